/*
 * Saves, lists and removes TipoTabDesconto rows through GenericaDao, returning the results of the
 * inherited calls.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.TipoTabDesconto;

public class TipoTabDescontoDao extends GenericaDao<TipoTabDesconto> {
	public String gravarTipoTabDesconto(TipoTabDesconto tipoTabDesconto) {
		String resultado = "";
		resultado = inserir(tipoTabDesconto);
		return resultado;
	}
	
	public List<TipoTabDesconto> listar(String condicao) throws Exception {		
		List<TipoTabDesconto> tipoTabDescontos = new ArrayList<TipoTabDesconto>();
			// An empty condicao lists every row. Null or other text filters through
			// listaPorCondicao.
			if ("".equals(condicao)) {
				tipoTabDescontos = listaCompleta();
			} else {
				tipoTabDescontos = listaPorCondicao(condicao);
			}
		return tipoTabDescontos;
	}
	
	public String removerTipoTabDesconto(TipoTabDesconto tipoTabDesconto) {
		String resultado = "" ;
		// Deletes the row reloaded by codTipoTabDesconto rather than the passed instance.
		TipoTabDesconto t = buscaGenericaLong("codTipoTabDesconto",tipoTabDesconto.getCodTipoTabDesconto());
		resultado = remover(t);
		return resultado;
	}

}
