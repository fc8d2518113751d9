/*
 * Inserts, updates, lists and removes product types through TipoProdutoDao. Insert and update
 * build a fresh TipoProduto from loose values; only the update sets a code. listar filters by code
 * and name.
 */
package saa.control;

import java.util.List;

import saa.dao.TipoProdutoDao;
import saa.model.TipoProduto;

public class ManterTipoProduto {

    /**
     * The new object gets only a name and a mask; no code is set, and the DAO's result text is
     * returned.
     */
    public String inserirTipoProduto(String nomeTipoProduto, String MascaraTipoProd) {
        String resultado = "";
        TipoProduto t = new TipoProduto();
        t.setNomeTipoProd(nomeTipoProduto);
        t.setMascaraTipoProd(MascaraTipoProd);
        TipoProdutoDao dao = new TipoProdutoDao();
        resultado = dao.inserirTipoProduto(t);
        return resultado;
    }

    public List<TipoProduto> listar(TipoProduto p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            // A code greater than zero is placed in an in list of one, e.g. 7 gives codTipoProd in
            // (7); zero or less adds no code filter.
            if (p.getCodTipoProd() > 0) {
                condicao = condicao + " and codTipoProd in (" + p.getCodTipoProd() + ")";
            }
            if (p.getNomeTipoProd() != null && !"".equals(p.getNomeTipoProd())) {
                condicao = condicao + " and nomeTipoProd like'%" + literal(p.getNomeTipoProd()) + "%'";
            }
        }
        TipoProdutoDao dao = new TipoProdutoDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes for the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerTipoProduto(TipoProduto tipoProduto) {
        TipoProdutoDao dao = new TipoProdutoDao();
        String resultado = dao.removerTipoProduto(tipoProduto);
        return resultado;
    }

    /**
     * Same fields as the insert, plus the code that the DAO receives for the update.
     */
    public String alterarTipoProduto(Long codTipoProduto, String nomeTipoProduto, String MascaraTipoProd) {
        String resultado = "";
        TipoProduto t = new TipoProduto();
        t.setCodTipoProd(codTipoProduto);
        t.setNomeTipoProd(nomeTipoProduto);
        t.setMascaraTipoProd(MascaraTipoProd);
        TipoProdutoDao dao = new TipoProdutoDao();
        resultado = dao.alterarTipoProduto(t);
        return resultado;
    }
}
