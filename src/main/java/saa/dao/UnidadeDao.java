/*
 * Inserts, updates, lists and removes product units (UnidadeProduto) through the inherited generic
 * DAO.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.UnidadeProduto;

public class UnidadeDao extends GenericaDao<UnidadeProduto> {
	public String inserirUnidade(UnidadeProduto unidade) {
		String resultado = "";
		resultado = inserir(unidade);
		return resultado;
	}
	
	public List<UnidadeProduto> listar(String condicao) throws Exception {		
		List<UnidadeProduto> unidades = new ArrayList<UnidadeProduto>();
			// An empty condition returns every unit. Otherwise the text is used as the filter.
			if ("".equals(condicao)) {
				unidades = listaCompleta();
			} else {
				unidades = listaPorCondicao(condicao);
			}
		return unidades;
	}
	
	public String alterarUnidade(UnidadeProduto unidade) {
		String resultado = "";
		// Calls inserir exactly as inserirUnidade does, so the update goes through the same path.
		resultado = inserir(unidade);
		return resultado;
	}
	public String removerUnidade(UnidadeProduto unidade) {
		String resultado = "" ;
		// Loads the unit again by codUnid and removes that loaded instance.
		UnidadeProduto u = buscaGenericaLong("codUnid",unidade.getCodUnid());
		resultado = remover(u);
		return resultado;
	}

}
