/*
 * Saves, lists and removes Baixa rows through GenericaDao. Removal looks the row up by codBaixa
 * before deleting it.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Baixa;

public class BaixaDao extends GenericaDao<Baixa> {
	public Baixa gravarBaixa(Baixa baixa, boolean msg, JInternalFrame jf) {
		return inserirRetornoObj(baixa, msg, jf);
	}

	public List<Baixa> listar(String condicao) throws Exception {
		List<Baixa> baixas = new ArrayList<Baixa>();
			// An empty condicao returns every Baixa. Any other value, null included, is passed to
			// listaPorCondicao.
			if ("".equals(condicao)) {
				baixas = listaCompleta();
			} else {
				baixas = listaPorCondicao(condicao);
			}
		return baixas;
	}

	public String removerBaixa(Baixa baixa) {
		String resultado = "" ;
		Baixa b = buscaGenericaLong("codBaixa",baixa.getCodBaixa());
		resultado = remover(b);
		return resultado;
	}

}
