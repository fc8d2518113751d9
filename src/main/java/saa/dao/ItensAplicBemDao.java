package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.ItensAplicBem;

@SuppressWarnings("unchecked")
public class ItensAplicBemDao extends GenericaDao<ItensAplicBem> {

    public String gravarItensAplicBem(ItensAplicBem tipoItensAplicBem) {
        String resultado = "";
        resultado = this.inserir(tipoItensAplicBem);
        return resultado;
    }
    public ItensAplicBem gravarItensAplicBemRetornaObjeto(ItensAplicBem tipoItensAplicBem,JInternalFrame jif) {
        return this.inserirRetornoObj(tipoItensAplicBem,jif);
    }
    public List<ItensAplicBem> listar(String condicao) throws Exception {
        List<ItensAplicBem> tipoItensAplicBem = new ArrayList<>();
        if ("".equals(condicao)) {
            tipoItensAplicBem = this.listaCompleta();
        } else {
            tipoItensAplicBem = this.listaPorCondicao(condicao);
        }
        return tipoItensAplicBem;
    }
    public String removerItensAplicBem(ItensAplicBem tipoItensAplicBem) {
        String resultado = "";
        ItensAplicBem t = this.buscaGenericaLong("codItAplicBem", tipoItensAplicBem.getCodItAplicBem());
        resultado = this.remover(t);
        return resultado;
    }

}
