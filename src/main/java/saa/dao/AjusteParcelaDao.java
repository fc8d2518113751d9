package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.AjusteParcela;

public class AjusteParcelaDao extends GenericaDao<AjusteParcela> {
	public String gravarAjusteParcela(AjusteParcela ajusteParcela) {
		String resultado = "";
		resultado = inserir(ajusteParcela);
		return resultado;
	}

	public List<AjusteParcela> listar(String condicao) throws Exception {
		List<AjusteParcela> ajustes = new ArrayList<AjusteParcela>();
			if ("".equals(condicao)) {
				ajustes = listaCompleta();
			} else {
				ajustes = listaPorCondicao(condicao);
			}
		return ajustes;
	}

	public String removerAjusteParcela(AjusteParcela ajusteParcela) {
		String resultado = "" ;
		AjusteParcela a = buscaGenericaLong("codAjusteParcela",ajusteParcela.getCodAjusteParcela());
		resultado = remover(a);
		return resultado;
	}

}
