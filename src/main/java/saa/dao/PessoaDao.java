/*
 * Saves, lists, removes and looks up Pessoa rows through GenericaDao. alterarPessoa returns the
 * string from inserir, while inserirPessoa and gravar return the stored object.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Pessoa;

public class PessoaDao extends GenericaDao<Pessoa> {
	public String alterarPessoa(Pessoa pessoa) {
		String resultado = "";
		resultado = inserir(pessoa);
		return resultado;
	}
	
	public Pessoa inserirPessoa(Pessoa pessoa,JInternalFrame jf) {
		// Uses the two-argument inserirRetornoObj, which takes no message flag, unlike gravar
		// below.
		return inserirRetornoObj(pessoa,jf);
	}
	public Pessoa gravar(Pessoa pessoa,boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(pessoa,mensagem,jf);
	}	
	public List<Pessoa> listar(String condicao) throws Exception {		
		List<Pessoa> pessoas = new ArrayList<Pessoa>();
			if ("".equals(condicao)) {
				pessoas = listaCompleta();
			} else {
				pessoas = listaPorCondicao(condicao);
			}
		return pessoas;
	}
	
	public String removerPessoa(Pessoa pessoa) {
		String resultado = "" ;
		Pessoa t = buscaGenericaLong("codPessoa",pessoa.getCodPessoa());
		resultado = remover(t);
		return resultado;
	}

	/**
	 * Looks up by codPessoa, the same key removerPessoa reloads with.
	 */
	public Pessoa selecionarPessoa(Long cod) {
		return buscaGenericaLong("codPessoa",cod);
	}

}
