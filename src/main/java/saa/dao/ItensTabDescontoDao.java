/*
 * Saves, lists and removes ItensTabDesconto rows through GenericaDao. Save and removal return the
 * strings of the inherited calls.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ItensTabDesconto;

public class ItensTabDescontoDao extends GenericaDao<ItensTabDesconto> {
	public String gravarItensTabDesconto(ItensTabDesconto itensTabDesconto) {
		String resultado = "";
		resultado = inserir(itensTabDesconto);
		return resultado;
	}
	
	public List<ItensTabDesconto> listar(String condicao) throws Exception {		
		List<ItensTabDesconto> itensTabDescontos = new ArrayList<ItensTabDesconto>();
			// An empty condicao lists every item. Any other value, null included, becomes a
			// listaPorCondicao filter.
			if ("".equals(condicao)) {
				itensTabDescontos = listaCompleta();
			} else {
				itensTabDescontos = listaPorCondicao(condicao);
			}
		return itensTabDescontos;
	}
	
	public String removerItensTabDesconto(ItensTabDesconto itensTabDesconto) {
		String resultado = "" ;
		// Removal deletes the row reloaded by codItensTabDesconto, not the passed object.
		ItensTabDesconto t = buscaGenericaLong("codItensTabDesconto",itensTabDesconto.getCodItensTabDesconto());
		resultado = remover(t);
		return resultado;
	}

}
