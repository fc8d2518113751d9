package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.GrupoPessoaDao;
import saa.model.GrupoPessoa;

/**
 * Controller for GrupoPessoa. Each call opens a new GrupoPessoaDao.
 */
public class ManterGrupoPessoa {
    public GrupoPessoa gravar(GrupoPessoa grupoPessoa, boolean mensagem, JInternalFrame jf) {
        GrupoPessoaDao dao = new GrupoPessoaDao();
        return dao.gravar(grupoPessoa, mensagem, jf);
    }

    /**
     * p == null lists everything; a null or non-positive code and a null or empty name add no filter.
     */
    public List<GrupoPessoa> listar(GrupoPessoa p) throws Exception {
        if (p == null) {
            p = new GrupoPessoa();
        }
        GrupoPessoaDao dao = new GrupoPessoaDao();
        return dao.listaPorCodigoENome("codGrupoPes", p.getCodGrupoPes(), "nomeGrupoPes", p.getNomeGrupoPes());
    }

    public String removerGrupoPessoa(GrupoPessoa grupoPessoa) {
        GrupoPessoaDao dao = new GrupoPessoaDao();
        String resultado = dao.removerGrupoPessoa(grupoPessoa);
        return resultado;
    }

}
