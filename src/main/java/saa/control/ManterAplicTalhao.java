/*
 * Uses the same pattern for AplicTalhao records: it builds where-clause text from whichever fields
 * of a filter object are set and forwards list, save and remove calls to AplicTalhaoDao, creating
 * a new DAO for each call. A record with no code yet is given its company's next number before it
 * is saved.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.AplicTalhaoDao;
import saa.model.AplicTalhao;
import saa.model.Pessoa;

public class ManterAplicTalhao
{
    /**
     * The frame and the msg flag are passed on to the DAO. Numbering happens only when
     * getCodAplicTalhao is null.
     */
    public AplicTalhao gravar(AplicTalhao aplicTalhao,JInternalFrame jf,Boolean msg)
    {
        AplicTalhaoDao dao = new AplicTalhaoDao();
        
        if(aplicTalhao.getCodAplicTalhao() == null)
        {
            aplicTalhao.setNumeroAplicTalhao(buscaNumero(aplicTalhao.getPessoaEmpresa()));
        }
        
        return dao.gravarAplicTalhao(aplicTalhao,jf,msg);
    }

    /**
     * With p null only " where 1=1 " is sent and the date range is ignored. Otherwise both dates
     * are required, and each non-null reference adds one equality filter on its code.
     */
    public List<AplicTalhao> listar(AplicTalhao p, Date dataIni, Date dataFin) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
            condicao += " and dataAplicTalhao between '" + f.format(dataIni) + "' and '" + f.format(dataFin) + "'";

            if (p.getSafra() != null)
            {
                condicao += " and safra = " + p.getSafra().getCodSafra();
            }
            
            if (p.getPessoaEmpresa() != null)
            {
                condicao += " and pessoaEmpresa = " + p.getPessoaEmpresa().getCodPessoa();
            }
            
            if (p.getUnidadePessoaFaz() != null)
            {
                condicao += " and unidadePessoaFaz = " + p.getUnidadePessoaFaz().getCodUnidPessoa();
            }
            
            if (p.getProdutoCultura() != null)
            {
                condicao += " and produtoCultura = " + p.getProdutoCultura().getCodProduto();
            }
        }

        AplicTalhaoDao dao = new AplicTalhaoDao();
        return dao.listar(condicao);
    }

    public String remover(AplicTalhao aplicTalhao)
    {
        AplicTalhaoDao dao = new AplicTalhaoDao();
        String resultado = dao.removerAplicTalhao(aplicTalhao);
        return resultado;
    }
    
    /**
     * Takes the DAO's highest number for the company plus one, so a reported 7 yields 8.
     */
    public Integer buscaNumero(Pessoa empresa)
    {
        AplicTalhaoDao dao = new AplicTalhaoDao();
        return dao.ultimoNumero(" and pessoaEmpresa = " + empresa.getCodPessoa()).intValue() + 1;
    }
}
