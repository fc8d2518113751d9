/*
 * DAO for ItensRequisicao on top of GenericaDao. It saves with merge, lists everything or runs a
 * JPQL tail, and reloads by key before removing.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ItensRequisicao;

public class ItensRequisicaoDao extends GenericaDao<ItensRequisicao> {

    public String gravarItensRequisicao(ItensRequisicao itensRequisicao) {
        String resultado = "";
        resultado = this.inserir(itensRequisicao);
        return resultado;
    }
    public List<ItensRequisicao> listar(String condicao) throws Exception {
        List<ItensRequisicao> itens = new ArrayList<>();
        if ("".equals(condicao)) {
            itens = this.listaCompleta();
        } else {
            itens = this.listaPorCondicao(condicao);
        }
        return itens;
    }
    public String removerItensRequisicao(ItensRequisicao itensRequisicao) {
        String resultado = "";
        // Reloaded by codItRequisicao so remove works on an entity managed by this DAO's manager.
        ItensRequisicao t = this.buscaGenericaLong("codItRequisicao", itensRequisicao.getCodItRequisicao());
        resultado = this.remover(t);
        return resultado;
    }

}
