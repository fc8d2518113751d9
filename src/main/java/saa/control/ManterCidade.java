/*
 * Forwards Cidade save and remove calls to CidadeDao, and builds the listing where-clause from a
 * filter Cidade's code, partial name and estado.
 */
package saa.control;

import java.util.List;

import saa.dao.CidadeDao;
import saa.model.Cidade;

public class ManterCidade
{
    public String gravar(Cidade cidade)
    {
        String resultado = "";
        CidadeDao dao = new CidadeDao();
        resultado = dao.gravarCidade(cidade);
        return resultado;
    }

    public List<Cidade> listar(Cidade p) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            if (p.getCodCidade() != null)
            {
                condicao += " and codCidade = " + p.getCodCidade();
            }
            // The name is matched anywhere in nomeCidade, with quotes doubled by textoSql. A null
            // or empty name adds nothing.
            if (p.getNomeCidade() != null && !"".equals(p.getNomeCidade()))
            {
                condicao += " and nomeCidade like'%" + textoSql(p.getNomeCidade()) + "%'";
            }
            if (p.getEstado() != null)
            {
                // The estado is compared by the code returned from getEstado.
                condicao += " and estado = " + p.getEstado().getCodEstado();
            }
        }

        CidadeDao dao = new CidadeDao();
        return dao.listar(condicao);
    }

    public String remover(Cidade cidade)
    {
        CidadeDao dao = new CidadeDao();
        String resultado = dao.removerCidade(cidade);
        return resultado;
    }

    private String textoSql(String valor)
    {
        return valor == null ? null : valor.replace("'", "''");
    }
}
