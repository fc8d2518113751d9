/*
 * Saves Usuario rows through inserirRetornoObj, and finds one by its codUsu value with
 * buscaGenericaLong.
 */
package saa.dao;

import javax.swing.JInternalFrame;

import saa.model.Usuario;

public class UsuarioDao extends GenericaDao<Usuario> {
	public Usuario gravar(Usuario usuario,boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(usuario,mensagem,jf);
	}	

	public Usuario selecionarUsuario(Long cod) {
		return buscaGenericaLong("codUsu",cod);
	}

}
