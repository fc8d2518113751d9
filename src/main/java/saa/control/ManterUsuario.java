package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.UsuarioDao;
import saa.model.Usuario;

/**
 * Controller for Usuario. Each call opens a new UsuarioDao.
 */
public class ManterUsuario {
    public Usuario gravar(Usuario usuario, boolean mensagem, JInternalFrame jf) {
        UsuarioDao dao = new UsuarioDao();
        return dao.gravar(usuario, mensagem, jf);
    }

    /**
     * p == null lists everything; a null or non-positive code and a null or empty name add no filter.
     */
    public List<Usuario> listar(Usuario p) throws Exception {
        if (p == null) {
            p = new Usuario();
        }
        UsuarioDao dao = new UsuarioDao();
        return dao.listaPorCodigoENome("codUsu", p.getCodUsu(), "nomeUsu", p.getNomeUsu());
    }

    public String removerUsuario(Usuario usuario) {
        UsuarioDao dao = new UsuarioDao();
        String resultado = dao.removerUsuario(usuario);
        return resultado;
    }

    public Usuario selecionarUsuario(Long codUsu) {
        UsuarioDao dao = new UsuarioDao();
        return dao.selecionarUsuario(codUsu);
    }

}
