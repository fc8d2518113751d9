/*
 * Inserts, updates, lists and removes product types through the inherited generic DAO.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.TipoProduto;

public class TipoProdutoDao extends GenericaDao<TipoProduto> {
	/**
	 * Returns the status text from inserir.
	 */
	public String inserirTipoProduto(TipoProduto tipoProduto) {
		String resultado = "";
		resultado = inserir(tipoProduto);
		return resultado;
	}
	
	public List<TipoProduto> listar(String condicao) throws Exception {		
		List<TipoProduto> tipoProdutos = new ArrayList<TipoProduto>();
			// An empty condition lists every type. Other text filters the query.
			if ("".equals(condicao)) {
				tipoProdutos = listaCompleta();
			} else {
				tipoProdutos = listaPorCondicao(condicao);
			}
		return tipoProdutos;
	}
	
	public String alterarTipoProduto(TipoProduto tipoProduto) {
		String resultado = "";
		// Updating calls the same inserir as insertion, so both methods behave identically.
		resultado = inserir(tipoProduto);
		return resultado;
	}
	public String removerTipoProduto(TipoProduto tipoProduto) {
		String resultado = "" ;
		// Loads the type again by codTipoProd before removing it.
		TipoProduto t = buscaGenericaLong("codTipoProd",tipoProduto.getCodTipoProd());
		resultado = remover(t);
		return resultado;
	}

}
