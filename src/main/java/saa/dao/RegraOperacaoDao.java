/*
 * Saves, lists, finds and removes operation rules by delegating each call to the inherited generic
 * DAO.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.RegraOperacao;

public class RegraOperacaoDao extends GenericaDao<RegraOperacao> {
	public String gravarRegraOperacao(RegraOperacao regraOperacao) {
		String resultado = "";
		resultado = inserir(regraOperacao);
		return resultado;
	}
	
	public List<RegraOperacao> listar(String condicao) throws Exception {		
		List<RegraOperacao> regraOperacaos = new ArrayList<RegraOperacao>();
			// An empty condition returns every rule. Any other value, null included, is passed on
			// as a filter.
			if ("".equals(condicao)) {
				regraOperacaos = listaCompleta();
			} else {
				regraOperacaos = listaPorCondicao(condicao);
			}
		return regraOperacaos;
	}
	
	public String removerRegraOperacao(RegraOperacao regraOperacao) {
		String resultado = "" ;
		// Fetches the stored rule by codRegraOperacao and removes that instance, not the argument.
		RegraOperacao u = buscaGenericaLong("codRegraOperacao",regraOperacao.getCodRegraOperacao());
		resultado = remover(u);
		return resultado;
	}

	public RegraOperacao selecionarRegraOperacao(Long codRegraOperacao) {
		return buscaGenericaLong("codRegraOperacao",codRegraOperacao);
	}
}
