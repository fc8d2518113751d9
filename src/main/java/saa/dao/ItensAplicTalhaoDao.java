package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ItensAplicTalhao;

@SuppressWarnings("unchecked")
public class ItensAplicTalhaoDao extends GenericaDao<ItensAplicTalhao> {

    public String gravarItensAplicTalhao(ItensAplicTalhao tipoItensAplicTalhao) {
        String resultado = "";
        resultado = this.inserir(tipoItensAplicTalhao);
        return resultado;
    }
    public List<ItensAplicTalhao> listar(String condicao) throws Exception {
        List<ItensAplicTalhao> tipoItensAplicTalhao = new ArrayList<>();
        if ("".equals(condicao)) {
            tipoItensAplicTalhao = this.listaCompleta();
        } else {
            tipoItensAplicTalhao = this.listaPorCondicao(condicao);
        }
        return tipoItensAplicTalhao;
    }
    public String removerItensAplicTalhao(ItensAplicTalhao tipoItensAplicTalhao) {
        String resultado = "";
        ItensAplicTalhao t = this.buscaGenericaLong("codItAplicTalhao", tipoItensAplicTalhao.getCodItAplicTalhao());
        resultado = this.remover(t);
        return resultado;
    }

}
