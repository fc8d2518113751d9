/*
 * Inserts, alters, lists and removes CotacaoMoeda rows via GenericaDao. inserir serves both insert
 * and alter.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.CotacaoMoeda;

public class CotacaoMoedaDao extends GenericaDao<CotacaoMoeda> {
	public String inserirCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
		String resultado = "";
		resultado = inserir(cotacaoMoeda);
		return resultado;
	}
	
	/**
	 * Makes the same call as inserirCotacaoMoeda, so the returned string comes from inserir in
	 * both cases.
	 */
	public String alterarCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
		String resultado = "";
		resultado = inserir(cotacaoMoeda);
		return resultado;
	}
	
	public List<CotacaoMoeda> listar(String condicao) throws Exception {		
		List<CotacaoMoeda> cotacaoMoedas = new ArrayList<CotacaoMoeda>();
			// An empty condicao lists all rows; any other text filters.
			if ("".equals(condicao)) {
				cotacaoMoedas = listaCompleta();
			} else {
				cotacaoMoedas = listaPorCondicao(condicao);
			}
		return cotacaoMoedas;
	}
	
	public String removerCotacaoMoeda(CotacaoMoeda cotacaoMoeda) {
		String resultado = "" ;
		// Reloads the row by codCotMoeda and removes it.
		CotacaoMoeda t = buscaGenericaLong("codCotMoeda",cotacaoMoeda.getCodCotMoeda());
		resultado = remover(t);
		return resultado;
	}

}
