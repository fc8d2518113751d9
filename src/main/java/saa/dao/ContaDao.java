/*
 * Stores, lists and removes Conta rows through GenericaDao. inserirConta and alterarConta both
 * call inserir.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.Conta;

public class ContaDao extends GenericaDao<Conta> {
	public String inserirConta(Conta conta) {
		String resultado = "";
		resultado = inserir(conta);
		return resultado;
	}

	public List<Conta> listar(String condicao) throws Exception {
		List<Conta> contas = new ArrayList<Conta>();
			if ("".equals(condicao)) {
				contas = listaCompleta();
			} else {
				contas = listaPorCondicao(condicao);
			}
		return contas;
	}

	/**
	 * Identical to inserirConta: an update has no separate path in this class.
	 */
	public String alterarConta(Conta conta) {
		String resultado = "";
		resultado = inserir(conta);
		return resultado;
	}

	public String removerConta(Conta conta) {
		String resultado = "" ;
		// Looks the account up by codConta before removing it.
		Conta c = buscaGenericaLong("codConta",conta.getCodConta());
		resultado = remover(c);
		return resultado;
	}

}
