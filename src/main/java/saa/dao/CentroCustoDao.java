/*
 * Stores, lists and removes CentroCusto rows through GenericaDao. Inserting and altering share the
 * same path.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.CentroCusto;

public class CentroCustoDao extends GenericaDao<CentroCusto> {
	public String inserirCentroCusto(CentroCusto centroCusto) {
		String resultado = "";
		resultado = inserir(centroCusto);
		return resultado;
	}

	public List<CentroCusto> listar(String condicao) throws Exception {
		List<CentroCusto> centros = new ArrayList<CentroCusto>();
			if ("".equals(condicao)) {
				centros = listaCompleta();
			} else {
				centros = listaPorCondicao(condicao);
			}
		return centros;
	}

	/**
	 * Makes the same inserir call as inserirCentroCusto, so whether a row is added or updated is
	 * not decided in this class.
	 */
	public String alterarCentroCusto(CentroCusto centroCusto) {
		String resultado = "";
		resultado = inserir(centroCusto);
		return resultado;
	}

	public String removerCentroCusto(CentroCusto centroCusto) {
		String resultado = "" ;
		// Removal reloads the row by codCentroCusto first.
		CentroCusto c = buscaGenericaLong("codCentroCusto",centroCusto.getCodCentroCusto());
		resultado = remover(c);
		return resultado;
	}

}
