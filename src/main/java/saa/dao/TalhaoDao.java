/*
 * Saves, lists and removes Talhao rows through GenericaDao, returning the strings from inserir and
 * remover.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.Talhao;

public class TalhaoDao extends GenericaDao<Talhao> {
	public String gravarTalhao(Talhao talhao) {
		String resultado = "";
		resultado = inserir(talhao);
		return resultado;
	}
	
	public List<Talhao> listar(String condicao) throws Exception {		
		List<Talhao> talhoes = new ArrayList<Talhao>();
			// An empty condicao means all rows; anything else goes to listaPorCondicao.
			if ("".equals(condicao)) {
				talhoes = listaCompleta();
			} else {
				talhoes = listaPorCondicao(condicao);
			}
		return talhoes;
	}
	
	public String removerTalhao(Talhao talhao) {
		String resultado = "" ;
		// Removal reloads the row by codTalhao first.
		Talhao t = buscaGenericaLong("codTalhao",talhao.getCodTalhao());
		resultado = remover(t);
		return resultado;
	}

}
