/*
 * Saves, lists and removes Bem rows through GenericaDao, returning the result strings of inserir
 * and remover.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.Bem;

public class BemDao extends GenericaDao<Bem> {
	public String gravarBem(Bem bem) {
		String resultado = "";
		resultado = inserir(bem);
		return resultado;
	}
	
	public List<Bem> listar(String condicao) throws Exception {		
		List<Bem> bens = new ArrayList<Bem>();
			if ("".equals(condicao)) {
				bens = listaCompleta();
			} else {
				bens = listaPorCondicao(condicao);
			}
		return bens;
	}
	
	public String removerBem(Bem bem) {
		String resultado = "" ;
		// Deletes the row found by codBem rather than the given instance.
		Bem t = buscaGenericaLong("codBem",bem.getCodBem());
		resultado = remover(t);
		return resultado;
	}

}
