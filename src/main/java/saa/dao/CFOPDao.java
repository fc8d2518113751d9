/*
 * Saves, lists and removes CFOP rows through GenericaDao. Each method returns what the inherited
 * call gives.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.CFOP;

public class CFOPDao extends GenericaDao<CFOP> {
	public String gravarCFOP(CFOP cFOP) {
		String resultado = "";
		resultado = inserir(cFOP);
		return resultado;
	}
	
	public List<CFOP> listar(String condicao) throws Exception {		
		List<CFOP> cFOPs = new ArrayList<CFOP>();
			// An empty condicao lists everything; otherwise the text goes to listaPorCondicao.
			if ("".equals(condicao)) {
				cFOPs = listaCompleta();
			} else {
				cFOPs = listaPorCondicao(condicao);
			}
		return cFOPs;
	}
	
	public String removerCFOP(CFOP cFOP) {
		String resultado = "" ;
		CFOP t = buscaGenericaLong("codCFOP",cFOP.getCodCFOP());
		resultado = remover(t);
		return resultado;
	}

}
