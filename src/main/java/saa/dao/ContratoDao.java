/*
 * Saves Contrato rows and returns the stored object, and lists and removes them, all through
 * GenericaDao.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Contrato;

public class ContratoDao extends GenericaDao<Contrato> {
	public Contrato gravarContrato(Contrato contrato, JInternalFrame jf, Boolean msg) {
		// msg and jf reach inserirRetornoObj in the opposite order to this method's parameters.
		return inserirRetornoObj(contrato,msg,jf);
	}
	
	public List<Contrato> listar(String condicao) throws Exception {		
		List<Contrato> contratos = new ArrayList<Contrato>();
			// An empty condicao lists all contracts.
			if ("".equals(condicao)) {
				contratos = listaCompleta();
			} else {
				contratos = listaPorCondicao(condicao);
			}
		return contratos;
	}
	
	public String removerContrato(Contrato contrato) {
		String resultado = "" ;
		Contrato t = buscaGenericaLong("codContrato",contrato.getCodContrato());
		resultado = remover(t);
		return resultado;
	}

}
