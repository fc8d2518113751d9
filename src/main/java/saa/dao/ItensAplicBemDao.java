/*
 * DAO for ItensAplicBem on top of GenericaDao. Saves go through merge, and listar runs a Criteria
 * for all rows or the caller's JPQL tail. Removal reloads the row by its key before deleting it.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.ItensAplicBem;

@SuppressWarnings("unchecked")
public class ItensAplicBemDao extends GenericaDao<ItensAplicBem> {

    public String gravarItensAplicBem(ItensAplicBem itensAplicBem) {
        String resultado = "";
        resultado = this.inserir(itensAplicBem);
        return resultado;
    }
    public ItensAplicBem gravarItensAplicBemRetornaObjeto(ItensAplicBem itensAplicBem,JInternalFrame jif) {
        return this.inserirRetornoObj(itensAplicBem,jif);
    }
    public List<ItensAplicBem> listar(String condicao) throws Exception {
        List<ItensAplicBem> itens = new ArrayList<>();
        // Only the exact empty string lists everything; any other text goes to listaPorCondicao as
        // a JPQL tail after the alias t.
        if ("".equals(condicao)) {
            itens = this.listaCompleta();
        } else {
            itens = this.listaPorCondicao(condicao);
        }
        return itens;
    }
    public String removerItensAplicBem(ItensAplicBem itensAplicBem) {
        String resultado = "";
        // remove needs an entity managed by this DAO's manager, so the row is fetched again by
        // codItAplicBem rather than removing the caller's object.
        ItensAplicBem t = this.buscaGenericaLong("codItAplicBem", itensAplicBem.getCodItAplicBem());
        resultado = this.remover(t);
        return resultado;
    }

}
