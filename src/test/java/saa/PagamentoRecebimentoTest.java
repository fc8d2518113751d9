/*
 * Drives the Pagamentos e Recebimentos frame from outside: each test clicks its private buttons
 * and fills its private fields, reached by reflection through c, then checks the screen and the
 * tables with raw SQL. Before each test, dados resets the database, saves the plan accounts, bank
 * account, cost center, two people and two documents, clears the dialog log and opens a new frame;
 * fechar disposes it afterwards. All Swing work goes through edt, which blocks until the event
 * thread has run it. Every click first queues the answers for the dialogs it will raise. The
 * helpers read the static tela, so they work only after dados has run.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Date;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.GenericaTableModel;
import saa.control.ManterAjusteParcela;
import saa.control.ManterCentroCusto;
import saa.control.ManterConta;
import saa.control.ManterMovRegCaixaDoc;
import saa.control.ManterParcelaDocumento;
import saa.control.ManterPessoa;
import saa.control.ManterPlanoContas;
import saa.control.ManterTipoOperacao;
import saa.dao.ConexaoJDBC;
import saa.dao.DocumentoDao;
import saa.dao.MovRegCaixaDao;
import saa.model.AjusteParcela;
import saa.model.Documento;
import saa.model.MovRegCaixaDoc;
import saa.model.ParcelaDocumento;
import saa.model.Pessoa;
import saa.model.PlanoContas;
import saa.model.TipoOperacao;
import saa.model.Util;
import saa.view.IF_PagamentoRecebimento;

/**
 * Pagamentos e Recebimentos driven through its own buttons. Data: document 101 (Entrada, pessoa A,
 * parcels 1 and 2 of 1000 R$ / 500 moeda, the first with boleto "B1", one MovRegCaixaDoc line D
 * 2000 on Despesa) and document 202 (Saida, pessoa B, parcels of 500 R$ / 250 moeda, line C 1000
 * on Receita, the second parcel already liquidated).
 */
public class PagamentoRecebimentoTest {

    static IF_PagamentoRecebimento tela;
    static Pessoa pesA, pesB;

    /**
     * Like Runnable, but allowed to throw checked exceptions, so the reflective helpers can run
     * inside edt.
     */
    interface Acao {
        void run() throws Exception;
    }

    @BeforeAll
    public static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    public void dados() throws Exception {
        Banco.iniciar();
        Pessoa emp = Util.getUsuario().getPessoa();
        ManterPlanoContas mpc = new ManterPlanoContas();
        // Saved in this order, the accounts take the ids 1 to 5 that the tests name directly. 1 is
        // the bank account, 2 and 3 are the documents' lines, and 4 and 5 are the adjustment
        // accounts; the form later shows 4 as Juros.
        for (String n : new String[]{"Banco", "Despesa", "Receita", "Juros", "Descontos"}) {
            PlanoContas pc = new PlanoContas();
            pc.setNomePlanoContas(n);
            pc.setContaPlanoContas(n);
            pc.setStatusPlanoContas(true);
            mpc.gravar(pc);
        }
        // The bank account points at plan account 1, so its postings show as /1 in lancamentos.
        new ManterConta().inserirConta("Banco do Brasil", "", "1", "2", emp, mpc.selecionarPlanoContas(1L));
        new ManterCentroCusto().inserirCentroCusto("Lavoura", "", emp, null);
        ManterPessoa mp = new ManterPessoa();
        pesA = mp.inserirPessoa("Fornecedor A", "", "", "F", null, null, null);
        pesB = mp.inserirPessoa("Cliente B", "", "", "F", null, null, null);
        // After the person come the principal and alternate value per parcel, the amount already
        // paid on parcel 2, the side of the cash line and its plan account. Parcel 2 of document
        // 202 is left with 250 - 250 = 0.
        documento(101, "Entrada", pesA, 1000, 500, 0, "D", 2L);
        documento(202, "Saida", pesB, 500, 250, 250, "C", 3L);
        // Clears whatever the setup logged, so mensagens holds only texts raised inside the test.
        Dialogos.limpar();
        edt(() -> {
            // The frame is built and shown on the event thread, and invokeAndWait returns only
            // once it is up.
            tela = new IF_PagamentoRecebimento();
            Util.executarJinternalFrame(tela);
        });
    }

