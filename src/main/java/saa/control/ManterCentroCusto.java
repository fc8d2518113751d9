/*
 * Builds CentroCusto objects from separate field values for insert and update, and forwards them,
 * along with removals, to CentroCustoDao. listar turns a filter CentroCusto into where-clause
 * text. The update path differs from insert only in that it also sets codCentroCusto.
 */
package saa.control;

import java.util.List;

import saa.dao.CentroCustoDao;
import saa.model.CentroCusto;
import saa.model.Pessoa;
import saa.model.UnidadePessoa;

public class ManterCentroCusto
{
    /**
     * Fills a new object with no code from the arguments, hands it to the DAO's insert, and
     * returns the DAO's result string unchanged.
     */
    public String inserirCentroCusto(String nomeCentroCusto, String MascaraCentroCusto,
                                     Pessoa pessoa, UnidadePessoa undPessoa)
    {
        String resultado = "";
        CentroCusto c = new CentroCusto();
        c.setNomeCentroCusto(nomeCentroCusto);
        c.setMascaraCentroCusto(MascaraCentroCusto);
        c.setPessoa(pessoa);
        c.setUnidadePessoa(undPessoa);
        
        CentroCustoDao dao = new CentroCustoDao();
        resultado          = dao.inserirCentroCusto(c);
        
        return resultado;
    }

        public List<CentroCusto> listar(CentroCusto p) throws Exception
    {
        String condicao = " where 1=1 ";
        if (p != null)
        {
            if (p.getCodCentroCusto() != null)
            {
                condicao += " and codCentroCusto = " + p.getCodCentroCusto();
            }
            // An empty name fails the first test. A null name passes the first test, because
            // equals on the literal returns false for null, and is then stopped by the null check.
            if (!"".equals(p.getNomeCentroCusto()) && p.getNomeCentroCusto() != null)
            {
                condicao += " and nomeCentroCusto like'%" + textoSql(p.getNomeCentroCusto()) + "%'";
            }
            if (p.getPessoa() != null)
            {
                // The person filter goes to the codPessoa column.
                condicao += " and codPessoa = " + p.getPessoa().getCodPessoa();
            }
        }
        CentroCustoDao dao = new CentroCustoDao();
        return dao.listar(condicao);
    }
        
    public String removerCentroCusto(CentroCusto centroCusto)
    {
        CentroCustoDao dao = new CentroCustoDao();
        String resultado = dao.removerCentroCusto(centroCusto);
        return resultado;
    }

    private String textoSql(String valor)
    {
        return valor == null ? null : valor.replace("'", "''");
    }
    
    /**
     * Takes the same fields as insertion plus codCentroCusto, which tells the DAO's alter call
     * which record the values belong to.
     */
    public String alterarCentroCusto(Long codCentroCusto, String nomeCentroCusto, String MascaraCentroCusto,
                                     Pessoa pessoa, UnidadePessoa undPessoa)
    {
        String resultado = "";
        CentroCusto c = new CentroCusto();
        c.setCodCentroCusto(codCentroCusto);
        c.setNomeCentroCusto(nomeCentroCusto);
        c.setMascaraCentroCusto(MascaraCentroCusto);
        c.setPessoa(pessoa);
        c.setUnidadePessoa(undPessoa);
        
        CentroCustoDao dao = new CentroCustoDao();
        resultado          = dao.alterarCentroCusto(c);
        
        return resultado;
    }
}
