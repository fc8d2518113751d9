/*
 * Saves DescontoRomaneio rows and returns the stored object, and lists and removes them, through
 * GenericaDao.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.DescontoRomaneio;

public class DescontoRomaneioDao extends GenericaDao<DescontoRomaneio> {
	public DescontoRomaneio gravarDescontoRomaneio(DescontoRomaneio descontoRomaneio, JInternalFrame jf, Boolean msg) {
		// The caller's order of jf then msg is turned into msg then jf for inserirRetornoObj.
		return inserirRetornoObj(descontoRomaneio,msg,jf);
	}
	
	public List<DescontoRomaneio> listar(String condicao) throws Exception {		
		List<DescontoRomaneio> descontosRomaneio = new ArrayList<DescontoRomaneio>();
			// An empty condicao returns every discount. Null or any other text is handed to
			// listaPorCondicao.
			if ("".equals(condicao)) {
				descontosRomaneio = listaCompleta();
			} else {
				descontosRomaneio = listaPorCondicao(condicao);
			}
		return descontosRomaneio;
	}
	
	public String removerDescontoRomaneio(DescontoRomaneio descontoRomaneio) {
		String resultado = "" ;
		// Reloads the row by codDescontoRomaneio before removing it.
		DescontoRomaneio t = buscaGenericaLong("codDescontoRomaneio",descontoRomaneio.getCodDescontoRomaneio());
		resultado = remover(t);
		return resultado;
	}

}
