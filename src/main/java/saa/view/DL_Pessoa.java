package saa.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import saa.control.ManterPessoa;
import saa.model.Pessoa;

/**
 * Lookup of Pessoa (F2). The chosen record is left in p, which stays null when the dialog is
 * closed without a choice.
 */
public class DL_Pessoa extends JDialog {

    private static final long serialVersionUID = 1L;
    public Pessoa p;
    JTextField tfNome = new JTextField(25);
    JList<Pessoa> lsPessoas = new JList<Pessoa>();
    JButton btSelecionar = new JButton("Selecionar");

    public DL_Pessoa(java.awt.Frame parent, boolean modal) {
        super(parent, "Pessoas", modal);
        JButton btPesquisar = new JButton("Pesquisar");
        JPanel filtro = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filtro.add(new JLabel("Nome:"));
        filtro.add(tfNome);
        filtro.add(btPesquisar);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btSelecionar);
        add(filtro, BorderLayout.NORTH);
        add(new JScrollPane(lsPessoas), BorderLayout.CENTER);
        add(botoes, BorderLayout.SOUTH);

        tfNome.addActionListener(e -> pesquisar());
        btPesquisar.addActionListener(e -> pesquisar());
        btSelecionar.addActionListener(e -> selecionar());
        lsPessoas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    selecionar();
                }
            }
        });
        lsPessoas.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent evt) {
                if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
                    selecionar();
                }
            }
        });
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(500, 400);
        pesquisar();
    }

    private void pesquisar() {
        Pessoa filtro = new Pessoa();
        filtro.setNomePessoa(tfNome.getText());
        try {
            lsPessoas.setListData(new Vector<Pessoa>(new ManterPessoa().listar(filtro)));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void selecionar() {
        if (lsPessoas.getSelectedValue() != null) {
            p = lsPessoas.getSelectedValue();
            dispose();
        }
    }
}
