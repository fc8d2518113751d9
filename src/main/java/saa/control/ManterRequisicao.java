/*
 * Passes requisitions to RequisicaoDao for saving, listing and removal, returning the DAO's result
 * text or list unchanged.
 */
package saa.control;

import java.util.List;

import saa.dao.RequisicaoDao;
import saa.model.Requisicao;

public class ManterRequisicao {

    public String gravar(Requisicao requisicao) {
        String resultado = "";
        RequisicaoDao dao = new RequisicaoDao();
        resultado = dao.gravarRequisicao(requisicao);
        return resultado;
    }

    /**
     * The clause starts with 1=1 so each filter can be appended with and; a null probe or a null
     * code lists every requisition.
     */
    public List<Requisicao> listar(Requisicao p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if(p.getCodRequisicao() != null){
                condicao = condicao + " and codRequisicao = " + p.getCodRequisicao();
            }
        }
        RequisicaoDao dao = new RequisicaoDao();
        return dao.listar(condicao);
    }

    public String removerRequisicao(Requisicao requisicao) {
        RequisicaoDao dao = new RequisicaoDao();
        String resultado = dao.removerRequisicao(requisicao);
        return resultado;
    }
    
}
