/*
 * Saves, lists and removes ConfigSafra rows through the inherited GenericaDao calls, returning
 * their results unchanged.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ConfigSafra;

public class ConfigSafraDao extends GenericaDao<ConfigSafra> {
	public String gravarConfigSafra(ConfigSafra configSafra) {
		String resultado = "";
		resultado = inserir(configSafra);
		return resultado;
	}
	
	public List<ConfigSafra> listar(String condicao) throws Exception {		
		List<ConfigSafra> configSafras = new ArrayList<ConfigSafra>();
			// An empty condicao means no filter; null is treated as a condition.
			if ("".equals(condicao)) {
				configSafras = listaCompleta();
			} else {
				configSafras = listaPorCondicao(condicao);
			}
		return configSafras;
	}
	
	public String removerConfigSafra(ConfigSafra configSafra) {
		String resultado = "" ;
		// Removal reloads the row by codConfigSafra and deletes that instance, not the argument.
		ConfigSafra t = buscaGenericaLong("codConfigSafra",configSafra.getCodConfigSafra());
		resultado = remover(t);
		return resultado;
	}

}
