/*
 * Inserts, alters, lists and removes ConversaoUnidade rows through GenericaDao. Insert and alter
 * go through the same inserir call.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ConversaoUnidade;

public class ConversaoUnidadeDao extends GenericaDao<ConversaoUnidade> {
	public String inserirConversaoUnidade(ConversaoUnidade conversaoUnidade) {
		String resultado = "";
		resultado = inserir(conversaoUnidade);
		return resultado;
	}
	
	public List<ConversaoUnidade> listar(String condicao) throws Exception {		
		List<ConversaoUnidade> conversoes = new ArrayList<ConversaoUnidade>();
			// Only an empty string skips the filter.
			if ("".equals(condicao)) {
				conversoes = listaCompleta();
			} else {
				conversoes = listaPorCondicao(condicao);
			}
		return conversoes;
	}
	
	/**
	 * No different from inserirConversaoUnidade: both return the result of inserir.
	 */
	public String alterarConversaoUnidade(ConversaoUnidade conversaoUnidade) {
		String resultado = "";
		resultado = inserir(conversaoUnidade);
		return resultado;
	}
	public String removerConversaoUnidade(ConversaoUnidade conversaoUnidade) {
		String resultado = "" ;
		// The reload uses the property name codConvUnid, and removal then deletes the reloaded
		// row.
		ConversaoUnidade c = buscaGenericaLong("codConvUnid",conversaoUnidade.getCodConvUnid());
		resultado = remover(c);
		return resultado;
	}

}
