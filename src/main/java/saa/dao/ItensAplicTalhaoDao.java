/*
 * DAO for ItensAplicTalhao on top of GenericaDao. It saves with merge, lists everything for an
 * empty condition or else runs the given JPQL tail, and reloads by key before removing.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ItensAplicTalhao;

@SuppressWarnings("unchecked")
public class ItensAplicTalhaoDao extends GenericaDao<ItensAplicTalhao> {

    public String gravarItensAplicTalhao(ItensAplicTalhao itensAplicTalhao) {
        String resultado = "";
        resultado = this.inserir(itensAplicTalhao);
        return resultado;
    }
    public List<ItensAplicTalhao> listar(String condicao) throws Exception {
        List<ItensAplicTalhao> itens = new ArrayList<>();
        if ("".equals(condicao)) {
            itens = this.listaCompleta();
        } else {
            itens = this.listaPorCondicao(condicao);
        }
        return itens;
    }
    public String removerItensAplicTalhao(ItensAplicTalhao itensAplicTalhao) {
        String resultado = "";
        // The row is reloaded by codItAplicTalhao so remove receives an entity managed by this
        // DAO's own manager.
        ItensAplicTalhao t = this.buscaGenericaLong("codItAplicTalhao", itensAplicTalhao.getCodItAplicTalhao());
        resultado = this.remover(t);
        return resultado;
    }

}
