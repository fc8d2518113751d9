/*
 * Saves, lists and removes discount tables through TabelaDescontoDao. listar builds the where
 * clause from optional code and name filters.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.TabelaDescontoDao;
import saa.model.TabelaDesconto;

public class ManterTabelaDesconto {

    public TabelaDesconto gravar(TabelaDesconto tabelaDesconto, JInternalFrame jf) {
        TabelaDescontoDao dao = new TabelaDescontoDao();
        return dao.gravarTabelaDesconto(tabelaDesconto, jf);
    }

    /**
     * Code matches exactly, name matches as a substring through like with % on both sides; an
     * empty name is skipped, as is a null probe, which lists all tables.
     */
    public List<TabelaDesconto> listar(TabelaDesconto p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if(p.getCodTabelaDesconto() != null){
                condicao = condicao + " and codTabelaDesconto = " + p.getCodTabelaDesconto();
            }
            if(p.getNomeTabelaDesconto() != null && !"".equals(p.getNomeTabelaDesconto())){
                condicao = condicao + " and nomeTabelaDesconto like'%" + literal(p.getNomeTabelaDesconto()) + "%'";
            }
        }
        TabelaDescontoDao dao = new TabelaDescontoDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes so the name can sit inside the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerTabelaDesconto(TabelaDesconto tabelaDesconto) {
        TabelaDescontoDao dao = new TabelaDescontoDao();
        String resultado = dao.removerTabelaDesconto(tabelaDesconto);
        return resultado;
    }
}
