/*
 * Saves, lists and removes bem application items through ItensAplicBemDao. gravar returns the
 * DAO's result text, while gravarRetornaObjeto returns the saved item and passes the frame to the
 * DAO.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.ItensAplicBemDao;
import saa.model.ItensAplicBem;

public class ManterItensAplicBem {

	public String gravar(ItensAplicBem itensAplicBem) {
		String resultado = "";

		ItensAplicBemDao dao = new ItensAplicBemDao();
		resultado = dao.gravarItensAplicBem(itensAplicBem);
		return resultado;
	}
	
	public ItensAplicBem gravarRetornaObjeto(ItensAplicBem itensAplicBem,JInternalFrame jif) {
		ItensAplicBemDao dao = new ItensAplicBemDao();
		return dao.gravarItensAplicBemRetornaObjeto(itensAplicBem,jif);
	}

	public List<ItensAplicBem> listar(ItensAplicBem p) throws Exception {

		String condicao = " where 1=1 ";

		// The filter is always applied, so p and its aplicBem must be non-null.
		condicao += " and aplicBem = "+p.getAplicBem().getCodAplicBem();
		ItensAplicBemDao dao = new ItensAplicBemDao();
		return dao.listar(condicao);
	}

	public String remover(ItensAplicBem itensAplicBem) {
		ItensAplicBemDao dao = new ItensAplicBemDao();
		String resultado = dao.removerItensAplicBem(itensAplicBem);
		return resultado;
	}
	
}
