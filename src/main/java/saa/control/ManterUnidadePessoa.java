package saa.control;

import javax.swing.JInternalFrame;

import saa.dao.UnidadePessoaDao;
import saa.model.UnidadePessoa;

/**
 * Controller for UnidadePessoa. Each call opens a new UnidadePessoaDao.
 */
public class ManterUnidadePessoa {
    public UnidadePessoa gravar(UnidadePessoa unidadePessoa, boolean mensagem, JInternalFrame jf) {
        UnidadePessoaDao dao = new UnidadePessoaDao();
        return dao.gravar(unidadePessoa, mensagem, jf);
    }

}
