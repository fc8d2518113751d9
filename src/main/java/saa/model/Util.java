package saa.model;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Static helpers shared by the controllers and the screens: the session user, date and value
 * formats, and table painting.
 */
public class Util {

    private static Usuario usuario;
    private static Component componenteProcesso;

    private static final DecimalFormatSymbols BR = new DecimalFormatSymbols(new Locale("pt", "BR"));

    public static Usuario getUsuario() {
        return usuario;
    }

    public static void setUsuario(Usuario usuario) {
        Util.usuario = usuario;
    }

    /**
     * Date as written in query literals, for example 2026-12-17.
     */
    public static String dataFormatoSql(Date data) {
        return new SimpleDateFormat("yyyy-MM-dd").format(data);
    }

    /**
     * Date as shown to the user, for example 17/12/2026.
     */
    public static String dataFormatoPadrao(Date data) {
        return new SimpleDateFormat("dd/MM/yyyy").format(data);
    }

    public static Double formataDouble4Decimais(Double valor) {
        return Math.round(valor * 10000.0) / 10000.0;
    }

    /**
     * Value as shown to the user, for example 1.234,56.
     */
    public static String convertDoubleEmString_Valor(Double valor) {
        return new DecimalFormat("#,##0.00", BR).format(valor);
    }

    public static String convertDoubleEmString_Valor4Decimais(Double valor) {
        return new DecimalFormat("#,##0.0000", BR).format(valor);
    }

    public static DefaultTableCellRenderer alinhaDireita() {
        DefaultTableCellRenderer r = new DefaultTableCellRenderer();
        r.setHorizontalAlignment(SwingConstants.RIGHT);
        return r;
    }

    /**
     * Paints the rows whose date in colunaData (dd/MM/yyyy) is before today, that is the parcels
     * past due, over the first qtdColunas columns: corFonte for the text, corFundo (when given)
     * for the background, in bold when negrito.
     */
    public static void pintarTabelaPagReceb(final Color corFundo, final Color corFonte, JTable tabela, final boolean negrito, final int colunaData, int qtdColunas) {
        DefaultTableCellRenderer r = new DefaultTableCellRenderer() {
            @Override
            public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                Component c = super.getTableCellRendererComponent(t, value, isSelected, hasFocus, row, column);
                Date hoje = new Date();
                boolean vencida = false;
                try {
                    Date data = new SimpleDateFormat("dd/MM/yyyy").parse(String.valueOf(t.getValueAt(row, colunaData)));
                    vencida = data.before(new SimpleDateFormat("dd/MM/yyyy").parse(dataFormatoPadrao(hoje)));
                } catch (ParseException e) {
                }
                if (!isSelected) {
                    c.setForeground(vencida ? corFonte : t.getForeground());
                    c.setBackground(vencida && corFundo != null ? corFundo : t.getBackground());
                }
                c.setFont(vencida && negrito ? c.getFont().deriveFont(Font.BOLD) : c.getFont());
                return c;
            }
        };
        for (int i = 0; i < qtdColunas; i++) {
            tabela.getColumnModel().getColumn(i).setCellRenderer(r);
        }
    }

    /**
     * Paints one column with its own background and text colours, right aligned as values are.
     */
    public static void pintarTabelaBaixa(Color corFundo, Color corFonte, JTable tabela, int coluna) {
        DefaultTableCellRenderer r = alinhaDireita();
        r.setBackground(corFundo);
        r.setForeground(corFonte);
        tabela.getColumnModel().getColumn(coluna).setCellRenderer(r);
    }

    public static void selecionarLinhasTabela(int[] linhas, JTable tabela) {
        tabela.clearSelection();
        for (int linha : linhas) {
            if (linha < tabela.getRowCount()) {
                tabela.addRowSelectionInterval(linha, linha);
            }
        }
    }

    /**
     * Shows the wait cursor over the component until encerraProcesso.
     */
    public static void iniciaProcesso(Component c) {
        componenteProcesso = c;
        c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    }

    public static void encerraProcesso() {
        if (componenteProcesso != null) {
            componenteProcesso.setCursor(Cursor.getDefaultCursor());
            componenteProcesso = null;
        }
    }

    /**
     * Shows the screen alone, in a window of its own with a desktop.
     */
    public static void executarJinternalFrame(JInternalFrame jf) {
        JFrame janela = new JFrame(jf.getTitle());
        JDesktopPane desktop = new JDesktopPane();
        janela.setContentPane(desktop);
        janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        janela.setSize(Math.max(jf.getWidth(), 800) + 40, Math.max(jf.getHeight(), 600) + 60);
        desktop.add(jf);
        jf.setVisible(true);
        janela.setVisible(true);
    }
}
