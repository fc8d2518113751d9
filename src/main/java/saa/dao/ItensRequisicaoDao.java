package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ItensRequisicao;

public class ItensRequisicaoDao extends GenericaDao<ItensRequisicao> {

    public String gravarItensRequisicao(ItensRequisicao safra) {
        String resultado = "";
        resultado = this.inserir(safra);
        return resultado;
    }
    public List<ItensRequisicao> listar(String condicao) throws Exception {
        List<ItensRequisicao> safra = new ArrayList<>();
        if ("".equals(condicao)) {
            safra = this.listaCompleta();
        } else {
            safra = this.listaPorCondicao(condicao);
        }
        return safra;
    }
    public String removerItensRequisicao(ItensRequisicao safra) {
        String resultado = "";
        ItensRequisicao t = this.buscaGenericaLong("codItRequisicao", safra.getCodItRequisicao());
        resultado = this.remover(t);
        return resultado;
    }

}