    /**
     * Each call saves its own TipoOperacao, whose name and type are the given side. The net value
     * is twice the principal because the document carries two equal parcels, and its cash line
     * carries the same total.
     */
    private static void documento(long num, String tipo, Pessoa p, double princ, double alt, double pago,
            String dc, long conta) throws Exception {
        TipoOperacao t = new TipoOperacao();
        t.setNomeTipoOper(tipo);
        t.setTipoTipoOper(tipo);
        t = new ManterTipoOperacao().gravar(t, null);
        Documento d = new Documento();
        d.setNumDoc(num);
        d.setDataEmissaoDoc(new Date());
        d.setDataEntradaDoc(new Date());
        d.setHistoricoDoc("");
        d.setValorLiqDoc(2 * princ);
        d.setTipoOper(t);
        d.setPessoaEmp(Util.getUsuario().getPessoa());
        d.setPessoaFiscal(p);
        d.setPessoaFinan(p);
        d = new DocumentoDao().gravarDocumento(d, false, null);
        for (int i = 1; i <= 2; i++) {
            ParcelaDocumento pd = new ParcelaDocumento();
            pd.setDocumento(d);
            pd.setNumeroParcela(i);
            // The month is the parcel number, so parcel 1 falls due a month before parcel 2. The
            // text forms a valid date only while that number is a single digit.
            pd.setVencimentoParcela(Registros.data("10/0" + i + "/2030"));
            pd.setBoletoParcela(i == 1 && num == 101 ? "B1" : "");
            pd.setValorPrincParcela(princ);
            pd.setValorAltParcela(alt);
            // Only parcel 2 has anything paid, so its alternate balance is the alternate value
            // minus pago.
            pd.setSaldoAltParcela(i == 2 ? alt - pago : alt);
            new ManterParcelaDocumento().gravar(pd);
        }
        MovRegCaixaDoc m = new MovRegCaixaDoc();
        m.setDocumento(d);
        m.setPessoa(p);
        m.setPlanoContas(new ManterPlanoContas().selecionarPlanoContas(conta));
        // The only cost center, the one dados created.
        m.setCentroCusto(new ManterCentroCusto().listar(null).get(0));
        m.setTipoMovRegCaixaDoc(dc);
        m.setValorMovRegCaixaDoc(2 * princ);
        m.setDataMovRegCaixaDoc(new Date());
        m.setObsMovRegCaixaDoc("Doc " + num);
        new ManterMovRegCaixaDoc().gravar(m);
    }

    @AfterEach
    public void fechar() throws Exception {
        // Disposes the window that holds the frame, so the next test builds a new one.
        edt(() -> SwingUtilities.getWindowAncestor(tela).dispose());
    }

    // ---- helpers

