/*
 * Forwards Contrato save and remove calls to ContratoDao and builds where-clause text for listing.
 * The two listar overloads share the same field filters. The overload with dates also limits
 * dataLancContrato to the given range, and it applies that range even when the filter object is
 * null.
 */
package saa.control;

import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.ContratoDao;
import saa.model.Contrato;
import saa.model.Util;

public class ManterContrato
{
    /**
     * The frame and msg flag go straight to the DAO, which returns the Contrato. No numbering is
     * done here.
     */
    public Contrato gravar(Contrato contrato,JInternalFrame jf,Boolean msg)
    {
        ContratoDao dao = new ContratoDao();
        return dao.gravarContrato(contrato,jf,msg);
    }

    public List<Contrato> listar(Contrato p, Date dataIni, Date dataFin) throws Exception
    {
        // The date range is added before the null check, so dataIni and dataFin are needed even
        // when p is null. Util.dataFormatoSql formats both dates.
        String condicao = " where 1=1 and dataLancContrato between '" + Util.dataFormatoSql(dataIni) + "' and '" + Util.dataFormatoSql(dataFin)+"'";

        if (p != null)
        {
            if (p.getCodContrato() != null)
            {
                condicao += " and codContrato = " + p.getCodContrato();
            }
            // contratoContrato is matched as a substring. Only null is skipped, so an empty string
            // yields like '%%', which matches any non-null value.
            if (p.getContratoContrato() != null)
            {
                condicao += " and contratoContrato like'%" + textoSql(p.getContratoContrato()) + "%'";
            }
            if (p.getProdutoCultura() != null)
            {
                condicao += " and produtoCultura = " + p.getProdutoCultura().getCodProduto();
            }  
            if (p.getSafra() != null)
            {
                condicao += " and safra = " + p.getSafra().getCodSafra();
            }
            if (p.getPessoaEmpresa() != null)
            {
                condicao += " and pessoaEmpresa = " + p.getPessoaEmpresa().getCodPessoa();
            }
            if (p.getTipoContrato() != null)
            {
                condicao += " and tipoContrato = " + p.getTipoContrato().getCodTipoContrato();
            }
            if (p.getPessoaCliente() != null)
            {
                condicao += " and pessoaCliente = " + p.getPessoaCliente().getCodPessoa();
            }
        }

        ContratoDao dao = new ContratoDao();
        return dao.listar(condicao);
    }
    
    /**
     * Uses the same field filters as the dated overload but with no date limit, so p null lists
     * every contract.
     */
    public List<Contrato> listar(Contrato p) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            if (p.getCodContrato() != null)
            {
                condicao += " and codContrato = " + p.getCodContrato();
            }
            if (p.getContratoContrato() != null)
            {
                condicao += " and contratoContrato like'%" + textoSql(p.getContratoContrato()) + "%'";
            }
            if (p.getProdutoCultura() != null)
            {
                condicao += " and produtoCultura = " + p.getProdutoCultura().getCodProduto();
            }  
            if (p.getSafra() != null)
            {
                condicao += " and safra = " + p.getSafra().getCodSafra();
            }
            if (p.getPessoaEmpresa() != null)
            {
                condicao += " and pessoaEmpresa = " + p.getPessoaEmpresa().getCodPessoa();
            }
            if (p.getTipoContrato() != null)
            {
                condicao += " and tipoContrato = " + p.getTipoContrato().getCodTipoContrato();
            }
            if (p.getPessoaCliente() != null)
            {
                condicao += " and pessoaCliente = " + p.getPessoaCliente().getCodPessoa();
            }
        }

        ContratoDao dao = new ContratoDao();
        return dao.listar(condicao);
    }

    public String remover(Contrato contrato)
    {
        ContratoDao dao = new ContratoDao();
        String resultado = dao.removerContrato(contrato);
        return resultado;
    }

    /**
     * Doubles single quotes for the like literal, and a null value stays null.
     */
    private String textoSql(String valor)
    {
        return valor == null ? null : valor.replace("'", "''");
    }
}
