/*
 * Saves, lists and removes discount-table types through TipoTabDescontoDao. listar builds its
 * where clause from the probe's optional code and name.
 */
package saa.control;

import java.util.List;

import saa.dao.TipoTabDescontoDao;
import saa.model.TipoTabDesconto;

public class ManterTipoTabDesconto {

    public String gravar(TipoTabDesconto tipoTabDesc) {
        String resultado = "";
        TipoTabDescontoDao dao = new TipoTabDescontoDao();
        resultado = dao.gravarTipoTabDesconto(tipoTabDesc);
        return resultado;
    }

    /**
     * Code is matched exactly, name as a substring; a null code, an empty or null name, or a null
     * probe adds no filter.
     */
    public List<TipoTabDesconto> listar(TipoTabDesconto p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if(p.getCodTipoTabDesconto() != null){
                condicao = condicao + " and codTipoTabDesconto = " + p.getCodTipoTabDesconto();
            }
            if(p.getNomeTipoTabDesconto() != null && !"".equals(p.getNomeTipoTabDesconto())){
                condicao = condicao + " and nomeTipoTabDesconto like'%" + literal(p.getNomeTipoTabDesconto()) + "%'";
            }
        }
        TipoTabDescontoDao dao = new TipoTabDescontoDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes so the name fits the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String remover(TipoTabDesconto tipoTabDesc) {
        TipoTabDescontoDao dao = new TipoTabDescontoDao();
        String resultado = dao.removerTipoTabDesconto(tipoTabDesc);
        return resultado;
    }
}
