/*
 * Checks the main window's menu tree and the payments screen through the Swing objects themselves:
 * each screen is built on the event thread, private fields are read by reflection through campo,
 * and key presses are delivered by calling the component's own key listeners. The database and
 * dialog answers are prepared once for the whole class, so rows a test inserts stay visible to the
 * other tests. escolherComF2 pairs a watcher thread with the F2 press so that a modal chooser can
 * be filled in while the press is still blocked waiting for it to close.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import saa.control.ManterPessoa;
import saa.control.ManterPlanoContas;
import saa.dao.MenuArvoreDao;
import saa.model.MenuArvore;
import saa.model.PlanoContas;
import saa.view.DL_Pessoa;
import saa.view.DL_PlanoContas;
import saa.view.IF_PagamentoRecebimento;
import saa.view.Principal;

public class PrincipalTest {

    @BeforeAll
    public static void base() throws Exception {
        Banco.iniciar();
        Dialogos.responder();
    }

    @Test
    public void arvoreDeMenusAbreATelaDoPrograma() throws Exception {
        Principal[] p = new Principal[1];
        // The one-element array carries the window out of the lambda, which cannot assign a local
        // variable.
        SwingUtilities.invokeAndWait(() -> p[0] = new Principal());
        JTree arvore = campo(p[0], "arvore");
        DefaultMutableTreeNode raiz = (DefaultMutableTreeNode) arvore.getModel().getRoot();
        assertEquals("[Administrativo, Contabilidade, Lavoura, Empresa, Sistema]", filhos(raiz).toString());
        DefaultMutableTreeNode adm = filho(raiz, "Administrativo");
        JDesktopPane desktop = campo(p[0], "desktop");

        // Enter on this leaf is expected to open no internal frame, so the desktop stays empty.
        teclarEnter(arvore, filho(filho(adm, "Compras"), "Requisição (RQ)"));
        assertEquals(0, desktop.getAllFrames().length);
        // This leaf adds exactly one frame, and it must be the payments screen.
        teclarEnter(arvore, filho(filho(adm, "Financeiro"), "Pagamentos e Recebimentos"));
        assertEquals(1, desktop.getAllFrames().length);
        assertTrue(desktop.getAllFrames()[0] instanceof IF_PagamentoRecebimento);
        SwingUtilities.invokeAndWait(p[0]::dispose);
    }

    @Test
    public void telasEMenusDoUsuario() throws Exception {
        MenuArvoreDao dao = new MenuArvoreDao();
        List<MenuArvore> telas = dao.listarTelas("");
        // listarTelas("") is expected to return one entry for each menu whose internal frame name
        // contains "IF_".
        assertEquals(dao.listarMenus().stream().filter(m -> m.getInternalFrame().contains("IF_")).count(), telas.size());
        assertEquals("Aplicação em Bem", telas.get(0).getNomeMenu());

        // User 1 starts with no menus; linking menu 12 to that user must then yield exactly the
        // payments screen.
        assertTrue(dao.listarMenusUsuario(1L).isEmpty());
        dao.gravar("insert into menuArvoreUsuario (codigoUsuario, codigoMenuArvore) values (1, 12)");
        List<MenuArvore> doUsuario = dao.listarMenusUsuario(1L);
        assertEquals(1, doUsuario.size());
        assertEquals("IF_PagamentoRecebimento", doUsuario.get(0).getInternalFrame());
    }

    @Test
    public void f2EscolhePessoaEContaNasConsultas() throws Exception {
        ManterPessoa mp = new ManterPessoa();
        mp.inserirPessoa("Fulano", "", "", "CL", null, null, null);
        // Only the supplier's code is kept; the client exists so that the "Beltr" filter has a row
        // it must leave out.
        Long beltrano = mp.inserirPessoa("Beltrano", "", "", "FO", null, null, null).getCodPessoa();
        PlanoContas pc = new PlanoContas();
        pc.setNomePlanoContas("Caixa");
        pc.setContaPlanoContas("1.1");
        pc.setStatusPlanoContas(true);
        new ManterPlanoContas().gravar(pc);

        IF_PagamentoRecebimento[] t = new IF_PagamentoRecebimento[1];
        SwingUtilities.invokeAndWait(() -> t[0] = new IF_PagamentoRecebimento());
        JTextField cod = campo(t[0], "tfCodPessoaFiltro");
        JTextField nome = campo(t[0], "tfNomePessoaFiltro");

        escolherComF2(cod, DL_Pessoa.class, d -> filtrarEEscolher(d, "Beltr"));
        assertEquals(beltrano + " Beltrano", cod.getText() + " " + nome.getText());
        // Closing the chooser without selecting must leave the code and name fields as the
        // previous choice set them.
        escolherComF2(cod, DL_Pessoa.class, JDialog::dispose);
        assertEquals(beltrano + " Beltrano", cod.getText() + " " + nome.getText());

        JTextField conta = campo(t[0], "tfCodContaAjuste");
        escolherComF2(conta, DL_PlanoContas.class, d -> filtrarEEscolher(d, "Cai"));
        // The account field is expected to show code 1, with the account name in the description
        // field.
        assertEquals("1 Caixa", conta.getText() + " " + ((JTextField) campo(t[0], "tfDescContaAjuste")).getText());
    }

    /**
     * Presses F2 in the field; the modal dialog it opens is handed to acao once showing.
     */
    private static void escolherComF2(JComponent c, Class<? extends JDialog> tipo, Consumer<JDialog> acao) throws Exception {
        // The F2 press runs inside invokeAndWait and does not return until the modal dialog
        // closes, so a second thread polls the open windows every 100 ms and queues acao on the
        // event thread, where the modal loop still runs it.
        Thread t = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows()) {
                    if (tipo.isInstance(w) && w.isShowing()) {
                        SwingUtilities.invokeLater(() -> acao.accept((JDialog) w));
                        return;
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.start();
        SwingUtilities.invokeAndWait(() -> {
            for (KeyListener l : c.getKeyListeners()) {
                // The listeners are called directly with no modifiers rather than through the
                // event queue, so only listeners registered on this field react.
                l.keyPressed(new KeyEvent(c, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_F2, KeyEvent.CHAR_UNDEFINED));
            }
        });
        // join returns only after the watcher has found the dialog and queued acao.
        t.join();
    }

    private static void filtrarEEscolher(JDialog d, String nome) {
        try {
            JTextField tfNome = campo(d, "tfNome");
            tfNome.setText(nome);
            // postActionEvent runs the field's action listeners, which is what applies the name
            // filter before the list is checked.
            tfNome.postActionEvent();
            JList<?> ls = campo(d, "lsRegistros");
            // The filter must leave exactly one row; the row is then selected and confirmed
            // through the select button.
            assertEquals(1, ls.getModel().getSize());
            ls.setSelectedIndex(0);
            ((AbstractButton) campo(d, "btSelecionar")).doClick();
        } catch (Exception e) {
            // Wrapped because a Consumer cannot throw checked exceptions.
            throw new RuntimeException(e);
        }
    }

    private static void teclarEnter(JTree arvore, DefaultMutableTreeNode no) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            // The node is selected first, because the Enter listener acts on the tree's current
            // selection.
            arvore.setSelectionPath(new TreePath(no.getPath()));
            for (KeyListener l : arvore.getKeyListeners()) {
                l.keyPressed(new KeyEvent(arvore, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            }
        });
    }

    private static List<String> filhos(DefaultMutableTreeNode no) {
        List<String> nomes = new ArrayList<String>();
        for (int i = 0; i < no.getChildCount(); i++) {
            nomes.add(no.getChildAt(i).toString());
        }
        return nomes;
    }

    private static DefaultMutableTreeNode filho(DefaultMutableTreeNode no, String nome) {
        // When nome is not among the children, indexOf gives -1 and getChildAt throws.
        return (DefaultMutableTreeNode) no.getChildAt(filhos(no).indexOf(nome));
    }

    @SuppressWarnings("unchecked")
    private static <T> T campo(Object o, String nome) throws Exception {
        Class<?> c = o.getClass();
        // Walks up superclasses until one declares the field; if none does, c reaches null and the
        // loop throws NullPointerException.
        while (!Arrays.stream(c.getDeclaredFields()).anyMatch(f -> f.getName().equals(nome))) {
            c = c.getSuperclass();
        }
        Field f = c.getDeclaredField(nome);
        f.setAccessible(true);
        // Unchecked cast: a wrong expected type fails with ClassCastException at the caller.
        return (T) f.get(o);
    }
}
