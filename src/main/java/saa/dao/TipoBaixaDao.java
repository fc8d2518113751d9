/*
 * Saves, lists and removes write-off types by delegating to the inherited generic DAO.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.TipoBaixa;

public class TipoBaixaDao extends GenericaDao<TipoBaixa> {
	public String gravarTipoBaixa(TipoBaixa tipoBaixa) {
		String resultado = "";
		resultado = inserir(tipoBaixa);
		return resultado;
	}
	
	public List<TipoBaixa> listar(String condicao) throws Exception {		
		List<TipoBaixa> tipoBaixa = new ArrayList<TipoBaixa>();
			// An empty condition lists every type. Other text is passed on as the filter.
			if ("".equals(condicao)) {
				tipoBaixa = listaCompleta();
			} else {
				tipoBaixa = listaPorCondicao(condicao);
			}
		return tipoBaixa;
	}
	
	public String removerTipoBaixa(TipoBaixa tipoBaixa) {
		String resultado = "" ;
		// Loads the type again by codTipoBaixa before removing it.
		TipoBaixa t = buscaGenericaLong("codTipoBaixa",tipoBaixa.getCodTipoBaixa());
		resultado = remover(t);
		return resultado;
	}

}
