/*
 * Saves, lists and removes requisition items through ItensRequisicaoDao, returning its result text
 * or list.
 */
package saa.control;

import java.util.List;

import saa.dao.ItensRequisicaoDao;
import saa.model.ItensRequisicao;

public class ManterItensRequisicao {
	public String gravar(ItensRequisicao itRequisicao) {
		String resultado = "";
		ItensRequisicaoDao dao = new ItensRequisicaoDao();
		resultado = dao.gravarItensRequisicao(itRequisicao);
		return resultado;
	}

	public List<ItensRequisicao> listar(ItensRequisicao p) throws Exception {
		String condicao = " where 1=1 ";

		// Filters by code only when both p and its code are given; otherwise every item is listed.
		if ((p != null)&&(p.getCodItRequisicao()!=null)){
			condicao += " and codItRequisicao = " + p.getCodItRequisicao();
		}

		ItensRequisicaoDao dao = new ItensRequisicaoDao();
		return dao.listar(condicao);
	}
	
	public String removerItensRequisicao(ItensRequisicao itRequisicao) {
		ItensRequisicaoDao dao = new ItensRequisicaoDao();
		String resultado = dao.removerItensRequisicao(itRequisicao);
		return resultado;
	}
}
