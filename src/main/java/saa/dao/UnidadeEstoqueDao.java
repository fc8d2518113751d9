/*
 * Inserts, updates, lists and removes stock units through the inherited generic DAO. The
 * codUnidEstoque key here is also the one MovimentoEstoqueDao filters on.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.UnidadeEstoque;

public class UnidadeEstoqueDao extends GenericaDao<UnidadeEstoque> {
	public String inserirUnidadeEstoque(UnidadeEstoque unidEstoque) {
		String resultado = "";
		resultado = inserir(unidEstoque);
		return resultado;
	}
	
	public List<UnidadeEstoque> listar(String condicao) throws Exception {		
		List<UnidadeEstoque> unidEstoques = new ArrayList<UnidadeEstoque>();
			// An empty condition lists every stock unit. Other text filters the query.
			if ("".equals(condicao)) {
				unidEstoques = listaCompleta();
			} else {
				unidEstoques = listaPorCondicao(condicao);
			}
		return unidEstoques;
	}
	
	public String alterarUnidadeEstoque(UnidadeEstoque unidEstoque) {
		String resultado = "";
		// Updating shares inserir with insertion.
		resultado = inserir(unidEstoque);
		return resultado;
	}
	public String removerUnidadeEstoque(UnidadeEstoque unidEstoque) {
		String resultado = "" ;
		// Loads the stock unit again by codUnidEstoque before removing it.
		UnidadeEstoque m = buscaGenericaLong("codUnidEstoque",unidEstoque.getCodUnidEstoque());
		resultado = remover(m);
		return resultado;
	}

}
