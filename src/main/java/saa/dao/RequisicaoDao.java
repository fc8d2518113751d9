package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.Requisicao;

public class RequisicaoDao extends GenericaDao<Requisicao> {
	public String gravarRequisicao(Requisicao safra) {
		String resultado = "";
		resultado = inserir(safra);
		return resultado;
	}
	
	public List<Requisicao> listar(String condicao) throws Exception {		
		List<Requisicao> safra = new ArrayList<Requisicao>();
		if ("".equals(condicao)) {
			safra = listaCompleta();
		} else {
			safra = listaPorCondicao(condicao);
		}
		return safra;
	}
	
	public String removerRequisicao(Requisicao safra) {
		String resultado = "" ;
		Requisicao t = buscaGenericaLong("codRequisicao",safra.getCodRequisicao());
		resultado = remover(t);
		return resultado;
	}

}
