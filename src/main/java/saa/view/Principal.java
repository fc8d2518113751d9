package saa.view;

import java.awt.EventQueue;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import saa.control.Genesis;
import saa.control.ManterUsuario;
import saa.dao.MenuArvoreDao;
import saa.model.MenuArvore;

/**
 * Main window: the menu tree (table menuArvore) on the left and the desktop where the screens
 * open on the right.
 */
public class Principal extends JFrame {

    private static final long serialVersionUID = 1L;
    private final JDesktopPane desktop = new JDesktopPane();
    private final JTree arvore;

    public Principal() {
        super("SAA");
        DefaultMutableTreeNode raiz = new DefaultMutableTreeNode("Menu");
        montarArvore(raiz, new MenuArvoreDao().listarMenus(), 0);
        arvore = new JTree(raiz);
        arvore.setRootVisible(false);
        arvore.setShowsRootHandles(true);
        arvore.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    abrirSelecionado();
                }
            }
        });
        arvore.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    abrirSelecionado();
                }
            }
        });
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(arvore), desktop);
        split.setDividerLocation(250);
        setContentPane(split);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setSize(1280, 800);
        setLocationRelativeTo(null);
    }

    /**
     * Adds under no the menus whose codigoPai is pai, each with its own children.
     */
    private void montarArvore(DefaultMutableTreeNode no, List<MenuArvore> menus, int pai) {
        for (MenuArvore m : menus) {
            if (m.getCodigoPai() == pai) {
                DefaultMutableTreeNode filho = new DefaultMutableTreeNode(m);
                no.add(filho);
                montarArvore(filho, menus, m.getCodigoMenuArvore());
            }
        }
    }

    private void abrirSelecionado() {
        DefaultMutableTreeNode no = (DefaultMutableTreeNode) arvore.getLastSelectedPathComponent();
        if (no != null && no.getUserObject() instanceof MenuArvore) {
            abrirTela((MenuArvore) no.getUserObject());
        }
    }

    /**
     * Opens in the desktop the screen saa.view.<internalFrame> of the menu. Returns it, or null when
     * the program has no such screen.
     */
    public JInternalFrame abrirTela(MenuArvore menu) {
        try {
            JInternalFrame tela = (JInternalFrame) Class.forName("saa.view." + menu.getInternalFrame())
                    .getDeclaredConstructor().newInstance();
            desktop.add(tela);
            tela.setVisible(true);
            return tela;
        } catch (ClassNotFoundException ex) {
            // menu without a screen in this program
        } catch (ReflectiveOperationException ex) {
            Logger.getLogger(Principal.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }

    /**
     * Creates the base records when missing (Genesis) and sets user 1 as the session user.
     */
    public static void main(String[] args) throws Exception {
        Genesis g = new Genesis();
        g.verificarGenesis();
        if (g.isIniciar()) {
            g.executaGenesis();
        }
        ManterUsuario controleUsuario = new ManterUsuario();
        saa.model.Util.setUsuario(controleUsuario.selecionarUsuario(Long.valueOf(1)));
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                new Principal().setVisible(true);
            }
        });
    }
}
