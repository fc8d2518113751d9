/*
 * Saves GrupoPessoa rows via the inherited inserirRetornoObj and returns its object; mensagem and
 * jf pass through unchanged.
 */
package saa.dao;

import javax.swing.JInternalFrame;

import saa.model.GrupoPessoa;

public class GrupoPessoaDao extends GenericaDao<GrupoPessoa> {
	public GrupoPessoa gravar(GrupoPessoa grupoPessoa,boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(grupoPessoa,mensagem,jf);
	}	

}
