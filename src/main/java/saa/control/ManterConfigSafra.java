/*
 * Forwards ConfigSafra save and remove calls to ConfigSafraDao. For listing, it builds
 * where-clause text from whichever references in the filter object are set: unit, ciclo, safra,
 * cultivar product and culture product, each compared by its numeric code.
 */
package saa.control;

import java.util.List;

import saa.dao.ConfigSafraDao;
import saa.model.ConfigSafra;

public class ManterConfigSafra
{
    public String gravar(ConfigSafra configSafra)
    {
        String resultado = "";
        ConfigSafraDao dao = new ConfigSafraDao();
        resultado = dao.gravarConfigSafra(configSafra);
        return resultado;
    }

    /**
     * With p null every row is listed. Cultivar and culture both take getCodProduto but go to
     * separate columns, so the same product code can filter either one.
     */
    public List<ConfigSafra> listar(ConfigSafra p) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            if (p.getCodConfigSafra() != null)
            {
                condicao += " and codConfigSafra = " + p.getCodConfigSafra();
            }
            if (p.getUnidPessoaFaz() != null)
            {
                condicao += " and unidPessoaFaz = " + p.getUnidPessoaFaz().getCodUnidPessoa();
            }
            if (p.getCiclo() != null)
            {
                condicao += " and ciclo = " + p.getCiclo().getCodCiclo();
            }  
            if (p.getSafra() != null)
            {
                condicao += " and safra = " + p.getSafra().getCodSafra();
            }
            if (p.getProdutoCultivar() != null)
            {
                condicao += " and produtoCultivar = " + p.getProdutoCultivar().getCodProduto();
            }
            if (p.getProdutoCultura() != null)
            {
                condicao += " and produtoCultura = " + p.getProdutoCultura().getCodProduto();
            }
        }

        ConfigSafraDao dao = new ConfigSafraDao();
        return dao.listar(condicao);
    }

    public String removerConfigSafra(ConfigSafra configSafra)
    {
        ConfigSafraDao dao = new ConfigSafraDao();
        String resultado = dao.removerConfigSafra(configSafra);
        return resultado;
    }
}
