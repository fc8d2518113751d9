/*
 * Saves, lists and removes romaneios through the inherited generic DAO, and reads the highest
 * romaneio number for a filter.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Romaneio;

public class RomaneioDao extends GenericaDao<Romaneio> {
	public Romaneio gravarRomaneio(Romaneio romaneio, JInternalFrame jf, Boolean msg) {
		// The parameters arrive as frame then flag, but are passed to inserirRetornoObj as flag
		// then frame.
		return inserirRetornoObj(romaneio,msg,jf);
	}
	
	public List<Romaneio> listar(String condicao) throws Exception {		
		List<Romaneio> romaneio = new ArrayList<Romaneio>();
			// An empty condition returns the full table. Any other text filters it.
			if ("".equals(condicao)) {
				romaneio = listaCompleta();
			} else {
				romaneio = listaPorCondicao(condicao);
			}
		return romaneio;
	}
	
	public String removerRomaneio(Romaneio romaneio) {
		String resultado = "" ;
		// Loads the romaneio again by codRomaneio before removing it.
		Romaneio t = buscaGenericaLong("codRomaneio",romaneio.getCodRomaneio());
		resultado = remover(t);
		return resultado;
	}

	public Integer ultimoNumero(String condicao) {
		// Returns the maximum numeroRomaneio among rows matching condicao.
		return retornaInteiro("Max(numeroRomaneio)",condicao);
	}	

}
