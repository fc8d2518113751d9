/*
 * Saves, lists and removes asset types through the inherited generic DAO, keyed by codTipoBem.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.TipoBem;

public class TipoBemDao extends GenericaDao<TipoBem> {
	public String gravarTipoBem(TipoBem tipoBem) {
		String resultado = "";
		resultado = inserir(tipoBem);
		return resultado;
	}
	
	public List<TipoBem> listar(String condicao) throws Exception {		
		List<TipoBem> tipoBens = new ArrayList<TipoBem>();
			// An empty condition returns every type. Otherwise the text filters the query.
			if ("".equals(condicao)) {
				tipoBens = listaCompleta();
			} else {
				tipoBens = listaPorCondicao(condicao);
			}
		return tipoBens;
	}
	
	public String removerTipoBem(TipoBem tipoBem) {
		String resultado = "" ;
		// The stored record is fetched by key, and that instance is removed.
		TipoBem t = buscaGenericaLong("codTipoBem",tipoBem.getCodTipoBem());
		resultado = remover(t);
		return resultado;
	}

}
