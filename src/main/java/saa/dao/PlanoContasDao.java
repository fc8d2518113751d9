/*
 * Saves, lists, finds and removes chart-of-accounts entries through the inherited generic DAO, and
 * reads the highest reduced account number for a filter.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.PlanoContas;

public class PlanoContasDao extends GenericaDao<PlanoContas> {
	public String gravarPlanoContas(PlanoContas planoContas) {
		String resultado = "";
		resultado = inserir(planoContas);
		return resultado;
	}
	
	public List<PlanoContas> listar(String condicao) throws Exception {		
		List<PlanoContas> planoContass = new ArrayList<PlanoContas>();
			// An empty condition lists every entry. Otherwise the text is used as the filter.
			if ("".equals(condicao)) {
				planoContass = listaCompleta();
			} else {
				planoContass = listaPorCondicao(condicao);
			}
		return planoContass;
	}
	
	public String removerPlanoContas(PlanoContas planoContas) {
		String resultado = "" ;
		// Loads the entry again by codPlanoContas before removing it.
		PlanoContas u = buscaGenericaLong("codPlanoContas",planoContas.getCodPlanoContas());
		resultado = remover(u);
		return resultado;
	}

	public PlanoContas selecionarPlanoContas(Long codPlanoContas) {
		return buscaGenericaLong("codPlanoContas",codPlanoContas);
	}

	/**
	 * This overload searches by the contaPlanoContas text, while the Long overload searches by
	 * code.
	 */
	public PlanoContas selecionarPlanoContas(String conta) {
		return buscaGenericaString("contaPlanoContas",conta);
	}	
	public Integer ultimoNumero(String condicao) {
		// Returns the maximum contaRedPlanoContas among rows matching condicao, as read by
		// retornaInteiro.
		return retornaInteiro("Max(contaRedPlanoContas)",condicao);
	}	
}
