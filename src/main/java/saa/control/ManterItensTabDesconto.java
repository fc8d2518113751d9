/*
 * Saves, lists and removes discount-table items through ItensTabDescontoDao, building the list
 * filter from a sample item.
 */
package saa.control;

import java.util.List;

import saa.dao.ItensTabDescontoDao;
import saa.model.ItensTabDesconto;

public class ManterItensTabDesconto {
	
	public ManterItensTabDesconto() {
	}

	public String gravar(ItensTabDesconto itensTabDesc) {
		String resultado = "";

		ItensTabDescontoDao dao = new ItensTabDescontoDao();
		resultado = dao.gravarItensTabDesconto(itensTabDesc);
		return resultado;
	}

	public List<ItensTabDesconto> listar(ItensTabDesconto p) throws Exception {
		String condicao = " where 1=1 ";

		// The code and table-type filters combine with "and", so setting both finds the item only
		// if it has that type. A null p lists everything.
		if (p !=null) {
			if (p.getCodItensTabDesconto()!= null) {
				condicao += " and codItensTabDesconto = " + p.getCodItensTabDesconto();
			}
		
			if (p.getTipoTabDesconto()!=null){
				condicao += " and tipoTabDesconto = "+ p.getTipoTabDesconto().getCodTipoTabDesconto();
			}
		}
		ItensTabDescontoDao dao = new ItensTabDescontoDao();
		return dao.listar(condicao);
	}

	public String removerItensTabDesconto(ItensTabDesconto itensTabDesc) {
		ItensTabDescontoDao dao = new ItensTabDescontoDao();
		String resultado = dao.removerItensTabDesconto(itensTabDesc);
		return resultado;
	}
	
	
}
