/*
 * Saves, lists and removes discount tables through the inherited generic DAO. Saving returns the
 * stored object.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.TabelaDesconto;

public class TabelaDescontoDao extends GenericaDao<TabelaDesconto> {
	public TabelaDesconto gravarTabelaDesconto(TabelaDesconto tabelaDesconto, JInternalFrame jf) {
		// Uses the inserirRetornoObj variant that takes only the frame, with no message flag.
		return inserirRetornoObj(tabelaDesconto,jf);
	}
	
	public List<TabelaDesconto> listar(String condicao) throws Exception {		
		List<TabelaDesconto> tabelaDesconto = new ArrayList<TabelaDesconto>();
			// An empty condition lists every table. Any other value is used as the filter.
			if ("".equals(condicao)) {
				tabelaDesconto = listaCompleta();
			} else {
				tabelaDesconto = listaPorCondicao(condicao);
			}
		return tabelaDesconto;
	}
	
	public String removerTabelaDesconto(TabelaDesconto tabelaDesconto) {
		String resultado = "" ;
		// Loads the table again by codTabelaDesconto and removes that loaded instance.
		TabelaDesconto t = buscaGenericaLong("codTabelaDesconto",tabelaDesconto.getCodTabelaDesconto());
		resultado = remover(t);
		return resultado;
	}

}
