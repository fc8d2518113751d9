/*
 * DAO for ItensBaixa on top of GenericaDao. It saves through merge and returns the managed copy,
 * lists with either a Criteria or a JPQL tail, and reloads by key before removing.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.ItensBaixa;

@SuppressWarnings("unchecked")
public class ItensBaixaDao extends GenericaDao<ItensBaixa> {

    /**
     * With msg false the save runs silently and errors still surface as a RuntimeException; jif is
     * the dialog's parent.
     */
    public ItensBaixa gravarItensBaixa(ItensBaixa itensBaixa, boolean msg, JInternalFrame jif) {
        return this.inserirRetornoObj(itensBaixa, msg, jif);
    }

    public List<ItensBaixa> listar(String condicao) throws Exception {
        List<ItensBaixa> itensBaixa = new ArrayList<>();
        if ("".equals(condicao)) {
            itensBaixa = this.listaCompleta();
        } else {
            itensBaixa = this.listaPorCondicao(condicao);
        }
        return itensBaixa;
    }
    public String removerItensBaixa(ItensBaixa itensBaixa) {
        String resultado = "";
        // Reloading by codItBaixa gives remove an entity managed by this DAO's manager.
        ItensBaixa t = this.buscaGenericaLong("codItBaixa", itensBaixa.getCodItBaixa());
        resultado = this.remover(t);
        return resultado;
    }

}
