package saa.control;

import java.util.List;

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

    /**
     * p == null lists everything; a null or non-positive code and a null or empty name add no filter.
     */
    public List<UnidadePessoa> listar(UnidadePessoa p) throws Exception {
        if (p == null) {
            p = new UnidadePessoa();
        }
        UnidadePessoaDao dao = new UnidadePessoaDao();
        return dao.listaPorCodigoENome("codUnidPessoa", p.getCodUnidPessoa(), "nomeUnidPessoa", p.getNomeUnidPessoa());
    }

    public String removerUnidadePessoa(UnidadePessoa unidadePessoa) {
        UnidadePessoaDao dao = new UnidadePessoaDao();
        String resultado = dao.removerUnidadePessoa(unidadePessoa);
        return resultado;
    }

}
