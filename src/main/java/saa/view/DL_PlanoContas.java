package saa.view;

import java.util.List;

import saa.control.ManterPlanoContas;
import saa.model.PlanoContas;

/**
 * Lookup of the accounts of the session company (F2).
 */
public class DL_PlanoContas extends DL_Consulta<PlanoContas> {

    private static final long serialVersionUID = 1L;

    public DL_PlanoContas(java.awt.Frame parent, boolean modal) {
        super(parent, "Plano de Contas", modal);
    }

    @Override
    protected List<PlanoContas> listar(String nome) throws Exception {
        // listar reads contaRedPlanoContas unboxed and filters the name unless it is "".
        PlanoContas filtro = new PlanoContas();
        filtro.setContaRedPlanoContas(0);
        filtro.setNomePlanoContas(nome);
        return new ManterPlanoContas().listar(filtro);
    }
}