    static void edt(Acao a) throws Exception {
        // Runs the action on the event thread and waits for it. A checked exception is wrapped so
        // it can leave the Runnable, and invokeAndWait then rethrows it inside
        // InvocationTargetException, which fails the test.
        SwingUtilities.invokeAndWait(() -> {
            try {
                a.run();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T c(String nome) throws Exception {
        Field f = IF_PagamentoRecebimento.class.getDeclaredField(nome);
        f.setAccessible(true);
        return (T) f.get(tela);
    }

    /** Clicks the button answering the dialogs it opens in order; Dialogos.mensagens keeps their texts. */
    static void clicar(String bt, String... respostas) throws Exception {
        // Clearing first leaves mensagens with only this click's dialog texts. The answers are
        // queued before the click, which returns only after its handler has finished on the event
        // thread.
        Dialogos.limpar();
        Dialogos.responder(respostas);
        edt(() -> ((AbstractButton) c(bt)).doClick());
    }

    static void texto(String campo, String t) throws Exception {
        edt(() -> ((JTextComponent) c(campo)).setText(t));
    }

    static void selecionar(String tabela, int... linhas) throws Exception {
        edt(() -> {
            JTable t = c(tabela);
            // The selection is replaced, not extended. Each listed row is added on its own, so the
            // rows need not be next to each other.
            t.clearSelection();
            for (int l : linhas) {
                t.addRowSelectionInterval(l, l);
            }
        });
    }

    static int linhas(String tabela) throws Exception {
        return ((JTable) c(tabela)).getRowCount();
    }

    static String mensagens() {
        // Joins every logged text, so assertions can search with contains and print them all on
        // failure.
        return String.join(" | ", Dialogos.mensagens);
    }

    /** First column of the first row of a query, as text (null when there is no row). */
    static String sql(String consulta) throws Exception {
        // Opens a new JDBC connection for every query.
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement();
                ResultSet rs = st.executeQuery(consulta)) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /** Searches pending Pagamentos (or Recebimentos) due in 2030, answering the selection question. */
    static void pesquisar(boolean recebimento, String resposta) throws Exception {
        // The checkbox is clicked rather than set, so its listeners run. The date window covers
        // every parcel's due date, and resposta answers the question the search may raise.
        clicar(recebimento ? "ckRecebimento" : "ckPagamento");
        texto("dfDataIni", "01/01/2030");
        texto("dfDataFin", "31/12/2030");
        clicar("btPesquisar", resposta);
    }

    /** Marks the given rows of the search and opens the Baixa tab. */
    static void marcarEFiltrar(boolean recebimento, int... linhas) throws Exception {
        // Answers No to the search's question, marks the rows with btSelecionar, then
        // btFiltrarSelecao carries them into the Baixa table.
        pesquisar(recebimento, "No");
        selecionar("tbPrincipal", linhas);
        clicar("btSelecionar");
        clicar("btFiltrarSelecao");
    }

    // ---- tests

    @Test
    public void pesquisaFiltraParcelasPorTipoNumeroDataBoletoSituacaoEPessoa() throws Exception {
        // Pending Pagamentos list both parcels of 101, labelled number/parcel. Pending
        // Recebimentos list only parcel 1 of 202, because parcel 2 has no balance left.
        pesquisar(false, "No");
        assertEquals(2, linhas("tbPrincipal"));
        assertEquals("101/1", ((JTable) c("tbPrincipal")).getValueAt(0, 0));
        pesquisar(true, "No");
        assertEquals(1, linhas("tbPrincipal"));
        // ckTodos brings in the liquidated parcel, and column 6 shows the alternate balances
        // 250,00 and 0,00.
        edt(() -> ((AbstractButton) c("ckTodos")).setSelected(true));
        clicar("btPesquisar", "No");
        assertEquals(2, linhas("tbPrincipal"));
        assertEquals("250,00", ((JTable) c("tbPrincipal")).getValueAt(0, 6));
        assertEquals("0,00", ((JTable) c("tbPrincipal")).getValueAt(1, 6));
        clicar("ckPagamento");
        edt(() -> ((AbstractButton) c("ckPendente")).setSelected(true));
        // Boleto B1 narrows the Pagamentos to parcel 1 of 101.
        texto("tfBoleto", "B1");
        clicar("btPesquisar", "No");
        assertEquals(1, linhas("tbPrincipal"));
        assertTrue(((AbstractButton) c("ckTodos")).isSelected());
        assertFalse(((AbstractButton) c("btSelecionar")).isEnabled());

        ManterParcelaDocumento m = new ManterParcelaDocumento();
        Date ini = Registros.data("01/01/2030"), fin = Registros.data("31/12/2030");
        // The controller takes, in order, operation type, document number, due window, boleto,
        // situation and person code, and empty text sets no filter on that field. An end date
        // between the two due dates keeps one parcel, and person B's two parcels disappear once
        // Entrada is asked for.
        assertEquals(2, m.listar("Entrada", "101", ini, fin, "", "Pendente", null).size());
        assertEquals(0, m.listar("Entrada", "202", ini, fin, "", "Todos", null).size());
        assertEquals(1, m.listar("Entrada", "", ini, Registros.data("15/01/2030"), "", "Todos", null).size());
        assertEquals(1, m.listar("Entrada", "", ini, fin, "B1", "Todos", null).size());
        assertEquals(1, m.listar("Saida", "", ini, fin, "", "Liquidado", null).size());
        assertEquals(2, m.listar("", "", ini, fin, "", "Todos", pesB.getCodPessoa()).size());
        assertEquals(0, m.listar("Entrada", "", ini, fin, "", "Todos", pesB.getCodPessoa()).size());
    }

    @Test
    public void selecionarMarcaParcelasDoUsuarioEApagarLiberaERemoveAjustes() throws Exception {
        pesquisar(false, "No");
        // Selecting marks both parcels with the current user, whose code the query expects to be
        // 1. The totals show 2 parcels and 1000 + 1000 = 2.000,00.
        selecionar("tbPrincipal", 0, 1);
        clicar("btSelecionar");
        assertEquals("2", sql("select count(*) from parceladocumento where codUsuario = 1"));
        assertEquals("2", ((JTextComponent) c("tfTotalQtdPacelaPrincipal")).getText());
        assertEquals("2.000,00", ((JTextComponent) c("tfTotalParcelaPrincipal")).getText());
        pesquisar(false, "No");
        // Searching again while parcels are marked raises this notice.
        assertTrue(mensagens().contains("Existem parcelas selecionadas"), mensagens());

        clicar("btFiltrarSelecao");
        // Tab 1 is the Baixa tab, holding the marked parcels.
        assertEquals(1, ((javax.swing.JTabbedPane) c("jTabbedPane1")).getSelectedIndex());
        assertEquals(2, linhas("tbBaixa"));
        ajuste(0, "Acrescimo", 50, 4L);
        ajuste(1, "Desconto", 30, 5L);
        selecionar("tbBaixa", 0);
        // Answering Yes drops row 0 from the selection, taking its user mark and its adjustment
        // with it and leaving one of each.
        clicar("btApagarSelecao", "Yes");
        assertEquals(1, linhas("tbBaixa"));
        assertEquals("1", sql("select count(*) from parceladocumento where codUsuario = 1"));
        assertEquals("1", sql("select count(*) from ajusteparcela"));

        pesquisar(false, "No");
        selecionar("tbPrincipal", 1);
        // btApagar clears the remaining mark and its adjustment, and the totals go back to 0.
        clicar("btApagar");
        assertEquals("0", sql("select count(*) from parceladocumento where codUsuario is not null"));
        assertEquals("0", sql("select count(*) from ajusteparcela"));
        assertEquals("0", ((JTextComponent) c("tfTotalQtdPacelaPrincipal")).getText());
    }

    /** Adjustment saved through the controller on the given row of the Baixa table, which is then reloaded. */
    static void ajuste(int linha, String tipo, double valor, long conta) throws Exception {
        AjusteParcela a = new AjusteParcela();
        // The table model's object for the row is the parcel itself.
        a.setParcelaDocumento((ParcelaDocumento) ((GenericaTableModel) ((JTable) c("tbBaixa")).getModel()).getObject(linha));
        a.setTipoAjusteParcela(tipo);
        a.setValorPrincAjusteParcela(valor);
        // Half the value in the alternate currency, the same ratio as the parcels' 1000 to 500.
        a.setValorAltAjusteParcela(valor / 2);
        a.setPlanoContasEmp(new ManterPlanoContas().selecionarPlanoContas(conta));
        a.setCentroCustoEmp(new ManterCentroCusto().listar(null).get(0));
        a.setObsAjusteParcela(tipo);
        new ManterAjusteParcela().gravar(a);
        // Filtering again makes the Baixa table and its totals show the new adjustment.
        clicar("btFiltrarSelecao");
    }

    /**
     * Types the payment date and picks an account by combo index. The tests pass 1, the bank
     * account from dados.
     */
    static void baixa(String data, String conta) throws Exception {
        texto("dfDataBaixa", data);
        edt(() -> ((JComboBox<?>) c("cbContaPessoa")).setSelectedIndex(Integer.parseInt(conta)));
    }

    /** Entries posted for the item of the given parcel: type, value and plan account, in order. */
    static String lancamentos(int parcela) throws Exception {
        // Each entry reads side, value to two decimals and plan account, so D1000.00/2 is a debit
        // of 1000 on account 2. Parcels 1 and 2 belong to document 101, which dados saves first.
        return sql("select group_concat(concat(m.tipoMovRegCaixa, round(m.valorMovRegCaixa, 2), '/', m.codPlanoContas)"
                + " order by m.codMovRegCaixa separator ' ') from movregcaixa m join itensbaixa i"
                + " on m.codItensBaixa = i.codItBaixa where i.codParcelaDocumento = " + parcela);
    }

    @Test
    public void gerarBaixaReciboAgrupadaPorPessoaLiquidaEContabiliza() throws Exception {
        // Parcel 1 gets +50 and -30, so the net is 1000 + 1000 + 50 - 30 = 2020.
        marcarEFiltrar(false, 0, 1);
        ajuste(0, "Acrescimo", 50, 4L);
        ajuste(0, "Desconto", 30, 5L);
        assertEquals("2.020,00", ((JTextComponent) c("tfValorLiqParcela")).getText());
        baixa("15/01/2030", "1");
        // Yes gathers the marked parcels into one baixa for the person. The cheque test answers No
        // and gets one baixa per parcel.
        clicar("btGerarBaixa", "Yes");
        assertTrue(mensagens().contains("Baixa efetuada com sucesso!"), mensagens());

        assertEquals(1, Banco.contar("baixa"));
        assertEquals(2, Banco.contar("itensbaixa"));
        // One baixa with number 1, no cheque, gross 2000, the two adjustments, net 2020, the same
        // payment and conciliation date, person A and bank account 1.
        assertEquals("Pagamento 1 0 2000 50 30 2020 2030-01-15 2030-01-15 " + pesA.getCodPessoa() + " 1",
                sql("select concat_ws(' ', tipoBaixa, numeroBaixa, chequeBaixa + 0, valorBaixa, acrescimoBaixa, descontoBaixa,"
                        + " valorLiqBaixa, dataBaixa, dataConciliacao, codPessoaBaixa, codContaBancoEmpresa) from baixa"));
        // Both parcels of document 1 end with no balance, no user mark and no pending partial
        // value.
        assertEquals("0", sql("select count(*) from parceladocumento where codDocumento = 1 and (saldoAltParcela <> 0"
                + " or codUsuario is not null or valorPrincBaixa is not null)"));
        assertEquals(2, new ManterParcelaDocumento().listar("Entrada", "101", Registros.data("01/01/2030"), Registros.data("31/12/2030"), "",
                "Liquidado", null).size());
        assertEquals(0, Banco.contar("ajusteparcela"));
        // Parcel 1 balances: the debits 1000 on Despesa and 50 on account 4 match the credits 30
        // on account 5 and 1020 on the bank, since 1000 + 50 - 30 = 1020. Parcel 2 debits and
        // credits 1000.
        assertEquals("D1000.00/2 D50.00/4 C30.00/5 C1020.00/1", lancamentos(1));
        assertEquals("D1000.00/2 C1000.00/1", lancamentos(2));
        // Each parcel's entries share one idPartida, and the DAO's count agrees with the SQL one.
        assertEquals("2", sql("select count(distinct idPartida) from movregcaixa"));
        assertEquals(2, new MovRegCaixaDao().retornaInteiro("count(distinct t.idPartida)", ""));
        assertEquals("2", sql("select count(*) from movregcaixa where dataConciliacao = '2030-01-15'"));
        // After the baixa the frame returns to the search tab.
        assertEquals(0, ((javax.swing.JTabbedPane) c("jTabbedPane1")).getSelectedIndex());
    }

    @Test
    public void gerarBaixaChequePreUmaPorParcelaNumeraOsCheques() throws Exception {
        marcarEFiltrar(false, 0, 1);
        baixa("15/01/2030", "1");
        clicar("ckChequePre");
        texto("dfDataCheque", "20/02/2030");
        texto("tfSerieCheque", "5");
        texto("tfNumeroInicCheque", "100");
        clicar("btGerarBaixa", "No");
        assertTrue(mensagens().contains("Baixa efetuada com sucesso!"), mensagens());
        // With a pre-dated cheque and the No answer, each parcel gets its own baixa. The cheques
        // are numbered from the typed 100 upward, 100 and 101, both in series 5 with cheque flag
        // 1, the typed clearing date and value 1000. No baixa and no entry receives a conciliation
        // date.
        assertEquals("5-100-1-2030-02-20-1000 5-101-1-2030-02-20-1000", sql("select group_concat(concat_ws('-',"
                + " serieCheque, numeroBaixa, chequeBaixa + 0, dataCompChequeBaixa, valorLiqBaixa) order by codBaixa separator ' ')"
                + " from baixa where dataConciliacao is null"));
        assertEquals(2, Banco.contar("itensbaixa"));
        assertEquals("D1000.00/2 C1000.00/1", lancamentos(2));
        assertEquals("0", sql("select count(*) from movregcaixa where dataConciliacao is not null"));
    }

    @Test
    public void gerarBaixaSemContaOuSemSerieENumeroDoChequeNaoGrava() throws Exception {
        // Without an account the baixa is refused, and with ckCheque ticked it also needs the
        // cheque series and first number. Nothing is written, and parcel 1 stays marked with its
        // full alternate balance of 500.
        marcarEFiltrar(false, 0);
        texto("dfDataBaixa", "15/01/2030");
        clicar("btGerarBaixa");
        assertTrue(mensagens().contains("Informe a Conta para a Baixa"), mensagens());
        baixa("15/01/2030", "1");
        clicar("ckCheque");
        clicar("btGerarBaixa");
        assertTrue(mensagens().contains("Informe a série do(s) cheque(s)"), mensagens());
        assertTrue(mensagens().contains("Informe o numero inicial do(s) cheque(s)"), mensagens());
        assertEquals(0, Banco.contar("baixa") + Banco.contar("itensbaixa") + Banco.contar("movregcaixa"));
        assertEquals("1", sql("select count(*) from parceladocumento where codUsuario = 1 and saldoAltParcela = 500"));
    }

    /**
     * Fills the adjustment form on the event thread, taking cost center index 1, then enters the
     * account code.
     */
    static void formularioAjuste(String tipo, String princ, String alt, String conta) throws Exception {
        edt(() -> {
            ((JComboBox<?>) c("cbTipoAjuste")).setSelectedItem(tipo);
            ((JTextComponent) c("vfValorPrincAjuste")).setText(princ);
            ((JTextComponent) c("vfValorAltAjuste")).setText(alt);
            ((JComboBox<?>) c("cbCentroCustoAjuste")).setSelectedIndex(1);
            ((JTextComponent) c("tfObsAjuste")).setText(tipo + " lançado");
        });
        contaAjuste(conta);
    }

    /** Types the account code of the adjustment and leaves the field. */
    static void contaAjuste(String conta) throws Exception {
        // Calls the frame's private focus-lost handler through reflection with a null event, so
        // the typed code is processed as if focus had left the field.
        texto("tfCodContaAjuste", conta);
        edt(() -> {
            java.lang.reflect.Method m = IF_PagamentoRecebimento.class.getDeclaredMethod("tfCodContaAjusteFocusLost",
                    java.awt.event.FocusEvent.class);
            m.setAccessible(true);
            m.invoke(tela, (Object) null);
        });
    }

    @Test
    public void ajustesLancadosEmUmaOuRateadosAlteradosERemovidos() throws Exception {
        marcarEFiltrar(false, 0, 1);
        selecionar("tbBaixa", 0);
        // Tab 2 holds the adjustment form.
        clicar("btLancarAjustes");
        assertEquals(2, ((javax.swing.JTabbedPane) c("jTabbedPane1")).getSelectedIndex());
        formularioAjuste("Acrescimo", "50,00", "25,00", "4");
        clicar("btSalvarAjuste");
        // With one row selected, the whole adjustment goes to it: 50 and 25 on parcel 1, plan
        // account 4, cost center 1.
        assertEquals("Acrescimo 50 25 1 4 1 Acrescimo lançado", sql("select concat_ws(' ', tipoAjusteParcela,"
                + " valorPrincAjusteParcela, valorAltAjusteParcela, codParcelaDocumento, codPlanoContasEmp,"
                + " codCentroCustoEmp, obsAjusteParcela) from ajusteparcela"));

        selecionar("tbBaixa", 0, 1);
        clicar("btLancarAjustes");
        formularioAjuste("Desconto", "40,00", "20,00", "5");
        // With two rows selected, Yes splits the adjustment evenly: 40 / 2 = 20 and 20 / 2 = 10 on
        // each parcel.
        clicar("btSalvarAjuste", "Yes");
        assertEquals("20/10 20/10", sql("select group_concat(concat(valorPrincAjusteParcela, '/',"
                + " valorAltAjusteParcela) separator ' ') from ajusteparcela where tipoAjusteParcela = 'Desconto'"));

        selecionar("tbBaixa", 0);
        selecionar("tbAcrescimos", 0);
        // Editing loads the adjustment into the form, with the account description Juros.
        clicar("btAlterarAcrescimo");
        assertEquals("Juros", ((JTextComponent) c("tfDescContaAjuste")).getText());
        contaAjuste("99");
        clicar("btSalvarAjuste");
        // Account code 99 is refused and the stored account stays 4. With 4 entered again and a
        // value of 60, the change is saved.
        assertTrue(mensagens().contains("Informe a Conta Contábil"), mensagens());
        assertEquals("4", sql("select group_concat(codPlanoContasEmp) from ajusteparcela where tipoAjusteParcela = 'Acrescimo'"));
        contaAjuste("4");
        texto("vfValorPrincAjuste", "60,00");
        clicar("btSalvarAjuste");
        assertEquals("60", sql("select group_concat(valorPrincAjusteParcela) from ajusteparcela where tipoAjusteParcela = 'Acrescimo'"));

        selecionar("tbBaixa", 0);
        selecionar("tbDescontos", 0);
        // Removing parcel 1's discount leaves only the one on parcel 2.
        clicar("btRemoverDesconto", "Yes");
        assertEquals("2", sql("select group_concat(codParcelaDocumento) from ajusteparcela where tipoAjusteParcela = 'Desconto'"));

        clicar("btLancarAjustes");
        formularioAjuste("Desconto", "1.500,00", "750,00", "5");
        clicar("btSalvarAjuste");
        // A discount of 1500 exceeds the parcel balance of 1000 and is refused, so the count stays
        // at two.
        assertTrue(mensagens().contains("maior que o saldo da parcela"), mensagens());
        assertEquals(2, Banco.contar("ajusteparcela"));
    }

    @Test
    public void valoresAPagarRateadosOuDeUmaParcelaEBaixaParcial() throws Exception {
        marcarEFiltrar(false, 0, 1);
        selecionar("tbBaixa", 0, 1);
        clicar("btAlterarValor");
        // With both rows selected, the form starts from their sum, 1000 + 1000.
        assertEquals("2.000,00", ((JTextComponent) c("vfValorPrincAltValor")).getText());
        texto("vfValorPrincAltValor", "1.600,00");
        texto("vfValorAltAltValor", "800,00");
        // Yes spreads 1600 and 800 evenly, giving 800 and 400 on each parcel of document 1.
        clicar("btSalvarAltValor", "Yes");
        assertEquals("800/400 800/400", sql("select group_concat(concat(valorPrincBaixa, '/', valorAltBaixa)"
                + " separator ' ') from parceladocumento where codDocumento = 1"));

        selecionar("tbBaixa", 0);
        clicar("btAlterarValor");
        texto("vfValorPrincAltValor", "1.200,00");
        texto("vfValorAltAltValor", "600,00");
        clicar("btSalvarAltValor");
        // For parcel 1 alone, 1200 exceeds its balance of 1000 and is refused, while 300 and 150
        // are accepted.
        assertTrue(mensagens().contains("maior que o saldo da parcela"), mensagens());
        texto("vfValorPrincAltValor", "300,00");
        texto("vfValorAltAltValor", "150,00");
        clicar("btSalvarAltValor");
        assertEquals("300/150", sql("select concat(valorPrincBaixa, '/', valorAltBaixa) from parceladocumento where codParcela = 1"));

        baixa("15/01/2030", "1");
        clicar("btGerarBaixa", "Yes");
        // The alternate balances drop by the alternate value paid: 500 - 150 = 350 and 500 - 400 =
        // 100. The baixa's net is 300 + 800 = 1100, and parcel 1 posts 300 on each side.
        assertEquals("350 100", sql("select group_concat(saldoAltParcela order by codParcela separator ' ')"
                + " from parceladocumento where codDocumento = 1"));
        assertEquals("1100.0", sql("select valorLiqBaixa from baixa"));
        assertEquals("D300.00/2 C300.00/1", lancamentos(1));
    }
}
