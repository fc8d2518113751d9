/*
 * Forwards Usuario saves, full listings and lookups by code to a fresh UsuarioDao.
 * selecionarUsuario returns the user whose codUsu equals the given Long.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.UsuarioDao;
import saa.model.Usuario;

/**
 * Controller for Usuario. Each call opens a new UsuarioDao.
 */
public class ManterUsuario {
    /**
     * mensagem and jf go unchanged to the DAO's inserirRetornoObj.
     */
    public Usuario gravar(Usuario usuario, boolean mensagem, JInternalFrame jf) {
        UsuarioDao dao = new UsuarioDao();
        return dao.gravar(usuario, mensagem, jf);
    }

    public List<Usuario> listar(Usuario p) throws Exception {
        UsuarioDao dao = new UsuarioDao();
        return dao.listaCompleta();
    }

    public Usuario selecionarUsuario(Long codUsu) {
        UsuarioDao dao = new UsuarioDao();
        return dao.selecionarUsuario(codUsu);
    }

}
