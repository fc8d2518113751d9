/*
 * Saves, lists and removes ItensBaixa through ItensBaixaDao; gravar returns the DAO's object and
 * passes the message flag and frame through.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.ItensBaixaDao;
import saa.model.ItensBaixa;

public class ManterItensBaixa {
	
	public ItensBaixa gravar(ItensBaixa itensBaixa,boolean msg,JInternalFrame jif) {
		
		ItensBaixaDao dao = new ItensBaixaDao();
		return dao.gravarItensBaixa(itensBaixa, msg, jif);
	}

	public List<ItensBaixa> listar(ItensBaixa p) throws Exception {

		String condicao = " where 1=1 ";

		// Without p or its code every item is listed; otherwise only the item with that code.
		if (p!=null){
			if(p.getCodItBaixa()!=null){
			condicao += " and codItBaixa = "+p.getCodItBaixa();
			}
		}
		

		ItensBaixaDao dao = new ItensBaixaDao();
		return dao.listar(condicao);
	}

	public String remover(ItensBaixa itensBaixa){
		ItensBaixaDao dao = new ItensBaixaDao();
		String resultado = dao.removerItensBaixa(itensBaixa);
		return resultado;
	}
}
