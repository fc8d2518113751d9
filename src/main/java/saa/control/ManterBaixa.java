/*
 * Builds where-clause text for Baixa records from the bank account, tipo, date range, amount
 * range, person and number, then sends it to BaixaDao. Save and remove calls are forwarded to the
 * same DAO. listar always filters on dataBaixa, while listarConciliacao can filter on
 * dataCompChequeBaixa instead. Both pass their clause to the same dao.listar.
 */
package saa.control;

import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.BaixaDao;
import saa.model.Baixa;
import saa.model.Util;

public class ManterBaixa
{
    public Baixa gravar(Baixa baixa,boolean msg,JInternalFrame jf)
    {
        BaixaDao dao = new BaixaDao();
        return dao.gravarBaixa(baixa,msg,jf);
    }

    /**
     * Unlike most listers here, b has no null check: its account, tipoBaixa and cheque flag are
     * all read, so they must be set.
     */
    public List<Baixa> listar(Baixa b, Date dataIni, Date dataFin, double valorIni, double valorFin) throws Exception
    {
        String condicao = " where 1=1 and contaBancoEmpresa="+b.getContaBancoEmpresa().getCodConta()+" and tipoBaixa='"+b.getTipoBaixa()+"' "
                         +" and dataBaixa between '" + Util.dataFormatoSql(dataIni) + "' and '" + Util.dataFormatoSql(dataFin) + "'";

        // The amount filter applies when either bound is above zero. For example, valorIni 0 and
        // valorFin 500 gives "between 0.0 and 500.0", while two zero bounds skip the filter.
        if(valorIni > 0 || valorFin > 0)
            condicao += " and valorLiqBaixa between "+valorIni+" and "+valorFin;
        
        if(b.getPessoaBaixa() != null)
            condicao += " and pessoaBaixa="+b.getPessoaBaixa().getCodPessoa();

        if(b.getNumeroBaixa() != null)
            condicao += " and numeroBaixa="+b.getNumeroBaixa();
        
        // The cheque flag is filtered one way or the other, so a single call returns either cheque
        // rows or non-cheque rows, never both.
        if(b.getChequeBaixa()) condicao += " and chequeBaixa=true";
        else                   condicao += " and chequeBaixa=false";
        
        BaixaDao dao = new BaixaDao();
        return dao.listar(condicao);
    }
    
    /**
     * When emissao is true the range applies to dataBaixa, and when it is false to
     * dataCompChequeBaixa. All other filters match listar.
     */
    public List<Baixa> listarConciliacao(Baixa b,boolean emissao, Date dataIni, Date dataFin, double valorIni, double valorFin) throws Exception
    {
        String condicao = " where 1=1 and contaBancoEmpresa="+b.getContaBancoEmpresa().getCodConta()+" and tipoBaixa='"+b.getTipoBaixa()+"' ";
                         
        if(emissao) condicao += " and dataBaixa between '" + Util.dataFormatoSql(dataIni) + "' and '" + Util.dataFormatoSql(dataFin) + "'";
        else        condicao += " and dataCompChequeBaixa between '" + Util.dataFormatoSql(dataIni) + "' and '" + Util.dataFormatoSql(dataFin) + "'";

        if(valorIni > 0 || valorFin > 0)
            condicao += " and valorLiqBaixa between "+valorIni+" and "+valorFin;
        
        if(b.getPessoaBaixa() != null)
            condicao += " and pessoaBaixa="+b.getPessoaBaixa().getCodPessoa();

        if(b.getNumeroBaixa() != null)
            condicao += " and numeroBaixa="+b.getNumeroBaixa();
        
        if(b.getChequeBaixa()) condicao += " and chequeBaixa=true";
        else                   condicao += " and chequeBaixa=false";
        
        BaixaDao dao = new BaixaDao();
        return dao.listar(condicao);
    }

    public String remover(Baixa baixa)
    {
        BaixaDao dao = new BaixaDao();
        String resultado = dao.removerBaixa(baixa);
        return resultado;
    }
}
