/*
 * Turns currency-quotation arguments into CotacaoMoeda objects and hands them to a new
 * CotacaoMoedaDao on each call, returning the DAO's result text for insert, update and delete.
 * listar and buscaCotacao instead build a text condition for the DAO's query. No state is kept
 * between calls.
 */
package saa.control;

import java.util.Date;
import java.util.List;

import saa.dao.CotacaoMoedaDao;
import saa.model.CotacaoMoeda;
import saa.model.Moeda;
import saa.model.Util;

public class ManterCotacaoMoeda {
    public String inserirCotacaoMoeda(Moeda moeda, Date dataCotMoeda,
                                  Double valor) {
        String resultado = "";
        CotacaoMoeda c = new CotacaoMoeda();
        c.setMoeda(moeda);
        c.setDataCotMoeda(dataCotMoeda);
        c.setValor(valor);

        CotacaoMoedaDao dao = new CotacaoMoedaDao();
        resultado = dao.inserirCotacaoMoeda(c);
        return resultado;
    }

    public List<CotacaoMoeda> listar(CotacaoMoeda p) throws Exception {
        // Starting with " where 1=1 " lets every optional filter be appended as " and ..."; a null
        // p, or one with neither date nor currency, lists every quotation.
        String condicao = " where 1=1 ";

        if (p !=null) {
            if (p.getDataCotMoeda() != null) {
                condicao += " and dataCotMoeda = '" + Util.dataFormatoSql(p.getDataCotMoeda()) + "'";
            }
            if (p.getMoeda()!=null) {
                condicao += " and codMoeda = " + p.getMoeda().getCodMoeda();
            }
        }

        CotacaoMoedaDao dao = new CotacaoMoedaDao();
        return dao.listar(condicao);
    }

    public String removerCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
        CotacaoMoedaDao dao = new CotacaoMoedaDao();
        String resultado = dao.removerCotacaoMoeda(cotacaoMoeda);
        return resultado;
    }
    
    /**
     * codCotMoeda picks the row to change, and the currency, date and value replace the stored
     * ones.
     */
    public String alterarCotacaoMoeda(Long codCotMoeda, Moeda moeda,Date dataCotMoeda, Double valor) {
        String resultado = "";
        CotacaoMoeda c = new CotacaoMoeda();
        c.setCodCotMoeda(codCotMoeda);
        c.setMoeda(moeda);
        c.setDataCotMoeda(dataCotMoeda);
        c.setValor(valor);

        CotacaoMoedaDao dao = new CotacaoMoedaDao();
        resultado = dao.alterarCotacaoMoeda(c);
        return resultado;
    }
    
    /**
     * Package-private, so only code in saa.control can call it. Returns the "valor" field of the
     * last quotation of moedaAlt on or before data.
     */
    Double buscaCotacao(Moeda moedaAlt,Date data){
    	CotacaoMoedaDao dao = new CotacaoMoedaDao();
    	// The condition begins with " and " because the DAO supplies its own where clause, and the
    	// subquery is tied to the outer row through the alias t. moedaAlt must be non-null. If
    	// quotes exist on three days and data is the middle day, the middle quote's valor is
    	// returned and the later one is ignored.
    	String condicao = " and moeda = "+moedaAlt.getCodMoeda()+" and dataCotMoeda = (Select Max(dataCotMoeda) FROM saa.model."
        		+ "CotacaoMoeda where moeda = t.moeda and dataCotMoeda <= '"+Util.dataFormatoSql(data)+"')";
        return dao.retornaDouble("valor", condicao);
    }
    
    
}
