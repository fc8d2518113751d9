/*
 * Pessoa lookup: each search passes ManterPessoa.listar a new Pessoa filter that holds only the
 * typed name, so the controller decides how the name matches.
 */
package saa.view;

import java.util.List;

import saa.control.ManterPessoa;
import saa.model.Pessoa;

/**
 * Lookup of Pessoa (F2).
 */
public class DL_Pessoa extends DL_Consulta<Pessoa> {

    private static final long serialVersionUID = 1L;

    public DL_Pessoa(java.awt.Frame parent, boolean modal) {
        super(parent, "Pessoas", modal);
    }

    @Override
    protected List<Pessoa> listar(String nome) throws Exception {
        Pessoa filtro = new Pessoa();
        filtro.setNomePessoa(nome);
        return new ManterPessoa().listar(filtro);
    }
}
