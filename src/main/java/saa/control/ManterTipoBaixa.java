/*
 * Saves, lists and removes write-off types (TipoBaixa) through TipoBaixaDao. listar builds its
 * where clause from the probe's optional code and name.
 */
package saa.control;

import java.util.List;

import saa.dao.TipoBaixaDao;
import saa.model.TipoBaixa;

public class ManterTipoBaixa {

    public String gravar(TipoBaixa tipoBaixa) {
        String resultado = "";
        TipoBaixaDao dao = new TipoBaixaDao();
        resultado = dao.gravarTipoBaixa(tipoBaixa);
        return resultado;
    }

    /**
     * Code is an exact match and name a substring match; unset fields add no filter, and a null
     * probe lists every type.
     */
    public List<TipoBaixa> listar(TipoBaixa p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if(p.getCodTipoBaixa() != null){
                condicao = condicao + " and codTipoBaixa = " + p.getCodTipoBaixa();
            }
            if(p.getNomeTipoBaixa() != null && !"".equals(p.getNomeTipoBaixa())){
                condicao = condicao + " and nomeTipoBaixa like'%" + literal(p.getNomeTipoBaixa()) + "%'";
            }
        }
        TipoBaixaDao dao = new TipoBaixaDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes so the name fits the quoted like pattern; null is returned unchanged.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String remover(TipoBaixa tipoBaixa) {
        TipoBaixaDao dao = new TipoBaixaDao();
        String resultado = dao.removerTipoBaixa(tipoBaixa);
        return resultado;
    }
}
