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

        String condicao = " where 1=1 ";

        if (p != null) {
            if (p.getCodUsu() != null && p.getCodUsu() > 0) {
                condicao += " and codUsu = " + p.getCodUsu();
            }
            if (p.getNomeUsu() != null && !"".equals(p.getNomeUsu())) {
                condicao += " and nomeUsu like'%" + p.getNomeUsu().replace("'", "''") + "%'";
            }
        }

        UsuarioDao dao = new UsuarioDao();
        return dao.listar(condicao);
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
