/*
 * Turns filter choices for AplicBem records into SQL where-clause text and passes it, along with
 * save and remove requests, to AplicBemDao. Each method creates its own AplicBemDao, so nothing is
 * kept between calls. Saving a record that has no code first gives it the next sequence number for
 * its company. retornaUltimoMarcador looks up the nearest marker value before or after a given
 * date for one Bem.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.AplicBemDao;
import saa.model.AplicBem;
import saa.model.Bem;
import saa.model.Pessoa;

public class ManterAplicBem
{
    /**
     * A null code marks a new record, and only then is a number taken from buscaNumero, so an
     * edited record keeps the number it has. The frame goes straight to the DAO, which returns the
     * saved record.
     */
    public AplicBem gravar(AplicBem aplicBem,JInternalFrame jf)
    {
        AplicBemDao dao = new AplicBemDao();
        
        if(aplicBem.getCodAplicBem() == null)
        {
            aplicBem.setNumeroAplicBem(buscaNumero(aplicBem.getPessoaEmpresa()));
        }
        
        return dao.gravarAplicBem(aplicBem,jf);
    }

    /**
     * Filters are added only when p is non-null. With p null the clause stays " where 1=1 ", every
     * row is listed, and the dates are not read. When p is set, both dates must be non-null.
     */
    public List<AplicBem> listar(AplicBem p, Date dataIni, Date dataFin) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
            // Both dates are written as yyyy/MM/dd text in quotes, and between includes both ends
            // of the range.
            condicao += " and dataAplicBem between '" + f.format(dataIni) + "' and '" + f.format(dataFin) + "'";

            if (p.getCodAplicBem() != null)
            {
                condicao += " and codAplicBem = " + p.getCodAplicBem();
            }
            
            if (p.getSafra() != null)
            {
                condicao += " and safra = " + p.getSafra().getCodSafra();
            }

            if (p.getPessoaEmpresa() != null)
            {
                condicao += " and pessoaEmpresa = " + p.getPessoaEmpresa().getCodPessoa();
            }
            
            if (p.getBem() != null)
            {
                condicao += " and bem = " + p.getBem().getCodBem();
            }
            
            if (p.getTipoAplicBem() != null)
            {
                condicao += " and tipoAplicBem = " + p.getTipoAplicBem().getCodTipoAplicBem();
            }
        }

        AplicBemDao dao = new AplicBemDao();
        return dao.listar(condicao);
    }

    public String remover(AplicBem aplicBem)
    {
        AplicBemDao dao = new AplicBemDao();
        String resultado = dao.removerAplicBem(aplicBem);
        return resultado;
    }
    
    /**
     * Reads the highest number the DAO reports for this company and adds one, so a reported 41
     * gives 42. empresa must be non-null because its code is read directly.
     */
    public Integer buscaNumero(Pessoa empresa)
    {
        AplicBemDao dao = new AplicBemDao();
        return dao.ultimoNumero(" and pessoaEmpresa = " + empresa.getCodPessoa()).intValue() + 1;
    }
    
    /**
     * Tipo "ANT" asks for the highest marker on dates strictly before dataLanc, and "POS" for the
     * lowest strictly after it. Either way, records on dataLanc itself are left out.
     */
    public Double retornaUltimoMarcador(Bem bem, Date dataLanc, String Tipo)
    {
        AplicBemDao dao = new AplicBemDao();
        
        String campo = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        String condicao = " and bem = "+bem.getCodBem();
        
        // With any other Tipo, campo stays empty and only the Bem filter is passed to the DAO.
        if("ANT".equals(Tipo))
        {
            campo     = "Max(marcadorAplicBem)";
            condicao += " and dataAplicBem < '" + f.format(dataLanc) + "'";
        }
        
        if("POS".equals(Tipo))
        {
            campo     = "Min(marcadorAplicBem)";
            condicao += " and dataAplicBem > '" + f.format(dataLanc) + "'";
        }
        
        return dao.ultimoMarcador(campo, condicao);
    }
}
