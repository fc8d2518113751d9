/*
 * Lookup dialog: the typed name goes to the subclass's listar, and the result fills the list. A
 * double click, Enter on the list or the Selecionar button stores the selected item in p and
 * closes the dialog. The constructor runs one search with the empty field before it returns, so a
 * subclass's listar is called before that subclass's own field initializers have run. Errors from
 * listar appear in a message box, and the list keeps what it showed before.
 */
package saa.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Base of the F2 lookups: lists the records whose name holds the typed text and lets the user
 * choose one. The chosen record is left in p, which stays null when the dialog is closed without
 * a choice.
 */
public abstract class DL_Consulta<T> extends JDialog {

    private static final long serialVersionUID = 1L;
    /**
     * Set only by selecionar, so closing the window through its title bar leaves p unchanged.
     */
    public T p;
    JTextField tfNome = new JTextField(25);
    JList<T> lsRegistros = new JList<T>();
    JButton btSelecionar = new JButton("Selecionar");

    protected DL_Consulta(java.awt.Frame parent, String titulo, boolean modal) {
        super(parent, titulo, modal);
        JButton btPesquisar = new JButton("Pesquisar");
        JPanel filtro = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filtro.add(new JLabel("Nome:"));
        filtro.add(tfNome);
        filtro.add(btPesquisar);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btSelecionar);
        add(filtro, BorderLayout.NORTH);
        add(new JScrollPane(lsRegistros), BorderLayout.CENTER);
        add(botoes, BorderLayout.SOUTH);

        // The JTextField action fires on Enter, so pressing Enter in the name field searches just
        // like the button.
        tfNome.addActionListener(e -> pesquisar());
        btPesquisar.addActionListener(e -> pesquisar());
        btSelecionar.addActionListener(e -> selecionar());
        lsRegistros.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    selecionar();
                }
            }
        });
        lsRegistros.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    selecionar();
                }
            }
        });
        // Closing disposes the dialog without touching p.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(500, 400);
        // Fills the list with whatever listar returns for the empty text, before the dialog is
        // first shown.
        pesquisar();
    }

    /**
     * The records whose name holds nome.
     */
    protected abstract List<T> listar(String nome) throws Exception;

    private void pesquisar() {
        try {
            // The List is copied into a Vector because setListData takes a Vector or an array. A
            // null from listar fails here and ends in the catch.
            lsRegistros.setListData(new Vector<T>(listar(tfNome.getText())));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void selecionar() {
        // With nothing selected the call does nothing and the dialog stays open.
        if (lsRegistros.getSelectedValue() != null) {
            p = lsRegistros.getSelectedValue();
            dispose();
        }
    }
}
