/*
 * Saves, lists, removes and numbers AplicTalhao rows on top of GenericaDao. The caller chooses
 * whether a message is shown on save.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.AplicTalhao;

public class AplicTalhaoDao extends GenericaDao<AplicTalhao> {
	public AplicTalhao gravarAplicTalhao(AplicTalhao aplicTalhao, JInternalFrame jf, Boolean msg) {
		// Note the argument order: msg and jf reach inserirRetornoObj swapped relative to this
		// method's own parameters.
		return inserirRetornoObj(aplicTalhao,msg,jf);
	}
	
	public List<AplicTalhao> listar(String condicao) throws Exception {		
		List<AplicTalhao> aplicTalhoes = new ArrayList<AplicTalhao>();
			// Only the exact empty string means no filter. A null condicao goes to
			// listaPorCondicao.
			if ("".equals(condicao)) {
				aplicTalhoes = listaCompleta();
			} else {
				aplicTalhoes = listaPorCondicao(condicao);
			}
		return aplicTalhoes;
	}
	
	public String removerAplicTalhao(AplicTalhao aplicTalhao) {
		String resultado = "" ;
		AplicTalhao t = buscaGenericaLong("codAplicTalhao",aplicTalhao.getCodAplicTalhao());
		resultado = remover(t);
		return resultado;
	}

	// Highest number under the condition (" and ..."), 0 when there is none.
	public Integer ultimoNumero(String condicao) {
		return retornaInteiro("Max(numeroAplicTalhao)",condicao);
	}

}
