/*
 * Checks the settlement and movement listings: payment settlements filtered by account, kind,
 * cheque flag, person, number, period and value range, the reconciliation listing, and cash and
 * ledger movements filtered by document, settlement item and an extract over a period. Before each
 * test Banco.iniciar runs and a base is saved: the user's company, a supplier, one account for
 * each of two companies, a cost centre and a document. Records are told apart by the sorted codes
 * the helpers return, or by an observation text built from date and value.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.data;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.ManterBaixa;
import saa.control.ManterMovRegCaixa;
import saa.control.ManterMovRegContabil;
import saa.model.Baixa;
import saa.model.CentroCusto;
import saa.model.Conta;
import saa.model.Documento;
import saa.model.ItensBaixa;
import saa.model.MovRegCaixa;
import saa.model.MovRegContabil;
import saa.model.Pessoa;
import saa.model.PlanoContas;
import saa.model.Util;

public class CaixaContabilTest {

    /**
     * Refilled by base before each test.
     */
    Pessoa empresa, fulano;
    PlanoContas banco, alheia;
    CentroCusto lavoura;
    Documento doc;

    @BeforeAll
    public static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    public void base() throws Exception {
        Banco.iniciar();
        empresa = Util.getUsuario().getPessoa();
        // The supplier comes from the other test class's helper; alheia belongs to a second
        // company, which the extracts below are expected to leave out.
        fulano = DocumentoRegraTest.pessoa("Fulano", "FO");
        banco = conta(empresa);
        alheia = conta(DocumentoRegraTest.pessoa("Outra", "EM"));
        lavoura = Registros.salvar(new CentroCusto());
        Documento d = new Documento();
        d.setNumDoc(1L);
        doc = Registros.salvar(d);
    }

    static PlanoContas conta(Pessoa emp) {
        PlanoContas p = new PlanoContas();
        p.setPessoaEmp(emp);
        return Registros.salvar(p);
    }

    /**
     * Saves one settlement; a null comp leaves the cheque compensation date unset. Returns the
     * generated code.
     */
    Long baixa(Conta c, String tipo, boolean cheque, String data, String comp, double valor, Pessoa p, int num)
            throws Exception {
        Baixa b = new Baixa();
        b.setContaBancoEmpresa(c);
        b.setTipoBaixa(tipo);
        b.setChequeBaixa(cheque);
        b.setDataBaixa(data(data));
        b.setDataCompChequeBaixa(comp == null ? null : data(comp));
        b.setValorLiqBaixa(valor);
        b.setPessoaBaixa(p);
        b.setNumeroBaixa(num);
        return new ManterBaixa().gravar(b, false, null).getCodBaixa();
    }

    /**
     * Sorting makes each comparison independent of the order the listing returns.
     */
    static List<Long> cods(List<Baixa> l) {
        List<Long> r = new ArrayList<Long>();
        for (Baixa b : l) {
            r.add(b.getCodBaixa());
        }
        r.sort(null);
        return r;
    }

    @Test
    public void baixasPorContaTipoChequePeriodoEConciliacao() throws Exception {
        // b1 and b2 are cheque payments on account a within the first month and b3 is not a
        // cheque; the receipt, the other account and the second-month payment each differ in one
        // field, so each filter below has a record to exclude.
        Conta a = Registros.salvar(new Conta()), outraConta = Registros.salvar(new Conta());
        Long b1 = baixa(a, "Pagamento", true, "05/01/2024", "20/01/2024", 100, fulano, 1);
        Long b2 = baixa(a, "Pagamento", true, "10/01/2024", "05/02/2024", 300, null, 2);
        Long b3 = baixa(a, "Pagamento", false, "12/01/2024", null, 50, null, 3);
        baixa(a, "Recebimento", true, "06/01/2024", "06/01/2024", 100, null, 4);
        baixa(outraConta, "Pagamento", true, "07/01/2024", "07/01/2024", 100, null, 5);
        baixa(a, "Pagamento", true, "01/02/2024", "02/02/2024", 100, null, 6);

        ManterBaixa mb = new ManterBaixa();
        Baixa f = new Baixa();
        f.setContaBancoEmpresa(a);
        f.setTipoBaixa("Pagamento");
        f.setChequeBaixa(true);
        // Bounds of 0 and 0 add no value condition; 200 to 400 keeps only b2's 300.
        assertEquals(List.of(b1, b2), cods(mb.listar(f, data("01/01/2024"), data("31/01/2024"), 0, 0)));
        assertEquals(List.of(b2), cods(mb.listar(f, data("01/01/2024"), data("31/01/2024"), 200, 400)));
        // With false only b1 is expected, its compensation falling in the first month while b2's
        // falls in the second; with true b2 is expected as well.
        assertEquals(List.of(b1), cods(mb.listarConciliacao(f, false, data("01/01/2024"), data("31/01/2024"), 0, 0)));
        assertEquals(List.of(b1, b2), cods(mb.listarConciliacao(f, true, data("01/01/2024"), data("31/01/2024"), 0, 0)));
        f.setNumeroBaixa(2);
        // Number 2 over the second month finds b2 by its compensation date; the number keeps out
        // the other second-month cheque, number 6.
        assertEquals(List.of(b2), cods(mb.listarConciliacao(f, false, data("01/02/2024"), data("28/02/2024"), 0, 0)));
        f.setNumeroBaixa(null);
        f.setPessoaBaixa(fulano);
        // The person filter keeps b1, the only settlement saved with the supplier.
        assertEquals(List.of(b1), cods(mb.listar(f, data("01/01/2024"), data("31/01/2024"), 0, 0)));
        f.setPessoaBaixa(null);
        f.setChequeBaixa(false);
        assertEquals(List.of(b3), cods(mb.listar(f, data("01/01/2024"), data("31/01/2024"), 0, 0)));
    }

    /**
     * Saves one cash movement; the cost centre is set only when a person is, which the person and
     * cost-centre filter below uses. obs joins the date text and the double value, so 100 reads
     * "100.0".
     */
    MovRegCaixa caixa(Documento d, ItensBaixa ib, PlanoContas pc, String data, double valor, Pessoa p, int partida)
            throws Exception {
        MovRegCaixa m = new MovRegCaixa();
        m.setDocumento(d);
        m.setItensBaixa(ib);
        m.setPlanoContas(pc);
        m.setDataMovRegCaixa(data(data));
        m.setValorMovRegCaixa(valor);
        m.setPessoa(p);
        m.setCentroCusto(p == null ? null : lavoura);
        m.setIdPartida(partida);
        m.setObsMovRegCaixa(data + " " + valor);
        new ManterMovRegCaixa().gravar(m);
        return m;
    }

    @Test
    public void movimentosDeCaixaPorDocumentoBaixaEExtratoDoPeriodo() throws Exception {
        ItensBaixa ib = Registros.salvar(new ItensBaixa());
        caixa(doc, null, banco, "20/01/2024", 100, fulano, 2);
        caixa(null, ib, banco, "05/01/2024", 300, null, 1);
        caixa(null, null, alheia, "07/01/2024", 50, null, 3);
        caixa(doc, null, banco, "20/02/2024", 80, null, 4);
        caixa(null, null, banco, "20/01/2024", 10, null, 1);

        ManterMovRegCaixa mmc = new ManterMovRegCaixa();
        MovRegCaixa f = new MovRegCaixa();
        // An empty filter object lists all five movements.
        assertEquals(5, mmc.listar(f).size());
        f.setDocumento(doc);
        // Both document movements are expected in insertion order.
        assertEquals(List.of("20/01/2024 100.0", "20/02/2024 80.0"), obs(mmc.listar(f), false));
        f.setDocumento(null);
        f.setItensBaixa(ib);
        assertEquals(List.of("05/01/2024 300.0"), obs(mmc.listar(f), false));

        MovRegCaixa e = new MovRegCaixa();
        // The extract keeps its own order: earlier date first and, on the same day, the 10 line
        // (partida 1) before the 100 line (partida 2). The 50 line on the other company's account
        // is expected to be absent although its date and value fit.
        assertEquals(List.of("05/01/2024 300.0", "20/01/2024 10.0", "20/01/2024 100.0"),
                obs(mmc.listar(e, data("01/01/2024"), data("20/01/2024"), 0.0, 500.0), false));
        // Bounds 50 to 100 over three months keep the 100 and 80 lines; 300 and 10 fall outside,
        // and the 50 again belongs to the other company.
        assertEquals(List.of("20/01/2024 100.0", "20/02/2024 80.0"),
                obs(mmc.listar(e, data("01/01/2024"), data("31/03/2024"), 50.0, 100.0), false));
        // Person, cost centre and account together match only the movement saved with the
        // supplier; switching to alheia matches none.
        e.setPessoa(fulano);
        e.setCentroCusto(lavoura);
        e.setPlanoContas(banco);
        assertEquals(List.of("20/01/2024 100.0"), obs(mmc.listar(e, data("01/01/2024"), data("31/03/2024"), 0.0, 0.0), false));
        e.setPlanoContas(alheia);
        assertEquals(0, mmc.listar(e, data("01/01/2024"), data("31/03/2024"), 0.0, 0.0).size());
    }

    /**
     * Saves one ledger movement built like caixa, without settlement item or partida.
     */
    void contabil(Documento d, PlanoContas pc, String data, double valor, Pessoa p) throws Exception {
        MovRegContabil m = new MovRegContabil();
        m.setDocumento(d);
        m.setPlanoContas(pc);
        m.setDataMovRegContabil(data(data));
        m.setValorMovRegContabil(valor);
        m.setPessoa(p);
        m.setCentroCusto(p == null ? null : lavoura);
        m.setObsMovRegContabil(data + " " + valor);
        new ManterMovRegContabil().gravar(m);
    }

    /** obs of each movement (the extract keeps its order; ledger lists are sorted). */
    static List<String> obs(List<?> l, boolean ordenar) {
        // An element that is not a cash movement is cast to a ledger movement, so the list may
        // hold only these two types.
        List<String> r = new ArrayList<String>();
        for (Object m : l) {
            r.add(m instanceof MovRegCaixa ? ((MovRegCaixa) m).getObsMovRegCaixa()
                    : ((MovRegContabil) m).getObsMovRegContabil());
        }
        if (ordenar) {
            r.sort(null);
        }
        return r;
    }

    @Test
    public void movimentosContabeisPorDocumentoEExtratoDoPeriodo() throws Exception {
        contabil(doc, banco, "20/01/2024", 100, fulano);
        contabil(null, banco, "05/01/2024", 300, null);
        contabil(null, alheia, "07/01/2024", 50, null);
        contabil(doc, banco, "20/02/2024", 80, null);

        ManterMovRegContabil mmc = new ManterMovRegContabil();
        MovRegContabil f = new MovRegContabil();
        f.setDocumento(doc);
        assertEquals(List.of("20/01/2024 100.0", "20/02/2024 80.0"), obs(mmc.listar(f), true));

        MovRegContabil e = new MovRegContabil();
        // The other company's 50 line is again expected to be absent; sorting the text puts the
        // earlier date first.
        assertEquals(List.of("05/01/2024 300.0", "20/01/2024 100.0"),
                obs(mmc.listar(e, data("01/01/2024"), data("20/01/2024"), 0.0, 500.0), true));
        assertEquals(List.of("20/01/2024 100.0", "20/02/2024 80.0"),
                obs(mmc.listar(e, data("01/01/2024"), data("31/03/2024"), 50.0, 100.0), true));
        e.setPessoa(fulano);
        e.setCentroCusto(lavoura);
        e.setPlanoContas(banco);
        assertEquals(List.of("20/01/2024 100.0"),
                obs(mmc.listar(e, data("01/01/2024"), data("31/03/2024"), 0.0, 0.0), true));
        e.setPlanoContas(alheia);
        assertEquals(0, mmc.listar(e, data("01/01/2024"), data("31/03/2024"), 0.0, 0.0).size());
    }
}
