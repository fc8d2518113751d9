package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Usuario;

public class UsuarioDao extends GenericaDao<Usuario> {
	public Usuario gravar(Usuario usuario,boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(usuario,mensagem,jf);
	}	
	public List<Usuario> listar(String condicao) throws Exception {		
		List<Usuario> usuarios = new ArrayList<Usuario>();
			if ("".equals(condicao)) {
				usuarios = listaCompleta();
			} else {
				usuarios = listaPorCondicao(condicao);
			}
		return usuarios;
	}
	
	public String removerUsuario(Usuario usuario) {
		String resultado = "" ;
		Usuario t = buscaGenericaLong("codUsu",usuario.getCodUsu());
		resultado = remover(t);
		return resultado;
	}

	public Usuario selecionarUsuario(Long cod) {
		return buscaGenericaLong("codUsu",cod);
	}

}
