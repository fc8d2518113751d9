/*
 * Saves, lists and removes plots (talhões) through TalhaoDao. One listar filters by a probe's
 * harvest, name and unit; the other takes a ready list of codes.
 */
package saa.control;

import java.util.List;

import saa.dao.TalhaoDao;
import saa.model.Talhao;

public class ManterTalhao {

    public String gravar(Talhao talhao) {
        String resultado = "";
        TalhaoDao dao = new TalhaoDao();
        resultado = dao.gravarTalhao(talhao);
        return resultado;
    }

    /**
     * With a non-null probe, the harvest is read unconditionally, so a probe without one throws;
     * the name and unit filters are optional.
     */
    public List<Talhao> listar(Talhao p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            condicao = condicao + " and codSafra = " + p.getSafra().getCodSafra();
            if (!"".equals(p.getNomeTalhao()) && p.getNomeTalhao() != null) {
                condicao = condicao + " and nomeTalhao like'%" + literal(p.getNomeTalhao()) + "%'";
            }
            if (p.getUnidPessoaFaz() != null) {
                condicao = condicao + " and unidPessoaFaz = " + p.getUnidPessoaFaz().getCodUnidPessoa();
            }
        }
        TalhaoDao dao = new TalhaoDao();
        return dao.listar(condicao);
    }

    /**
     * The string goes verbatim into an in list, so it must already be comma-separated codes, e.g.
     * "3,5" gives codTalhao in (3,5). Empty lists every plot; null is not treated as empty and
     * yields in (null).
     */
    public List<Talhao> listar(String codTalhao) throws Exception {
        String condicao = " where 1=1 ";
        if (!"".equals(codTalhao)) {
            condicao += " and codTalhao in (" + codTalhao + ")";
        }
        TalhaoDao dao = new TalhaoDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes for the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerTalhao(Talhao talhao) {
        TalhaoDao dao = new TalhaoDao();
        String resultado = dao.removerTalhao(talhao);
        return resultado;
    }
}
