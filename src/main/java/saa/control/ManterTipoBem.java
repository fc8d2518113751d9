/*
 * Saves, lists and removes asset types through TipoBemDao. listar builds its where clause from the
 * probe's optional code and name.
 */
package saa.control;

import java.util.List;

import saa.dao.TipoBemDao;
import saa.model.TipoBem;

public class ManterTipoBem {

    public String gravar(TipoBem tipoBem) {
        String resultado = "";
        TipoBemDao dao = new TipoBemDao();
        resultado = dao.gravarTipoBem(tipoBem);
        return resultado;
    }

    /**
     * An exact match on code and a like '%name%' on name; an empty or null name is skipped, and a
     * null probe lists all.
     */
    public List<TipoBem> listar(TipoBem p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if(p.getCodTipoBem() != null){
                condicao = condicao + " and codTipoBem = " + p.getCodTipoBem();
            }
            if(p.getNomeTipoBem() != null && !"".equals(p.getNomeTipoBem())){
                condicao = condicao + " and nomeTipoBem like'%" + literal(p.getNomeTipoBem()) + "%'";
            }
        }
        TipoBemDao dao = new TipoBemDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes for the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerTipoBem(TipoBem tipoBem) {
        TipoBemDao dao = new TipoBemDao();
        String resultado = dao.removerTipoBem(tipoBem);
        return resultado;
    }
}
