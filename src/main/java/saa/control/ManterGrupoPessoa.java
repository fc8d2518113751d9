/*
 * Passes GrupoPessoa saves and listings straight to a fresh GrupoPessoaDao. gravar hands back the
 * object the DAO returns, and listar returns the DAO's full list.
 */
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

    public List<GrupoPessoa> listar(GrupoPessoa p) throws Exception {
        GrupoPessoaDao dao = new GrupoPessoaDao();
        return dao.listaCompleta();
    }

}
