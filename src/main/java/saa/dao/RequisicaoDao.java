/*
 * Saves, lists and removes requisitions through the inherited generic DAO, keyed by codRequisicao.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.Requisicao;

public class RequisicaoDao extends GenericaDao<Requisicao> {
	public String gravarRequisicao(Requisicao requisicao) {
		String resultado = "";
		resultado = inserir(requisicao);
		return resultado;
	}
	
	public List<Requisicao> listar(String condicao) throws Exception {		
		List<Requisicao> requisicoes = new ArrayList<Requisicao>();
		// An empty condition lists everything. Otherwise the condition text filters the query.
		if ("".equals(condicao)) {
			requisicoes = listaCompleta();
		} else {
			requisicoes = listaPorCondicao(condicao);
		}
		return requisicoes;
	}
	
	public String removerRequisicao(Requisicao requisicao) {
		String resultado = "" ;
		// The record is loaded again by key, and that loaded copy is what gets removed.
		Requisicao t = buscaGenericaLong("codRequisicao",requisicao.getCodRequisicao());
		resultado = remover(t);
		return resultado;
	}

}
