/*
 * Saves, lists and removes talhão application items through ItensAplicTalhaoDao, returning its
 * result text or list.
 */
package saa.control;

import java.util.List;

import saa.dao.ItensAplicTalhaoDao;
import saa.model.ItensAplicTalhao;

public class ManterItensAplicTalhao {

	public String gravar(ItensAplicTalhao itensAplicTalhao) {
		String resultado = "";
		ItensAplicTalhaoDao dao = new ItensAplicTalhaoDao();
		resultado = dao.gravarItensAplicTalhao(itensAplicTalhao);
		return resultado;
	}

	public List<ItensAplicTalhao> listar(ItensAplicTalhao p) throws Exception {

		String condicao = " where 1=1 ";

		// A null p, or one without aplicTalhao, lists every item.
		if (p != null){			
			if (p.getAplicTalhao()!=null){
				condicao += " and aplicTalhao = "+p.getAplicTalhao().getCodAplicTalhao();
			}
		}
		ItensAplicTalhaoDao dao = new ItensAplicTalhaoDao();
		return dao.listar(condicao);
	}

	public String remover(ItensAplicTalhao itensAplicTalhao) {
		ItensAplicTalhaoDao dao = new ItensAplicTalhaoDao();
		String resultado = dao.removerItensAplicTalhao(itensAplicTalhao);
		return resultado;
	}
	
}
