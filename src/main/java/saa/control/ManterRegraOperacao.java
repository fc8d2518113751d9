/*
 * Stores, lists, removes, copies and selects operation rules through RegraOperacaoDao. It also
 * turns a document into cash-basis and accounting entries. contabilizarDocumento first lists the
 * rules for the document's operation type. It then deletes the entries that probe objects built
 * from the document match, and writes one cash entry and an A/B pair of accounting entries for
 * each rule. Each pair takes its partida id from buscaIDPartida, and any failure in that flow is
 * shown in a dialog and logged rather than thrown.
 */
package saa.control;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import saa.dao.MovRegContabilDao;
import saa.dao.RegraOperacaoDao;
import saa.model.Documento;
import saa.model.MovRegCaixaDoc;
import saa.model.MovRegContabil;
import saa.model.RegraOperacao;
import saa.model.TipoOperacao;

public class ManterRegraOperacao {

    /**
     * Returns the DAO's result text unchanged; replicarRegraOperacao shows this text to the user.
     */
    public String gravar(RegraOperacao regraOperacao) {
        String resultado = "";
        RegraOperacaoDao dao = new RegraOperacaoDao();
        resultado = dao.gravarRegraOperacao(regraOperacao);
        return resultado;
    }

    /**
     * Filters only by the operation type's code, appended as a number; a null TipoOperacao throws
     * a NullPointerException when its code is read.
     */
    public List<RegraOperacao> listar(TipoOperacao to) throws Exception {
        String condicao = " where 1=1 ";
        condicao = condicao + " and codTipoOperacao = " + to.getCodTipoOper();

        RegraOperacaoDao dao = new RegraOperacaoDao();
        return dao.listar(condicao);
    }

    public String removerRegraOperacao(RegraOperacao regraOperacao) {
        RegraOperacaoDao dao = new RegraOperacaoDao();
        String resultado = dao.removerRegraOperacao(regraOperacao);
        return resultado;
    }

    /**
     * Changes the passed rule in place: the code is cleared before saving, so the DAO receives a
     * rule with no key, and afterwards the caller's object holds the prefixed description.
     */
    public void replicarRegraOperacao(JInternalFrame ifr, RegraOperacao regraOperacao) {
        regraOperacao.setCodRegraOperacao(null);
        regraOperacao.setDescRegraOperacao("REPLICADA - " + regraOperacao.getDescRegraOperacao());
        JOptionPane.showMessageDialog(ifr,gravar(regraOperacao));

    }

    public RegraOperacao selecionarRegraOperacao( Long codRegraOperacao) {
        RegraOperacaoDao dao = new RegraOperacaoDao();
        return dao.selecionarRegraOperacao(codRegraOperacao);
    }

    public void contabilizarDocumento(Documento d, JInternalFrame ifr) {
        try {
            List<RegraOperacao> l = new ArrayList();

            // Rules are listed before anything is deleted, so an exception here reaches the catch
            // with the old entries untouched.
            l = listar(d.getTipoOper());

            //REGIME DE CAIXA
            ManterMovRegCaixaDoc mrc = new ManterMovRegCaixaDoc();
            // m serves first as the search probe and is then reused as the record saved for every
            // rule; document, person and date carry over, and only the rule fields change in the
            // loop.
            MovRegCaixaDoc m = new MovRegCaixaDoc();
            m.setDocumento(d);
            m.setPessoa(d.getPessoaFinan());
            m.setDataMovRegCaixaDoc(d.getDataEmissaoDoc());
            List<MovRegCaixaDoc> l1 = mrc.listar(m);
            for (MovRegCaixaDoc mvc : l1) {
                mrc.removerMovRegCaixaDoc(mvc);
            }



            ManterMovRegContabil mmrc = new ManterMovRegContabil();
            MovRegContabil mc = new MovRegContabil();
            mc.setDocumento(d);
            mc.setPessoa(d.getPessoaFinan());
            mc.setDataMovRegContabil(d.getDataEmissaoDoc());
            List<MovRegContabil> l2 = mmrc.listar(mc);
            for (MovRegContabil mvc : l2) {
                mmrc.removerMovRegContabil(mvc);
            }

            // With no rules, old entries are still deleted, nothing new is written, and the
            // success message still appears.
            for (RegraOperacao rg : l) {
                //REGIME DE CAIXA
                m.setCentroCusto(rg.getCentroCustoRegCaixa());
                m.setObsMovRegCaixaDoc(rg.getObsMovRegCaixa());
                m.setPlanoContas(rg.getPlanoContasRegCaixa());
                m.setTipoMovRegCaixaDoc(rg.getTipoMovRegCaixa());
                m.setValorMovRegCaixaDoc(d.getValorLiqDoc());

                mrc.gravar(m);


                //REGIME COMTÁBIL
                mc.setIdPartida(buscaIDPartida());
                mc.setCentroCusto(rg.getCentroCustoRegContabilA());
                mc.setObsMovRegContabil(rg.getObsMovRegContabilA());
                mc.setPlanoContas(rg.getPlanoContasRegContabilA());
                mc.setTipoMovRegContabil(rg.getTipoMovRegContabilA());
                mc.setValorMovRegContabil(d.getValorLiqDoc());
                mmrc.gravar(mc);

                // The same mc object is saved a second time; the id and net value stay from side
                // A, and only the B fields are swapped in.
                mc.setCentroCusto(rg.getCentroCustoRegContabilB());
                mc.setObsMovRegContabil(rg.getObsMovRegContabilB());
                mc.setPlanoContas(rg.getPlanoContasRegContabilB());
                mc.setTipoMovRegContabil(rg.getTipoMovRegContabilB());
                mc.setValorMovRegContabil(d.getValorLiqDoc());
                mmrc.gravar(mc);



            }
            JOptionPane.showMessageDialog(ifr, "Contabilidade Gerada com Sucesso");
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(ifr, "Problemas ao Gerar Contabilidade\n" + ex);
            Logger.getLogger(ManterRegraOperacao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Adds one to what ultimoID returns for an empty filter, e.g. 41 gives 42; a null result would
     * throw on intValue.
     */
    public Integer buscaIDPartida() {
        MovRegContabilDao dao = new MovRegContabilDao();
        return dao.ultimoID("").intValue() + 1;
    }
}
