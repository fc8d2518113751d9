/*
 * Passes MovRegCaixaDoc records to MovRegCaixaDocDao for saving, removal and listing, and returns
 * the DAO's result unchanged. Each method creates its own DAO. The listing keeps only rows whose
 * codDocumento equals the code of the given record's document.
 */
package saa.control;

import java.util.List;

import saa.dao.MovRegCaixaDocDao;
import saa.model.MovRegCaixaDoc;

public class ManterMovRegCaixaDoc {

    public String gravar(MovRegCaixaDoc movRegCaixaDoc) {
        String resultado = "";
        MovRegCaixaDocDao dao = new MovRegCaixaDocDao();
        resultado = dao.gravarMovRegCaixaDoc(movRegCaixaDoc);
        return resultado;
    }

    public List<MovRegCaixaDoc> listar(MovRegCaixaDoc p) throws Exception {
        // Starting with where 1=1 lets each filter be appended with a leading and.
        String condicao = " where 1=1 ";
        condicao += " and codDocumento = " + p.getDocumento().getCodDoc();
        MovRegCaixaDocDao dao = new MovRegCaixaDocDao();
        return dao.listar(condicao);
    }
    
    public String removerMovRegCaixaDoc(MovRegCaixaDoc movRegCaixaDoc){
        MovRegCaixaDocDao dao = new MovRegCaixaDocDao();
        String resultado = dao.removerMovRegCaixaDoc(movRegCaixaDoc);
        return resultado;
    }

   
}
