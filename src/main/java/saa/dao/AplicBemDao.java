package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.AplicBem;

public class AplicBemDao extends GenericaDao<AplicBem> {
	public AplicBem gravarAplicBem(AplicBem aplicBem, JInternalFrame jf) {
		return inserirRetornoObj(aplicBem,jf);
	}
	
	public List<AplicBem> listar(String condicao) throws Exception {		
		List<AplicBem> aplicBens = new ArrayList<AplicBem>();
			if ("".equals(condicao)) {
				aplicBens = listaCompleta();
			} else {
				aplicBens = listaPorCondicao(condicao);
			}
		return aplicBens;
	}
	
	public String removerAplicBem(AplicBem aplicBem) {
		String resultado = "" ;
		AplicBem t = buscaGenericaLong("codAplicBem",aplicBem.getCodAplicBem());
		resultado = remover(t);
		return resultado;
	}

	// Highest number under the condition (" and ..."), 0 when there is none.
	public Integer ultimoNumero(String condicao) {
		return retornaInteiro("Max(numeroAplicBem)",condicao);
	}

	// campo is an aggregate such as Max(marcadorAplicBem); 0.0 when no row matches.
	public Double ultimoMarcador(String campo, String condicao) {
		return retornaDouble(campo,condicao);
	}

}
