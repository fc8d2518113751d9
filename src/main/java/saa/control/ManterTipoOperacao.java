/*
 * Saves, lists, removes and selects operation types through TipoOperacaoDao. gravar returns the
 * object the DAO gives back, not a message. selecionarTipoOperacao looks one up by its code
 * column.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.TipoOperacaoDao;
import saa.model.TipoOperacao;

public class ManterTipoOperacao {

    public TipoOperacao gravar(TipoOperacao t, JInternalFrame jf) {                
        TipoOperacaoDao dao = new TipoOperacaoDao();
        TipoOperacao resultado = dao.gravarTipoOperacao(t, jf);
        return resultado;
    }

    /**
     * The code filter applies only when the code is greater than zero, so a probe with code 0
     * searches by name alone; e.g. code 4 adds and codTipoOper = 4.
     */
    public List<TipoOperacao> listar(TipoOperacao p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if (p.getCodTipoOper() > 0) {
                condicao = condicao + " and codTipoOper = " + p.getCodTipoOper();
            }
            if (p.getNomeTipoOper() != null && !"".equals(p.getNomeTipoOper())) {
                condicao = condicao + " and nomeTipoOper like'%" + literal(p.getNomeTipoOper()) + "%'";
            }
        }
        TipoOperacaoDao dao = new TipoOperacaoDao();
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes for the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerTipoOperacao(TipoOperacao tipoOperacao) {
        TipoOperacaoDao dao = new TipoOperacaoDao();
        String resultado = dao.removerTipoOperacao(tipoOperacao);
        return resultado;
    }

    /**
     * Delegates to the DAO's generic lookup, naming the column codTipoOper and passing the code as
     * its value.
     */
    public TipoOperacao selecionarTipoOperacao(Long codTipoOper){
        TipoOperacaoDao dao = new TipoOperacaoDao();
        return dao.buscaGenericaLong("codTipoOper",codTipoOper);
    }
    
    
}
