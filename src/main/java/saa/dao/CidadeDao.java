/*
 * Saves, lists and removes Cidade rows through GenericaDao, returning the string results of the
 * inherited calls.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.Cidade;

public class CidadeDao extends GenericaDao<Cidade> {
	public String gravarCidade(Cidade cidade) {
		String resultado = "";
		resultado = inserir(cidade);
		return resultado;
	}
	
	public List<Cidade> listar(String condicao) throws Exception {		
		List<Cidade> cidades = new ArrayList<Cidade>();
			// Only an exactly empty condicao lists every city. Anything else, null included, is
			// treated as a filter.
			if ("".equals(condicao)) {
				cidades = listaCompleta();
			} else {
				cidades = listaPorCondicao(condicao);
			}
		return cidades;
	}
	
	public String removerCidade(Cidade cidade) {
		String resultado = "" ;
		Cidade t = buscaGenericaLong("codCidade",cidade.getCodCidade());
		resultado = remover(t);
		return resultado;
	}

}
