/*
 * Inserts, updates, lists and removes product units through UnidadeDao. Insert and update build a
 * new UnidadeProduto from a name and mask, and only the update also sets the code. listar filters
 * by code and name.
 */
package saa.control;

import java.util.List;

import saa.dao.UnidadeDao;
import saa.model.UnidadeProduto;

public class ManterUnidadeProduto {

    /**
     * Only name and mask are set; the DAO's result text is returned unchanged.
     */
    public String inserirUnidade(String nomeUnidade, String MascaraUnid) {
        String resultado = "";
        UnidadeProduto u = new UnidadeProduto();
        u.setNomeUnid(nomeUnidade);
        u.setMascaraUnid(MascaraUnid);
        UnidadeDao dao = new UnidadeDao();
        resultado = dao.inserirUnidade(u);
        return resultado;
    }

    public List<UnidadeProduto> listar(UnidadeProduto p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            // A code of zero or less adds no code filter, so a probe with just a name searches by
            // name alone; e.g. code 2 adds and codUnid = 2.
            if (p.getCodUnid() > 0) {
                condicao = condicao + " and codUnid = " + p.getCodUnid();
            }
            if (p.getNomeUnid() != null && !"".equals(p.getNomeUnid())) {
                condicao = condicao + " and nomeUnid like'%" + literal(p.getNomeUnid()) + "%'";
            }
        }
        UnidadeDao dao = new UnidadeDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes so the name fits the quoted like pattern; null is returned as null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerUnidade(UnidadeProduto unidade) {
        UnidadeDao dao = new UnidadeDao();
        String resultado = dao.removerUnidade(unidade);
        return resultado;
    }

    /**
     * Same as the insert, plus the code that the DAO receives for the update.
     */
    public String alterarUnidade(Long codUnidade, String nomeUnidade, String MascaraUnid) {
        String resultado = "";
        UnidadeProduto u = new UnidadeProduto();
        u.setCodUnid(codUnidade);
        u.setNomeUnid(nomeUnidade);
        u.setMascaraUnid(MascaraUnid);
        UnidadeDao dao = new UnidadeDao();
        resultado = dao.alterarUnidade(u);
        return resultado;
    }
}
