package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.GrupoPessoa;

public class GrupoPessoaDao extends GenericaDao<GrupoPessoa> {
	public GrupoPessoa gravar(GrupoPessoa grupoPessoa,boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(grupoPessoa,mensagem,jf);
	}	
	public List<GrupoPessoa> listar(String condicao) throws Exception {		
		List<GrupoPessoa> grupoPessoas = new ArrayList<GrupoPessoa>();
			if ("".equals(condicao)) {
				grupoPessoas = listaCompleta();
			} else {
				grupoPessoas = listaPorCondicao(condicao);
			}
		return grupoPessoas;
	}
	
	public String removerGrupoPessoa(GrupoPessoa grupoPessoa) {
		String resultado = "" ;
		GrupoPessoa t = buscaGenericaLong("codGrupoPes",grupoPessoa.getCodGrupoPes());
		resultado = remover(t);
		return resultado;
	}

}
