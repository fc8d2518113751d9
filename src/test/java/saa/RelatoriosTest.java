/*
 * Generates reports through ControleRelatorios and checks the text of the first page the
 * JasperReports viewer shows. Dialog answers are set once, the database is rebuilt before every
 * test, and every viewer window is disposed after each test, so pagina only finds the current
 * test's report. pagina locates the showing viewer, reaches its JRViewer with achar, reads the
 * printed document from a private field and joins its text elements. contem and the occurrence
 * counts then assert on that joined text.
 */
package saa;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.*;
import java.io.*;
import java.lang.reflect.Field;
import java.text.*;
import java.util.*;
import java.util.List;

import org.junit.jupiter.api.*;

import net.sf.jasperreports.engine.*;
import net.sf.jasperreports.swing.*;
import net.sf.jasperreports.view.JasperViewer;
import saa.control.*;
import saa.model.*;

public class RelatoriosTest {
    /**
     * Fixed once so that the dates saved and the date expected by data() are the same day.
     */
    static final Date HOJE = new Date();

    @BeforeAll
    static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    void banco() throws Exception {
        Banco.iniciar();
    }

    @AfterEach
    void fechar() {
        // A disposed viewer no longer shows, so pagina skips it in later tests.
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer) w.dispose();
        }
    }

    // Text of the first page of the viewer shown, or null when none shows.
    static String pagina() throws Exception {
        for (Window w : Window.getWindows()) {
            if (w instanceof JasperViewer && w.isShowing()) {
                Field f = JRViewer.class.getDeclaredField("viewerContext");
                f.setAccessible(true);
                // viewerContext is private in JRViewer, so the printed document is reached by
                // reflection.
                JasperPrint p = ((JRViewerController) f.get(achar(w))).getJasperPrint();
                StringBuilder sb = new StringBuilder();
                for (JRPrintElement e : p.getPages().get(0).getElements()) {
                    // Only text elements are kept, each followed by '|', so "1|" matches an
                    // element whose text ends in 1.
                    if (e instanceof JRPrintText) sb.append(((JRPrintText) e).getFullText()).append('|');
                }
                return sb.toString();
            }
        }
        return null;
    }

    /**
     * Depth-first search of the component tree for the first JRViewer; null when there is none.
     */
    static Component achar(Container c) {
        for (Component f : c.getComponents()) {
            if (f instanceof JRViewer) return f;
            Component r = f instanceof Container ? achar((Container) f) : null;
            if (r != null) return r;
        }
        return null;
    }

    static String data() {
        return new SimpleDateFormat("dd/MM/yyyy").format(HOJE);
    }

    static void contem(String texto, String... valores) {
        // A null page means no viewer was showing, and that is reported before any value is
        // checked.
        assertNotNull(texto, "viewer not shown");
        for (String v : valores) assertTrue(texto.contains(v), v + " not in " + texto);
    }

    @Test
    public void extratoFinanceiro() throws Exception {
        PlanoContas pc = new PlanoContas();
        pc.setNomePlanoContas("Caixa Geral");
        new ManterPlanoContas().gravar(pc);
        // Read back so that the account carries the id it was given when saved.
        pc = new ManterPlanoContas().listar(null).get(0);
        ManterMovRegCaixa c = new ManterMovRegCaixa();
        // Each entry is type:value:note split on ':', e.g. "C:150.25:Venda milho" gives type C,
        // value 150.25 and that note.
        for (String s : new String[] {"C:150.25:Venda milho", "D:80.5:Compra adubo"}) {
            String[] v = s.split(":");
            MovRegCaixa m = new MovRegCaixa();
            m.setPlanoContas(pc);
            m.setDataMovRegCaixa(HOJE);
            m.setTipoMovRegCaixa(v[0]);
            m.setValorMovRegCaixa(Double.valueOf(v[1]));
            m.setObsMovRegCaixa(v[2]);
            m.setIdPartida(c.buscaIDPartida());
            c.gravar(m);
        }
        List<MovRegCaixa> lista = c.listar(new MovRegCaixa(), HOJE, HOJE, 0.0, 0.0);
        new ControleRelatorios<MovRegCaixa>().imprimirRelatorio(lista, "MovRegCaixa", new HashMap());
        // DecimalFormat uses the JVM's default locale, so under a comma-decimal locale 150.25 is
        // expected as "150,25".
        DecimalFormat df = new DecimalFormat("#,##0.00");
        contem(pagina(), "Extrato Financeiro", data(), "Caixa Geral", "C", "D", df.format(150.25),
                df.format(80.5), "Venda milho", "Compra adubo");
    }

    @Test
    public void aplicacaoBem() throws Exception {
        Bem bem = new Bem();
        bem.setNomeBem("Trator MF");
        bem = Registros.salvar(bem);
        TipoAplicBem tipo = new TipoAplicBem();
        tipo.setNomeTipoAplicBem("Abastecimento");
        tipo = Registros.salvar(tipo);
        List<AplicBem> lista = new ArrayList<AplicBem>();
        for (int i = 0; i < 2; i++) {
            AplicBem a = new AplicBem();
            a.setPessoaEmpresa(Util.getUsuario().getPessoa());
            a.setDataAplicBem(HOJE);
            a.setBem(bem);
            a.setTipoAplicBem(tipo);
            lista.add(new ManterAplicBem().gravar(a, null));
        }
        new ControleRelatorios<AplicBem>().imprimirRelatorio(lista, "AplicBem", null);
        String t = pagina();
        contem(t, "Aplicação em Bem", "1|", "2|", data(), "Trator MF", "Abastecimento");
        // Splitting with limit -1 keeps a trailing empty piece, so pieces minus one counts every
        // occurrence: two occurrences give three pieces.
        assertEquals(2, t.split("Trator MF", -1).length - 1);
    }

    @Test
    public void aplicacaoTalhao() throws Exception {
        UnidadePessoa u = new UnidadePessoa();
        u.setNomeUnidPessoa("Fazenda Boa Vista");
        u.setPessoa(Util.getUsuario().getPessoa());
        u = new ManterUnidadePessoa().gravar(u, false, null);
        Produto soja = new Produto();
        soja.setNomeProduto("Soja");
        soja = Registros.salvar(soja);
        List<AplicTalhao> lista = new ArrayList<AplicTalhao>();
        for (int i = 0; i < 2; i++) {
            AplicTalhao a = new AplicTalhao();
            a.setPessoaEmpresa(Util.getUsuario().getPessoa());
            a.setDataAplicTalhao(HOJE);
            a.setUnidadePessoaFaz(u);
            a.setProdutoCultura(soja);
            lista.add(new ManterAplicTalhao().gravar(a, null, false));
        }
        new ControleRelatorios<AplicTalhao>().imprimirRelatorio(lista, "AplicTalhao", null);
        String t = pagina();
        contem(t, "Aplicação no Campo", "1|", "2|", data(), "Fazenda Boa Vista", "Soja");
        assertEquals(2, t.split("Soja", -1).length - 1);
    }

    @Test
    public void clientesSoOsCL() throws Exception {
        ManterPessoa mp = new ManterPessoa();
        Pessoa a = mp.inserirPessoa("Joao Silva", "4499990001", null, "CL", null, null, null);
        Pessoa b = mp.inserirPessoa("Maria Souza", "4499990002", null, "CL", null, null, null);
        // Both people are clients; the assertion below requires that the user's own person stays
        // out of this report.
        new ControleRelatorios<Pessoa>().gerarRelatorioTeste();
        String t = pagina();
        contem(t, "Clientes", a.getCodPessoa() + "|", b.getCodPessoa() + "|", "Joao Silva", "4499990001", "Maria Souza", "4499990002");
        assertFalse(t.contains(Util.getUsuario().getPessoa().getNomePessoa()), t);
    }

    @Test
    public void tipoDesconhecidoSoImprimeAFalha() throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // Standard error is captured with autoflush and restored in finally, even when the call
        // throws.
        System.setErr(new PrintStream(saida, true));
        try {
            new ControleRelatorios<Pessoa>().imprimirRelatorio(new ArrayList<Pessoa>(), "Outro", null);
        } finally {
            System.setErr(err);
        }
        // An unknown report name must show no viewer and must leave only an exception trace on
        // standard error.
        assertNull(pagina());
        assertTrue(saida.toString().contains("Exception"), saida.toString());
    }
}
