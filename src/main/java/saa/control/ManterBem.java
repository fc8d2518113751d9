/*
 * Forwards Bem save and remove calls to BemDao, and builds the listing where-clause from a filter
 * Bem's code, partial name and tipo.
 */
package saa.control;

import java.util.List;

import saa.dao.BemDao;
import saa.model.Bem;

public class ManterBem
{
    public String gravar(Bem bem)
    {
        String resultado = "";
        BemDao dao = new BemDao();
        resultado = dao.gravarBem(bem);
        return resultado;
    }

    public List<Bem> listar(Bem p) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            if (p.getCodBem() != null)
            {
                condicao += " and codBem = " + p.getCodBem();
            }
            // The name is matched anywhere in nomeBem through like '%...%'. A null or empty name
            // adds no filter.
            if (p.getNomeBem() != null && !"".equals(p.getNomeBem()))
            {
                condicao += " and nomeBem like'%" + textoSql(p.getNomeBem()) + "%'";
            }
            if (p.getTipoBem() != null)
            {
                condicao += " and tipoBem = " + p.getTipoBem().getCodTipoBem();
            }
        }

        BemDao dao = new BemDao();
        return dao.listar(condicao);
    }

    public String removerBem(Bem bem)
    {
        BemDao dao = new BemDao();
        String resultado = dao.removerBem(bem);
        return resultado;
    }

    /**
     * Doubles each single quote so the value stays inside the SQL string literal, for example
     * d'agua becomes d''agua. A null value stays null.
     */
    private String textoSql(String valor)
    {
        return valor == null ? null : valor.replace("'", "''");
    }
}
