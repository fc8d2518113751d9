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

import saa.control.ManterPlanoContas;
import saa.model.PlanoContas;

/**
 * Lookup of the accounts of the session company (F2). The chosen account is left in p, which
 * stays null when the dialog is closed without a choice.
 */
public class DL_PlanoContas extends JDialog {

    private static final long serialVersionUID = 1L;
    public PlanoContas p;
    JTextField tfNome = new JTextField(25);
    JList<PlanoContas> lsContas = new JList<PlanoContas>();
    JButton btSelecionar = new JButton("Selecionar");

    public DL_PlanoContas(java.awt.Frame parent, boolean modal) {
        super(parent, "Plano de Contas", modal);
        JButton btPesquisar = new JButton("Pesquisar");
        JPanel filtro = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filtro.add(new JLabel("Nome:"));
        filtro.add(tfNome);
        filtro.add(btPesquisar);
        JPanel botoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        botoes.add(btSelecionar);
        add(filtro, BorderLayout.NORTH);
        add(new JScrollPane(lsContas), BorderLayout.CENTER);
        add(botoes, BorderLayout.SOUTH);

        tfNome.addActionListener(e -> pesquisar());
        btPesquisar.addActionListener(e -> pesquisar());
        btSelecionar.addActionListener(e -> selecionar());
        lsContas.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                if (evt.getClickCount() == 2) {
                    selecionar();
                }
            }
        });
        lsContas.addKeyListener(new KeyAdapter() {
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
        // listar reads contaRedPlanoContas unboxed and filters the name unless it is "".
        PlanoContas filtro = new PlanoContas();
        filtro.setContaRedPlanoContas(0);
        filtro.setNomePlanoContas(tfNome.getText());
        try {
            lsContas.setListData(new Vector<PlanoContas>(new ManterPlanoContas().listar(filtro)));
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    private void selecionar() {
        if (lsContas.getSelectedValue() != null) {
            p = lsContas.getSelectedValue();
            dispose();
        }
    }
}
