package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Safra;

public class SafraDao extends GenericaDao<Safra> {
	// Saves without a message: Genesis calls it at start-up like the other silent gravar calls.
	public Safra gravarRetorno(Safra safra, JInternalFrame jf) {
		return inserirRetornoObj(safra,false,jf);
	}
	public List<Safra> listar(String condicao) throws Exception {		
		List<Safra> safras = new ArrayList<Safra>();
			if ("".equals(condicao)) {
				safras = listaCompleta();
			} else {
				safras = listaPorCondicao(condicao);
			}
		return safras;
	}
	
	public String removerSafra(Safra safra) {
		String resultado = "" ;
		Safra t = buscaGenericaLong("codSafra",safra.getCodSafra());
		resultado = remover(t);
		return resultado;
	}

}
