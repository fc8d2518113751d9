/*
 * Saves, lists and removes person units through the inherited generic DAO. Saving is offered
 * either as a status text or as the returned stored object.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.UnidadePessoa;

public class UnidadePessoaDao extends GenericaDao<UnidadePessoa> {
	public String gravarUnidadePessoa(UnidadePessoa unidade) {
		String resultado = "";
		// Returns the status text from inserir.
		resultado = inserir(unidade);
		return resultado;
	}
	public UnidadePessoa gravar(UnidadePessoa unidadePessoa,boolean mensagem, JInternalFrame jf) {
		// Takes a primitive boolean and passes it with the frame to inserirRetornoObj, returning
		// the object that call yields.
		return inserirRetornoObj(unidadePessoa,mensagem,jf);
	}	
	public List<UnidadePessoa> listar(String condicao) throws Exception {		
		List<UnidadePessoa> unidades = new ArrayList<UnidadePessoa>();
			// An empty condition returns every unit. Any other value is used as the filter.
			if ("".equals(condicao)) {
				unidades = listaCompleta();
			} else {
				unidades = listaPorCondicao(condicao);
			}
		return unidades;
	}
	
	public String removerUnidadePessoa(UnidadePessoa unidade) {
		String resultado = "" ;
		// Loads the unit again by codUnidPessoa and removes that loaded instance.
		UnidadePessoa u = buscaGenericaLong("codUnidPessoa",unidade.getCodUnidPessoa());
		resultado = remover(u);
		return resultado;
	}

}
