/*
 * Lets a user mark installments (ParcelaDocumento) of payments or receipts and settle them, over
 * four tabs indexed 0 to 3: Tabela, Baixa, Ajustes and Alteracao_Valor. Selecionar stores the
 * current user on parcels found on Tabela, and Filtrar Seleção reloads only those into the Baixa
 * table, filling any missing amount to settle with the saldo. Adjustments and changed amounts are
 * saved at once through the Manter controllers, then the table reloads. Gerar Baixa writes Baixa,
 * ItensBaixa and proportional MovRegCaixa records, unmarks the parcels and deletes the adjustments
 * it used, rolling back through the baixas and itensBaixa lists when a save fails.
 */
package saa.view;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.ButtonGroup;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.UnsupportedLookAndFeelException;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import niceswing.util.Util;

import saa.control.GenericaTableModel;
import saa.control.ManterAjusteParcela;
import saa.control.ManterBaixa;
import saa.control.ManterCentroCusto;
import saa.control.ManterConta;
import saa.control.ManterItensBaixa;
import saa.control.ManterMovRegCaixa;
import saa.control.ManterMovRegCaixaDoc;
import saa.control.ManterMovRegContabil;
import saa.control.ManterParcelaDocumento;
import saa.control.ManterPessoa;
import saa.control.ManterPlanoContas;
import saa.control.ManterUsuario;
import saa.model.AjusteParcela;
import saa.model.Baixa;
import saa.model.CentroCusto;
import saa.model.Conta;
import saa.model.Documento;
import saa.model.ItensBaixa;
import saa.model.MovRegCaixa;
import saa.model.MovRegCaixaDoc;
import saa.model.ParcelaDocumento;
import saa.model.Pessoa;
import saa.model.PlanoContas;

/**
 * Internal frame whose handlers share the ajuste being edited, the two rollback lists and the
 * packed size. Every tab switch resizes the frame by a fixed amount below that packed size.
 */
public class IF_PagamentoRecebimento extends javax.swing.JInternalFrame {

    /**
     * One controller per persisted type, created with the frame and never reassigned. Parcels,
     * adjustments, people, bank accounts, chart-of-accounts entries and cost centres are read and
     * saved only through these first six fields.
     */
    ManterParcelaDocumento controleParcela = new ManterParcelaDocumento();
    ManterAjusteParcela controleAjustes = new ManterAjusteParcela();
    ManterPessoa controlePessoa = new ManterPessoa();
    ManterConta controleConta = new ManterConta();
    ManterPlanoContas controlePlanoContas = new ManterPlanoContas();
    ManterCentroCusto controleCentroCusto = new ManterCentroCusto();

    /**
     * controleBaixa, controleItensBaixa, controleMovRegCaixaDoc and controleMovRegCaixa serve the
     * settlement path. btGerarBaixaActionPerformed saves through the first two,
     * gravarMovRegCaixaBaixa reads document entries and writes cash entries through the last two,
     * and desfazerBaixa removes records through controleBaixa, controleItensBaixa and
     * controleMovRegCaixa.
     */
    ManterBaixa controleBaixa = new ManterBaixa();
    ManterItensBaixa controleItensBaixa = new ManterItensBaixa();
    ManterMovRegCaixaDoc controleMovRegCaixaDoc = new ManterMovRegCaixaDoc();
    ManterMovRegCaixa controleMovRegCaixa = new ManterMovRegCaixa();
    ManterMovRegContabil controleMovRegContabil = new ManterMovRegContabil();
    /**
     * Adjustment the Ajustes form works on; null means the next save creates a new record.
     * btLancarAjustes clears it, the Alterar and Remover buttons set it to the chosen row, and
     * gravarAjuste creates it when null. In the multi-parcel branch it is replaced by each new
     * record, so afterwards it holds the last one created.
     */
    AjusteParcela ajuste;
    /**
     * Set true by ativarTabelaBaixa just before it loads the Baixa table; carregarTabelaBaixa sets
     * it false when the user has no marked parcels, and ativarTabelaBaixa then skips the switch to
     * the Baixa tab because the frame has already gone back to Tabela.
     */
    boolean controleParcelasUsuario = true;

    /**
     * Field initializers run before the constructor body, so these first hold the size from before
     * initComponents packs the frame; the constructor overwrites them with the packed size that
     * every later setSize subtracts from.
     */
    int wOriginal = this.getWidth();
    int hOriginal = this.getHeight();

    boolean ativou = true;

    /**
     * Records saved during the current Gerar Baixa run, kept so desfazerBaixa can remove exactly
     * those when a later save in the same run fails.
     */
    List<Baixa> baixas = new java.util.ArrayList<Baixa>();
    List<ItensBaixa> itensBaixa = new java.util.ArrayList<ItensBaixa>();

    JInternalFrame jif = this;

    /**
     * Builds the components, records the packed size, takes over the close button, loads the
     * Tabela tab and wires the listeners that keep the adjustment tables, close behaviour and
     * radio-style check boxes in step.
     */
    public IF_PagamentoRecebimento() {
        // Size is read only after initComponents has packed the frame, so wOriginal and hOriginal
        // are the packed dimensions that ativarTabela, ativarTabelaBaixa and the other tab
        // switches reduce by fixed heights.
        initComponents();
        wOriginal = this.getWidth();
        hOriginal = this.getHeight();

        // With DO_NOTHING_ON_CLOSE the close button only fires the closing event; the listener
        // added below decides whether the frame goes back to Tabela or is disposed.
        setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);

        // First load: fills the bank-account combo, runs the search with the default filters
        // (Pagamento, Pendente) and selects tab 0.
        ativarTabela();

        // Whenever the selected row of the Baixa table changes, the discount and surcharge tables
        // are rebuilt from that parcel's adjustment lists.
        tbBaixa.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent evt) {
                // Skips the intermediate events of a drag or shift-click, so the two adjustment
                // tables are rebuilt once per finished selection gesture.
                if (evt.getValueIsAdjusting()) {
                    return;
                }
                // getSelectedRow gives the lowest selected index, so with several rows selected
                // the adjustment tables show the first selected parcel; -1 means no selection and
                // leaves the tables as they were.
                Integer linhaselecionada = tbBaixa.getSelectedRow();
                if (linhaselecionada > -1) {
                    // The cast holds because carregarTabelaBaixa always installs a
                    // GenericaTableModel; before the first load the table has an empty
                    // DefaultTableModel, so no row can be selected and this line is not reached.
                    ParcelaDocumento parc = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhaselecionada);
                    carregarTabelaDescontos(parc.getAjustesDesconto());
                    carregarTabelaAcrescimos(parc.getAjustesAcrescimo());
                }

                // Runs after the two loaders, which enable the Alterar and Remover buttons
                // whenever their lists are non-empty. With two or more rows selected they end
                // disabled, because editing or removing acts on one adjustment of one parcel.
                if (tbBaixa.getSelectedRows().length > 1) {
                    btAlterarDesconto.setEnabled(false);
                    btRemoverDesconto.setEnabled(false);
                    btAlterarAcrescimo.setEnabled(false);
                    btRemoverAcrescimo.setEnabled(false);
                }
            }
        });

        // Second closing listener next to the one built in initComponents, whose handler is empty;
        // this one holds the actual close rules.
        addInternalFrameListener(new InternalFrameListener() {

            public void internalFrameOpened(InternalFrameEvent arg0) {
            }

            // Pressing close on any tab except Tabela returns to Tabela instead of closing.
            // Example: close on the Ajustes tab calls ativarTabela, which selects tab 0 and
            // reloads, and the frame stays open.
            public void internalFrameClosing(InternalFrameEvent arg0) {
                if (jTabbedPane1.getSelectedIndex() != 0) {
                    setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
                    ativarTabela();
                } else {
                    // On Tabela the frame is really closed: the default operation is switched to
                    // dispose and dispose() is called directly.
                    setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);

                    dispose();

                }
            }

            public void internalFrameClosed(InternalFrameEvent arg0) {
            }

            public void internalFrameIconified(InternalFrameEvent arg0) {
            }

            public void internalFrameDeiconified(InternalFrameEvent arg0) {
            }

            // Each time the frame becomes active while showing Tabela, the search and account list
            // are reloaded and the size reset, so data changed elsewhere shows up; on the other
            // tabs activation changes nothing.
            public void internalFrameActivated(InternalFrameEvent arg0) {
                if (jTabbedPane1.getSelectedIndex() == 0) {
                    setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
                    ativarTabela();
                }
            }

            public void internalFrameDeactivated(InternalFrameEvent arg0) {
            }
        });

        //controle por enter
        Util.considerarEnterComoTab(ckPagamento);
        Util.considerarEnterComoTab(ckRecebimento);

        Util.considerarEnterComoTab(ckPendente);
        Util.considerarEnterComoTab(ckLiquidado);
        Util.considerarEnterComoTab(ckTodos);

        Util.considerarEnterComoTab(ckRecibo);
        Util.considerarEnterComoTab(ckCheque);
        Util.considerarEnterComoTab(ckChequePre);

        ButtonGroup grupo = new ButtonGroup();
        grupo.add(ckPendente);
        grupo.add(ckLiquidado);
        grupo.add(ckTodos);

        // Recibo, Cheque and Cheque pré are exclusive. Recibo starts selected, so exactly one is
        // selected from then on, and btGerarBaixaActionPerformed relies on that to fill the cheque
        // or receipt fields of each Baixa.
        ButtonGroup grupo2 = new ButtonGroup();
        grupo2.add(ckRecibo);
        grupo2.add(ckCheque);
        grupo2.add(ckChequePre);

        // The cheque date only applies to Cheque pré; ckChequePreItemStateChanged enables it when
        // that box becomes selected. It starts disabled because Recibo is the default.
        dfDataCheque.setEnabled(false);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Tabs are added in the order Tabela, Baixa, Ajustes, Alteracao_Valor; the indexes 0 to 3
        // used by ativarTabela, ativarTabelaBaixa, ativarFormularioAjustes,
        // ativarFormularioAltValor and the close listener depend on that order.
        jTabbedPane1 = new javax.swing.JTabbedPane();
        jPanel2 = new javax.swing.JPanel();
        jPanel13 = new javax.swing.JPanel();
        jPanel14 = new javax.swing.JPanel();
        ckPagamento = new javax.swing.JCheckBox();
        ckRecebimento = new javax.swing.JCheckBox();
        jPanel16 = new javax.swing.JPanel();
        tfNumero = new niceswing.JTextField.JTextField();
        btPesquisar = new javax.swing.JButton();
        jPanel19 = new javax.swing.JPanel();
        dfDataIni = new niceswing.JDateField.JDateField();
        jLabel1 = new javax.swing.JLabel();
        dfDataFin = new niceswing.JDateField.JDateField();
        jPanel17 = new javax.swing.JPanel();
        tfBoleto = new niceswing.JTextField.JTextField();
        jPanel15 = new javax.swing.JPanel();
        tfCodPessoaFiltro = new niceswing.JTextField.JTextField();
        tfNomePessoaFiltro = new niceswing.JTextField.JTextField();
        jPanel18 = new javax.swing.JPanel();
        ckPendente = new javax.swing.JCheckBox();
        ckLiquidado = new javax.swing.JCheckBox();
        ckTodos = new javax.swing.JCheckBox();
        jPanel1 = new javax.swing.JPanel();
        btFiltrarSelecao = new javax.swing.JButton();
        btSelecionar = new javax.swing.JButton();
        btApagar = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        tbPrincipal = new javax.swing.JTable();
        jPanel42 = new javax.swing.JPanel();
        tfTotalParcelaPrincipal = new javax.swing.JTextField();
        jLabel10 = new javax.swing.JLabel();
        jLabel11 = new javax.swing.JLabel();
        tfTotalQtdPacelaPrincipal = new javax.swing.JTextField();
        jPanel3 = new javax.swing.JPanel();
        jPanel5 = new javax.swing.JPanel();
        jPanel41 = new javax.swing.JPanel();
        tfValorLiqParcela = new javax.swing.JTextField();
        jLabel5 = new javax.swing.JLabel();
        jLabel6 = new javax.swing.JLabel();
        tfTotalQtdPacela = new javax.swing.JTextField();
        jLabel7 = new javax.swing.JLabel();
        tfDescontos = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        tfAcrescimos = new javax.swing.JTextField();
        jLabel9 = new javax.swing.JLabel();
        tfTotalParcela = new javax.swing.JTextField();
        jPanel20 = new javax.swing.JPanel();
        jPanel21 = new javax.swing.JPanel();
        dfDataCheque = new niceswing.JDateField.JDateField();
        jPanel22 = new javax.swing.JPanel();
        cbContaPessoa = new niceswing.JComboBox.JComboBox();
        jPanel23 = new javax.swing.JPanel();
        dfDataBaixa = new niceswing.JDateField.JDateField();
        jPanel24 = new javax.swing.JPanel();
        tfObsBaixa = new niceswing.JTextField.JTextField();
        jPanel26 = new javax.swing.JPanel();
        ckRecibo = new javax.swing.JCheckBox();
        ckCheque = new javax.swing.JCheckBox();
        ckChequePre = new javax.swing.JCheckBox();
        jLabel2 = new javax.swing.JLabel();
        jLabel3 = new javax.swing.JLabel();
        jPanel28 = new javax.swing.JPanel();
        tfSerieCheque = new niceswing.JTextField.JTextField();
        jPanel29 = new javax.swing.JPanel();
        tfNumeroInicCheque = new niceswing.JTextField.JTextField();
        jPanel4 = new javax.swing.JPanel();
        btLancarAjustes = new javax.swing.JButton();
        btGerarBaixa = new javax.swing.JButton();
        btAlterarValor = new javax.swing.JButton();
        btApagarSelecao = new javax.swing.JButton();
        btAlterarDesconto = new javax.swing.JButton();
        btRemoverDesconto = new javax.swing.JButton();
        btAlterarAcrescimo = new javax.swing.JButton();
        btVerAjustes = new javax.swing.JToggleButton();
        jScrollPane2 = new javax.swing.JScrollPane();
        tbBaixa = new javax.swing.JTable();
        jPanelTitle1 = new niceswing.JPanelTitle.JPanelTitle();
        jScrollPane3 = new javax.swing.JScrollPane();
        tbDescontos = new javax.swing.JTable();
        jPanelTitle2 = new niceswing.JPanelTitle.JPanelTitle();
        jScrollPane4 = new javax.swing.JScrollPane();
        tbAcrescimos = new javax.swing.JTable();
        btRemoverAcrescimo = new javax.swing.JButton();
        jPanel6 = new javax.swing.JPanel();
        jPanel25 = new javax.swing.JPanel();
        jPanel30 = new javax.swing.JPanel();
        tfObsAjuste = new niceswing.JTextField.JTextField();
        jPanel32 = new javax.swing.JPanel();
        cbTipoAjuste = new niceswing.JComboBox.JComboBox();
        jPanel33 = new javax.swing.JPanel();
        tfQtdParcAjuste = new niceswing.JTextField.JTextField();
        jPanel34 = new javax.swing.JPanel();
        vfTotalParcAjuste = new niceswing.JTextField.JTextField();
        jPanel49 = new javax.swing.JPanel();
        tfCodContaAjuste = new niceswing.JTextField.JTextField();
        tfDescContaAjuste = new javax.swing.JTextField();
        jPanel104 = new javax.swing.JPanel();
        vfValorAltAjuste = new niceswing.JValueField.JValueField();
        jPanel102 = new javax.swing.JPanel();
        vfValorPrincAjuste = new niceswing.JValueField.JValueField();
        jPanel84 = new javax.swing.JPanel();
        cbCentroCustoAjuste = new niceswing.JComboBox.JComboBox();
        jSeparator1 = new javax.swing.JSeparator();
        btCancelarAjuste = new javax.swing.JButton();
        btSalvarAjuste = new javax.swing.JButton();
        jPanel7 = new javax.swing.JPanel();
        jPanel27 = new javax.swing.JPanel();
        jPanel36 = new javax.swing.JPanel();
        tfQtdParcAltValor = new niceswing.JTextField.JTextField();
        jPanel37 = new javax.swing.JPanel();
        vfTotalParcAltValor = new niceswing.JTextField.JTextField();
        jPanel105 = new javax.swing.JPanel();
        vfValorAltAltValor = new niceswing.JValueField.JValueField();
        jPanel103 = new javax.swing.JPanel();
        vfValorPrincAltValor = new niceswing.JValueField.JValueField();
        jSeparator2 = new javax.swing.JSeparator();
        btCancelarAltValor = new javax.swing.JButton();
        btSalvarAltValor = new javax.swing.JButton();

        // The close and iconify buttons are shown; what close does is decided by the listeners,
        // since the constructor sets DO_NOTHING_ON_CLOSE.
        setClosable(true);
        setIconifiable(true);
        setTitle("IF_Pagamento / Recebimento");
        // This listener only forwards closing, iconify and deiconify to handlers with empty
        // bodies; the close behaviour lives in the listener the constructor adds.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameDeiconified(evt);
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameIconified(evt);
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
        });

        // Tabs sit at the bottom and take no focus, so Enter and Tab move between the fields
        // rather than onto the tab strip.
        jTabbedPane1.setTabPlacement(javax.swing.JTabbedPane.BOTTOM);
        jTabbedPane1.setFocusable(false);

        jPanel13.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jPanel14.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Tipo", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel14.setLayout(new java.awt.GridBagLayout());

        // Pagamento starts selected, so the first search uses tipo "Entrada" and the Baixa title
        // reads Pagamento.
        ckPagamento.setSelected(true);
        ckPagamento.setText("Pagamento");
        // Pagamento and Recebimento are plain check boxes; their action handlers force one
        // selected and the other cleared.
        ckPagamento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckPagamentoActionPerformed(evt);
            }
        });
        jPanel14.add(ckPagamento, new java.awt.GridBagConstraints());

        ckRecebimento.setText("Recebimento");
        ckRecebimento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckRecebimentoActionPerformed(evt);
            }
        });
        jPanel14.add(ckRecebimento, new java.awt.GridBagConstraints());

        jPanel16.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Número Doc.", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel16.setLayout(new javax.swing.BoxLayout(jPanel16, javax.swing.BoxLayout.LINE_AXIS));
        jPanel16.add(tfNumero);

        // Icons are loaded from the classpath folder /saa/util/imagens; the same pattern is used
        // for every button of the frame.
        btPesquisar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_pesquisar.png"))); // NOI18N
        btPesquisar.setText("Pesquisar");
        btPesquisar.setToolTipText("Pesquisar");
        btPesquisar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btPesquisarActionPerformed(evt);
            }
        });
        // Enter on the focused Pesquisar button runs the same search as a click.
        btPesquisar.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btPesquisarKeyPressed(evt);
            }
        });

        jPanel19.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Periodo", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel19.setLayout(new java.awt.GridBagLayout());
        jPanel19.add(dfDataIni, new java.awt.GridBagConstraints());

        jLabel1.setText("A");
        jPanel19.add(jLabel1, new java.awt.GridBagConstraints());
        jPanel19.add(dfDataFin, new java.awt.GridBagConstraints());

        jPanel17.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Boleto", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel17.setLayout(new javax.swing.BoxLayout(jPanel17, javax.swing.BoxLayout.LINE_AXIS));
        jPanel17.add(tfBoleto);

        jPanel15.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), " Pessoa do Financeiro", 0, 2, new java.awt.Font("sansserif", 0, 12)));

        // Leaving the person-code field looks the code up and fills the name beside it.
        tfCodPessoaFiltro.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                tfCodPessoaFiltroFocusLost(evt);
            }
        });
        // F2 in the person-code field opens the person lookup dialog.
        tfCodPessoaFiltro.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tfCodPessoaFiltroKeyPressed(evt);
            }
        });

        // The name is filled from the code lookup or the dialog and cannot be typed.
        tfNomePessoaFiltro.setEditavel(false);
        tfNomePessoaFiltro.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfNomePessoaFiltroActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel15Layout = new javax.swing.GroupLayout(jPanel15);
        jPanel15.setLayout(jPanel15Layout);
        jPanel15Layout.setHorizontalGroup(
            jPanel15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel15Layout.createSequentialGroup()
                .addComponent(tfCodPessoaFiltro, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(tfNomePessoaFiltro, javax.swing.GroupLayout.DEFAULT_SIZE, 273, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        jPanel15Layout.setVerticalGroup(
            jPanel15Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tfNomePessoaFiltro, javax.swing.GroupLayout.DEFAULT_SIZE, 31, Short.MAX_VALUE)
            .addComponent(tfCodPessoaFiltro, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        jPanel18.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Situação", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel18.setLayout(new java.awt.GridBagLayout());

        // Pendente starts selected, which is the only situation in which carregarTabela enables
        // Selecionar, Apagar and Filtrar Seleção.
        ckPendente.setSelected(true);
        ckPendente.setText("Pendente");
        ckPendente.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckPendenteActionPerformed(evt);
            }
        });
        jPanel18.add(ckPendente, new java.awt.GridBagConstraints());

        ckLiquidado.setText("Liquidado");
        ckLiquidado.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckLiquidadoActionPerformed(evt);
            }
        });
        jPanel18.add(ckLiquidado, new java.awt.GridBagConstraints());

        ckTodos.setText("Todos");
        ckTodos.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckTodosActionPerformed(evt);
            }
        });
        jPanel18.add(ckTodos, new java.awt.GridBagConstraints());

        javax.swing.GroupLayout jPanel13Layout = new javax.swing.GroupLayout(jPanel13);
        jPanel13.setLayout(jPanel13Layout);
        jPanel13Layout.setHorizontalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel13Layout.createSequentialGroup()
                        .addComponent(jPanel15, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel17, javax.swing.GroupLayout.PREFERRED_SIZE, 385, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btPesquisar, javax.swing.GroupLayout.PREFERRED_SIZE, 117, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel13Layout.createSequentialGroup()
                        .addComponent(jPanel19, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel14, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel18, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel16, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel13Layout.setVerticalGroup(
            jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel13Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(jPanel14, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel18, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel19, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(jPanel16, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGroup(jPanel13Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel17, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 54, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(btPesquisar, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 48, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel15, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(6, 6, 6))
        );

        // Filtrar Seleção switches to the Baixa tab with the parcels this user has marked.
        btFiltrarSelecao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_salvar.png"))); // NOI18N
        btFiltrarSelecao.setText("Filtrar Seleção");
        btFiltrarSelecao.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btFiltrarSelecaoActionPerformed(evt);
            }
        });

        // Selecionar marks the selected search rows with the current user; Insert in the table
        // does the same.
        btSelecionar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_salvar.png"))); // NOI18N
        btSelecionar.setText("Selecionar");
        btSelecionar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSelecionarActionPerformed(evt);
            }
        });

        // Apagar da Seleção clears the user mark on the selected search rows; Delete in the table
        // does the same.
        btApagar.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_limpar.png"))); // NOI18N
        btApagar.setText("<html><center>Apagar<br> da Seleção</center></html>");
        btApagar.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btApagarActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btFiltrarSelecao, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btSelecionar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btApagar))
                .addGap(0, 0, 0))
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(btSelecionar, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btApagar, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btFiltrarSelecao, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        tbPrincipal.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Placeholder model with no rows or columns; carregarTabela replaces it with a
        // GenericaTableModel on the first load.
        tbPrincipal.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbPrincipal.setGridColor(new java.awt.Color(102, 102, 102));
        tbPrincipal.getTableHeader().setReorderingAllowed(false);
        // Insert and Delete in the search table act like the Selecionar and Apagar buttons, but
        // only while those buttons are enabled.
        tbPrincipal.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tbPrincipalKeyPressed(evt);
            }
        });
        jScrollPane1.setViewportView(tbPrincipal);

        jPanel42.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(138, 134, 134), new java.awt.Color(138, 134, 134), new java.awt.Color(138, 134, 134), new java.awt.Color(138, 134, 134)));

        // Read-only totals for the Tabela tab, filled by calculaTotais with the count and saldo
        // sum of parcels marked by this user.
        tfTotalParcelaPrincipal.setEditable(false);
        tfTotalParcelaPrincipal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfTotalParcelaPrincipal.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        jLabel10.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel10.setText("Valor Total Selecionado");

        jLabel11.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel11.setText("Qtd de Parcelas Selecionadas");

        tfTotalQtdPacelaPrincipal.setEditable(false);
        tfTotalQtdPacelaPrincipal.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfTotalQtdPacelaPrincipal.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        javax.swing.GroupLayout jPanel42Layout = new javax.swing.GroupLayout(jPanel42);
        jPanel42.setLayout(jPanel42Layout);
        jPanel42Layout.setHorizontalGroup(
            jPanel42Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel42Layout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(jLabel11)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfTotalQtdPacelaPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jLabel10)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfTotalParcelaPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jPanel42Layout.setVerticalGroup(
            jPanel42Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel42Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(tfTotalParcelaPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel10)
                .addComponent(jLabel11)
                .addComponent(tfTotalQtdPacelaPrincipal, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        javax.swing.GroupLayout jPanel2Layout = new javax.swing.GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel13, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane1)
                            .addComponent(jPanel42, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel2Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel13, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel2Layout.createSequentialGroup()
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 301, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel42, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(0, 99, Short.MAX_VALUE)))
                .addContainerGap())
        );

        // Tab 0.
        jTabbedPane1.addTab("Tabela", jPanel2);

        jPanel41.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED, new java.awt.Color(138, 134, 134), new java.awt.Color(138, 134, 134), new java.awt.Color(138, 134, 134), new java.awt.Color(138, 134, 134)));

        // Read-only totals for the Baixa tab, filled by carregarTabelaBaixa; the Ajustes form
        // copies the quantity and this liquid value, and the Alteracao_Valor form copies the
        // quantity and the gross value.
        tfValorLiqParcela.setEditable(false);
        tfValorLiqParcela.setBackground(new java.awt.Color(204, 204, 204));
        tfValorLiqParcela.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfValorLiqParcela.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        jLabel5.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel5.setText("Valor Liq. ");

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel6.setText("Qtd de Parc.");

        tfTotalQtdPacela.setEditable(false);
        tfTotalQtdPacela.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfTotalQtdPacela.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        jLabel7.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel7.setText("Desc.");

        tfDescontos.setEditable(false);
        tfDescontos.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfDescontos.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        jLabel8.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel8.setText("Acr.");

        tfAcrescimos.setEditable(false);
        tfAcrescimos.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfAcrescimos.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        jLabel9.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        jLabel9.setText("Valor");

        tfTotalParcela.setEditable(false);
        tfTotalParcela.setFont(new java.awt.Font("Tahoma", 1, 12)); // NOI18N
        tfTotalParcela.setHorizontalAlignment(javax.swing.JTextField.CENTER);

        javax.swing.GroupLayout jPanel41Layout = new javax.swing.GroupLayout(jPanel41);
        jPanel41.setLayout(jPanel41Layout);
        jPanel41Layout.setHorizontalGroup(
            jPanel41Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel41Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jLabel6)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfTotalQtdPacela, javax.swing.GroupLayout.PREFERRED_SIZE, 53, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 34, Short.MAX_VALUE)
                .addComponent(jLabel9)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfTotalParcela, javax.swing.GroupLayout.PREFERRED_SIZE, 98, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel7)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfDescontos, javax.swing.GroupLayout.PREFERRED_SIZE, 98, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel8)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfAcrescimos, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(jLabel5)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(tfValorLiqParcela, javax.swing.GroupLayout.PREFERRED_SIZE, 99, javax.swing.GroupLayout.PREFERRED_SIZE))
        );
        jPanel41Layout.setVerticalGroup(
            jPanel41Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel41Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                .addComponent(tfValorLiqParcela, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel5)
                .addComponent(jLabel6)
                .addComponent(tfTotalQtdPacela, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel7)
                .addComponent(tfDescontos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel8)
                .addComponent(tfAcrescimos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel9)
                .addComponent(tfTotalParcela, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        jPanel20.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));

        jPanel21.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Data Cheque", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel21.setLayout(new java.awt.GridBagLayout());
        jPanel21.add(dfDataCheque, new java.awt.GridBagConstraints());

        // Bank account for the Baixa; carregarComboConta fills it with a placeholder at index 0
        // and btGerarBaixaActionPerformed rejects that index.
        jPanel22.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Conta", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel22.setLayout(new javax.swing.BoxLayout(jPanel22, javax.swing.BoxLayout.LINE_AXIS));
        jPanel22.add(cbContaPessoa);

        jPanel23.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Data da Baixa", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel23.setLayout(new java.awt.GridBagLayout());
        jPanel23.add(dfDataBaixa, new java.awt.GridBagConstraints());

        jPanel24.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Observação da Baixa", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel24.setLayout(new javax.swing.BoxLayout(jPanel24, javax.swing.BoxLayout.LINE_AXIS));

        // The text of this field becomes obsBaixa of every Baixa written in a run.
        tfObsBaixa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfObsBaixaActionPerformed(evt);
            }
        });
        jPanel24.add(tfObsBaixa);

        jPanel26.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Tipo", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel26.setLayout(new java.awt.GridBagLayout());

        // Recibo is the default payment form; a Recibo Baixa gets number 1 and its conciliation
        // date set to the Baixa date.
        ckRecibo.setSelected(true);
        ckRecibo.setText("Recibo");
        ckRecibo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckReciboActionPerformed(evt);
            }
        });
        jPanel26.add(ckRecibo, new java.awt.GridBagConstraints());

        ckCheque.setText("Cheque");
        // Cheque reacts to item events, which also fire when the group deselects it, so the series
        // and number fields lock again when another form is chosen.
        ckCheque.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckChequeItemStateChanged(evt);
            }
        });
        ckCheque.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckChequeActionPerformed(evt);
            }
        });
        jPanel26.add(ckCheque, new java.awt.GridBagConstraints());

        ckChequePre.setText("Cheque pré");
        // Cheque pré reacts to item events as well, toggling the cheque date together with the
        // series and number fields.
        ckChequePre.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                ckChequePreItemStateChanged(evt);
            }
        });
        ckChequePre.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                ckChequePreActionPerformed(evt);
            }
        });
        jPanel26.add(ckChequePre, new java.awt.GridBagConstraints());

        // jLabel2 shows the operation type. ativarTabelaBaixa overwrites it with Pagamento or
        // Recebimento, and its text is stored as tipoBaixa and used in the frame titles.
        jLabel2.setBackground(new java.awt.Color(0, 0, 102));
        jLabel2.setFont(new java.awt.Font("sansserif", 0, 18)); // NOI18N
        jLabel2.setForeground(new java.awt.Color(255, 255, 255));
        jLabel2.setText("Recebimento");
        jLabel2.setVerticalAlignment(javax.swing.SwingConstants.TOP);
        jLabel2.setOpaque(true);

        jLabel3.setFont(new java.awt.Font("sansserif", 0, 14)); // NOI18N
        jLabel3.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        jLabel3.setText("Selecionado:");
        jLabel3.setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);

        jPanel28.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Série", 0, 2, new java.awt.Font("sansserif", 0, 12)));

        // Series and starting number stay locked until Cheque or Cheque pré is chosen;
        // btGerarBaixaActionPerformed validates them only while the series field is editable.
        tfSerieCheque.setEditavel(false);
        tfSerieCheque.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfSerieChequeActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel28Layout = new javax.swing.GroupLayout(jPanel28);
        jPanel28.setLayout(jPanel28Layout);
        jPanel28Layout.setHorizontalGroup(
            jPanel28Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tfSerieCheque, javax.swing.GroupLayout.DEFAULT_SIZE, 85, Short.MAX_VALUE)
        );
        jPanel28Layout.setVerticalGroup(
            jPanel28Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tfSerieCheque, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jPanel29.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Numero Inicial", 0, 2, new java.awt.Font("sansserif", 0, 12)));

        tfNumeroInicCheque.setEditavel(false);

        javax.swing.GroupLayout jPanel29Layout = new javax.swing.GroupLayout(jPanel29);
        jPanel29.setLayout(jPanel29Layout);
        jPanel29Layout.setHorizontalGroup(
            jPanel29Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tfNumeroInicCheque, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel29Layout.setVerticalGroup(
            jPanel29Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(tfNumeroInicCheque, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        javax.swing.GroupLayout jPanel20Layout = new javax.swing.GroupLayout(jPanel20);
        jPanel20.setLayout(jPanel20Layout);
        jPanel20Layout.setHorizontalGroup(
            jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel20Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel20Layout.createSequentialGroup()
                        .addComponent(jPanel24, javax.swing.GroupLayout.PREFERRED_SIZE, 570, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel22, javax.swing.GroupLayout.DEFAULT_SIZE, 271, Short.MAX_VALUE))
                    .addGroup(jPanel20Layout.createSequentialGroup()
                        .addGroup(jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jLabel3, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel23, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel26, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel21, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel28, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel29, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addContainerGap())
        );
        jPanel20Layout.setVerticalGroup(
            jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel20Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addGroup(jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel20Layout.createSequentialGroup()
                        .addComponent(jLabel3)
                        .addGap(0, 0, 0)
                        .addComponent(jLabel2))
                    .addGroup(jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jPanel23, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel26, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel21, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel28, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel29, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(6, 6, 6)
                .addGroup(jPanel20Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel24, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel22, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Lançar Ajustes opens an empty Ajustes form for the selected Baixa rows.
        btLancarAjustes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_transfe.png"))); // NOI18N
        btLancarAjustes.setText("<html><center>Lançar<br>Ajustes</center></html>");
        btLancarAjustes.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btLancarAjustesActionPerformed(evt);
            }
        });

        // Gerar Baixa settles every row of the Baixa table, not only the selected ones.
        btGerarBaixa.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_salvar.png"))); // NOI18N
        btGerarBaixa.setText("Gerar Baixa");
        btGerarBaixa.setToolTipText("Pesquisar");
        btGerarBaixa.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btGerarBaixaActionPerformed(evt);
            }
        });
        btGerarBaixa.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btGerarBaixaKeyPressed(evt);
            }
        });

        // Alterar Valor opens the form that changes the amounts to settle of the selected Baixa
        // rows.
        btAlterarValor.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_transfe.png"))); // NOI18N
        btAlterarValor.setText("Alterar Valor");
        btAlterarValor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAlterarValorActionPerformed(evt);
            }
        });

        // Removes the selected Baixa rows from this user's selection and deletes their
        // adjustments.
        btApagarSelecao.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_limpar.png"))); // NOI18N
        btApagarSelecao.setToolTipText("Pesquisar");
        btApagarSelecao.setLabel("<html><center>Apagar<br> da Seleção</center></html>");
        btApagarSelecao.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btApagarSelecaoActionPerformed(evt);
            }
        });
        btApagarSelecao.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                btApagarSelecaoKeyPressed(evt);
            }
        });

        // Alterar Desconto and Alterar Acrescimo load the selected adjustment into the Ajustes
        // form; the table selection listener disables them while several parcels are selected.
        btAlterarDesconto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_editar.png"))); // NOI18N
        btAlterarDesconto.setText("<html><center>Alterar<br>Desconto</center></html>");
        btAlterarDesconto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAlterarDescontoActionPerformed(evt);
            }
        });

        btRemoverDesconto.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_deletar.png"))); // NOI18N
        btRemoverDesconto.setText("<html><center>Remover<br>Desconto</center></html>");
        btRemoverDesconto.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRemoverDescontoActionPerformed(evt);
            }
        });

        btAlterarAcrescimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_editar.png"))); // NOI18N
        btAlterarAcrescimo.setText("<html><center>Alterar<br>Acrescimo</center></html>");
        btAlterarAcrescimo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btAlterarAcrescimoActionPerformed(evt);
            }
        });

        // Toggle that enlarges or shrinks the frame to show or hide the discount and surcharge
        // tables below the Baixa table.
        btVerAjustes.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_visualizar.png"))); // NOI18N
        btVerAjustes.setText("Ver Ajustes");
        btVerAjustes.addItemListener(new java.awt.event.ItemListener() {
            public void itemStateChanged(java.awt.event.ItemEvent evt) {
                btVerAjustesItemStateChanged(evt);
            }
        });

        javax.swing.GroupLayout jPanel4Layout = new javax.swing.GroupLayout(jPanel4);
        jPanel4.setLayout(jPanel4Layout);
        jPanel4Layout.setHorizontalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(btLancarAjustes, javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(btAlterarValor, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(btApagarSelecao, javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(btGerarBaixa, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(btAlterarDesconto, javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(btRemoverDesconto, javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(btAlterarAcrescimo, javax.swing.GroupLayout.Alignment.TRAILING)
            .addComponent(btVerAjustes, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel4Layout.setVerticalGroup(
            jPanel4Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel4Layout.createSequentialGroup()
                .addComponent(btGerarBaixa, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btApagarSelecao, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btLancarAjustes, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btAlterarValor, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(8, 8, 8)
                .addComponent(btVerAjustes, javax.swing.GroupLayout.PREFERRED_SIZE, 36, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(10, 10, 10)
                .addComponent(btAlterarDesconto, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btRemoverDesconto, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btAlterarAcrescimo, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(72, 72, 72))
        );

        tbBaixa.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        // Placeholder model; carregarTabelaBaixa installs a GenericaTableModel of the user's
        // marked parcels.
        tbBaixa.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbBaixa.setGridColor(new java.awt.Color(102, 102, 102));
        tbBaixa.getTableHeader().setReorderingAllowed(false);
        jScrollPane2.setViewportView(tbBaixa);

        jPanelTitle1.setBorda("Descontos");

        tbDescontos.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        tbDescontos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbDescontos.setGridColor(new java.awt.Color(102, 102, 102));
        // Single selection in the adjustment tables, since Alterar and Remover act on one
        // adjustment.
        tbDescontos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tbDescontos.getTableHeader().setReorderingAllowed(false);
        jScrollPane3.setViewportView(tbDescontos);

        javax.swing.GroupLayout jPanelTitle1Layout = new javax.swing.GroupLayout(jPanelTitle1);
        jPanelTitle1.setLayout(jPanelTitle1Layout);
        jPanelTitle1Layout.setHorizontalGroup(
            jPanelTitle1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.Alignment.TRAILING)
        );
        jPanelTitle1Layout.setVerticalGroup(
            jPanelTitle1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane3, javax.swing.GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
        );

        jPanelTitle2.setBorda("Acrescimos");

        tbAcrescimos.setFont(new java.awt.Font("Tahoma", 0, 12)); // NOI18N
        tbAcrescimos.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        tbAcrescimos.setGridColor(new java.awt.Color(102, 102, 102));
        // Same single selection for the surcharge table.
        tbAcrescimos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        tbAcrescimos.getTableHeader().setReorderingAllowed(false);
        jScrollPane4.setViewportView(tbAcrescimos);

        javax.swing.GroupLayout jPanelTitle2Layout = new javax.swing.GroupLayout(jPanelTitle2);
        jPanelTitle2.setLayout(jPanelTitle2Layout);
        jPanelTitle2Layout.setHorizontalGroup(
            jPanelTitle2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanelTitle2Layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(jScrollPane4)
                .addGap(0, 0, 0))
        );
        jPanelTitle2Layout.setVerticalGroup(
            jPanelTitle2Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jScrollPane4, javax.swing.GroupLayout.DEFAULT_SIZE, 70, Short.MAX_VALUE)
        );

        btRemoverAcrescimo.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_deletar.png"))); // NOI18N
        btRemoverAcrescimo.setText("<html><center>Remover<br>Acrescimo</center></html>");
        btRemoverAcrescimo.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btRemoverAcrescimoActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel5Layout = new javax.swing.GroupLayout(jPanel5);
        jPanel5.setLayout(jPanel5Layout);
        jPanel5Layout.setHorizontalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel20, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jScrollPane2)
                            .addComponent(jPanel41, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanelTitle1, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanelTitle2, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(btRemoverAcrescimo, javax.swing.GroupLayout.Alignment.TRAILING))))
                .addContainerGap())
        );
        jPanel5Layout.setVerticalGroup(
            jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel5Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel20, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(6, 6, 6)
                .addGroup(jPanel5Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jScrollPane2, javax.swing.GroupLayout.PREFERRED_SIZE, 183, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel41, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelTitle1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanelTitle2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(jPanel5Layout.createSequentialGroup()
                        .addComponent(jPanel4, javax.swing.GroupLayout.PREFERRED_SIZE, 372, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(btRemoverAcrescimo, javax.swing.GroupLayout.PREFERRED_SIZE, 40, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(23, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel3Layout = new javax.swing.GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel5, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel3Layout.createSequentialGroup()
                .addComponent(jPanel5, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        // Tab 1.
        jTabbedPane1.addTab("Baixa", jPanel3);

        jPanel25.setBorder(null);

        jPanel30.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Observação do Ajuste", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel30.setLayout(new javax.swing.BoxLayout(jPanel30, javax.swing.BoxLayout.LINE_AXIS));

        tfObsAjuste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                tfObsAjusteActionPerformed(evt);
            }
        });
        jPanel30.add(tfObsAjuste);

        jPanel32.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Tipo", 0, 2, new java.awt.Font("sansserif", 0, 12)));

        // The item strings are used as stored values: gravarAjuste compares with "Desconto" and
        // saves toString() as the adjustment type, and ativarFormularioAjustes selects by that
        // stored type. Index 0, "Acrescimo", is the default after a reset.
        cbTipoAjuste.setModel(new javax.swing.DefaultComboBoxModel(new String[] { "Acrescimo", "Desconto" }));
        cbTipoAjuste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cbTipoAjusteActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel32Layout = new javax.swing.GroupLayout(jPanel32);
        jPanel32.setLayout(jPanel32Layout);
        jPanel32Layout.setHorizontalGroup(
            jPanel32Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(cbTipoAjuste, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
        );
        jPanel32Layout.setVerticalGroup(
            jPanel32Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(cbTipoAjuste, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
        );

        jPanel33.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Qtd Parcelas", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel33.setLayout(new javax.swing.BoxLayout(jPanel33, javax.swing.BoxLayout.LINE_AXIS));

        // Quantity and total on the Ajustes form are copies of the Baixa tab totals and cannot be
        // edited.
        tfQtdParcAjuste.setEditavel(false);
        jPanel33.add(tfQtdParcAjuste);

        jPanel34.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Total Liq. Parcelas", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel34.setLayout(new javax.swing.BoxLayout(jPanel34, javax.swing.BoxLayout.LINE_AXIS));

        vfTotalParcAjuste.setEditavel(false);
        jPanel34.add(vfTotalParcAjuste);

        jPanel49.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Conta Contábil", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel49.setPreferredSize(new java.awt.Dimension(320, 56));

        // Leaving the account-code field looks the code up in the chart of accounts; F2 opens the
        // lookup dialog.
        tfCodContaAjuste.addFocusListener(new java.awt.event.FocusAdapter() {
            public void focusLost(java.awt.event.FocusEvent evt) {
                tfCodContaAjusteFocusLost(evt);
            }
        });
        tfCodContaAjuste.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyPressed(java.awt.event.KeyEvent evt) {
                tfCodContaAjusteKeyPressed(evt);
            }
        });

        // The account description is filled only by the lookup; gravarAjuste treats an empty
        // description as a missing account.
        tfDescContaAjuste.setEditable(false);
        tfDescContaAjuste.setBackground(new java.awt.Color(204, 204, 204));
        tfDescContaAjuste.setFocusable(false);

        javax.swing.GroupLayout jPanel49Layout = new javax.swing.GroupLayout(jPanel49);
        jPanel49.setLayout(jPanel49Layout);
        jPanel49Layout.setHorizontalGroup(
            jPanel49Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel49Layout.createSequentialGroup()
                .addComponent(tfCodContaAjuste, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(tfDescContaAjuste, javax.swing.GroupLayout.DEFAULT_SIZE, 251, Short.MAX_VALUE))
        );
        jPanel49Layout.setVerticalGroup(
            jPanel49Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel49Layout.createSequentialGroup()
                .addGroup(jPanel49Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(tfDescContaAjuste, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(tfCodContaAjuste, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        jPanel104.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Valor Moeda", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel104.setPreferredSize(new java.awt.Dimension(320, 56));
        jPanel104.setLayout(new javax.swing.BoxLayout(jPanel104, javax.swing.BoxLayout.LINE_AXIS));
        jPanel104.add(vfValorAltAjuste);

        jPanel102.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Valor R$", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel102.setPreferredSize(new java.awt.Dimension(320, 56));
        jPanel102.setLayout(new javax.swing.BoxLayout(jPanel102, javax.swing.BoxLayout.LINE_AXIS));
        jPanel102.add(vfValorPrincAjuste);

        jPanel84.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Centro de Custo", 0, 2, new java.awt.Font("sansserif", 0, 12)));

        javax.swing.GroupLayout jPanel84Layout = new javax.swing.GroupLayout(jPanel84);
        jPanel84.setLayout(jPanel84Layout);
        jPanel84Layout.setHorizontalGroup(
            jPanel84Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(cbCentroCustoAjuste, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        jPanel84Layout.setVerticalGroup(
            jPanel84Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel84Layout.createSequentialGroup()
                .addComponent(cbCentroCustoAjuste, javax.swing.GroupLayout.PREFERRED_SIZE, 28, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0))
        );

        btCancelarAjuste.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        btCancelarAjuste.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_cancelar.png"))); // NOI18N
        btCancelarAjuste.setText("Cancelar");
        btCancelarAjuste.setMargin(new java.awt.Insets(2, 2, 2, 2));
        btCancelarAjuste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCancelarAjusteActionPerformed(evt);
            }
        });

        btSalvarAjuste.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        btSalvarAjuste.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_salvar.png"))); // NOI18N
        btSalvarAjuste.setText("Salvar");
        btSalvarAjuste.setMargin(new java.awt.Insets(2, 2, 2, 2));
        btSalvarAjuste.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalvarAjusteActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel25Layout = new javax.swing.GroupLayout(jPanel25);
        jPanel25.setLayout(jPanel25Layout);
        jPanel25Layout.setHorizontalGroup(
            jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel25Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel25Layout.createSequentialGroup()
                        .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jPanel84, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel25Layout.createSequentialGroup()
                                .addComponent(jPanel33, javax.swing.GroupLayout.PREFERRED_SIZE, 92, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel34, javax.swing.GroupLayout.PREFERRED_SIZE, 118, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel32, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(jPanel30, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addGroup(jPanel25Layout.createSequentialGroup()
                                .addComponent(jPanel102, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel104, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jPanel49, javax.swing.GroupLayout.DEFAULT_SIZE, 311, Short.MAX_VALUE))))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel25Layout.createSequentialGroup()
                        .addGap(0, 0, Short.MAX_VALUE)
                        .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                            .addComponent(jSeparator1, javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel25Layout.createSequentialGroup()
                                .addComponent(btCancelarAjuste)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(btSalvarAjuste)))))
                .addContainerGap())
        );
        jPanel25Layout.setVerticalGroup(
            jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel25Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                            .addComponent(jPanel34, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                            .addComponent(jPanel102, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                            .addComponent(jPanel104, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                        .addComponent(jPanel33, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(jPanel32, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(jPanel49, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(jPanel30, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(jPanel84, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator1, javax.swing.GroupLayout.PREFERRED_SIZE, 4, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel25Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btSalvarAjuste)
                    .addComponent(btCancelarAjuste))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel6Layout = new javax.swing.GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel25, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel6Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel25, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(402, Short.MAX_VALUE))
        );

        // Tab 2.
        jTabbedPane1.addTab("Ajustes", jPanel6);

        jPanel27.setBorder(null);

        jPanel36.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Qtd Parcelas", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel36.setLayout(new javax.swing.BoxLayout(jPanel36, javax.swing.BoxLayout.LINE_AXIS));

        // Quantity and total on the Alteracao_Valor form are copies of the Baixa tab totals and
        // cannot be edited.
        tfQtdParcAltValor.setEditavel(false);
        jPanel36.add(tfQtdParcAltValor);

        jPanel37.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Total Parcelas", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel37.setLayout(new javax.swing.BoxLayout(jPanel37, javax.swing.BoxLayout.LINE_AXIS));

        vfTotalParcAltValor.setEditavel(false);
        jPanel37.add(vfTotalParcAltValor);

        jPanel105.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Valor Moeda", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel105.setPreferredSize(new java.awt.Dimension(320, 56));
        jPanel105.setLayout(new javax.swing.BoxLayout(jPanel105, javax.swing.BoxLayout.LINE_AXIS));
        jPanel105.add(vfValorAltAltValor);

        jPanel103.setBorder(javax.swing.BorderFactory.createTitledBorder(new javax.swing.border.LineBorder(new java.awt.Color(102, 111, 124), 1, true), "Valor R$", 0, 2, new java.awt.Font("sansserif", 0, 12)));
        jPanel103.setPreferredSize(new java.awt.Dimension(320, 56));
        jPanel103.setLayout(new javax.swing.BoxLayout(jPanel103, javax.swing.BoxLayout.LINE_AXIS));
        jPanel103.add(vfValorPrincAltValor);

        btCancelarAltValor.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        btCancelarAltValor.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_cancelar.png"))); // NOI18N
        btCancelarAltValor.setText("Cancelar");
        btCancelarAltValor.setMargin(new java.awt.Insets(2, 2, 2, 2));
        btCancelarAltValor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btCancelarAltValorActionPerformed(evt);
            }
        });

        btSalvarAltValor.setFont(new java.awt.Font("Tahoma", 1, 11)); // NOI18N
        btSalvarAltValor.setIcon(new javax.swing.ImageIcon(getClass().getResource("/saa/util/imagens/icone_salvar.png"))); // NOI18N
        btSalvarAltValor.setText("Salvar");
        btSalvarAltValor.setMargin(new java.awt.Insets(2, 2, 2, 2));
        btSalvarAltValor.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btSalvarAltValorActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout jPanel27Layout = new javax.swing.GroupLayout(jPanel27);
        jPanel27.setLayout(jPanel27Layout);
        jPanel27Layout.setHorizontalGroup(
            jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel27Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                        .addComponent(jSeparator2, javax.swing.GroupLayout.Alignment.TRAILING)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, jPanel27Layout.createSequentialGroup()
                            .addComponent(btCancelarAltValor)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(btSalvarAltValor)))
                    .addGroup(jPanel27Layout.createSequentialGroup()
                        .addComponent(jPanel36, javax.swing.GroupLayout.PREFERRED_SIZE, 92, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel37, javax.swing.GroupLayout.PREFERRED_SIZE, 118, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel103, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jPanel105, javax.swing.GroupLayout.PREFERRED_SIZE, 100, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(14, Short.MAX_VALUE))
        );
        jPanel27Layout.setVerticalGroup(
            jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel27Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addComponent(jPanel37, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel103, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addComponent(jPanel105, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE))
                    .addComponent(jPanel36, javax.swing.GroupLayout.PREFERRED_SIZE, 51, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(jSeparator2, javax.swing.GroupLayout.PREFERRED_SIZE, 4, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel27Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(btSalvarAltValor)
                    .addComponent(btCancelarAltValor))
                .addContainerGap(16, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout jPanel7Layout = new javax.swing.GroupLayout(jPanel7);
        jPanel7.setLayout(jPanel7Layout);
        jPanel7Layout.setHorizontalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel27, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(421, Short.MAX_VALUE))
        );
        jPanel7Layout.setVerticalGroup(
            jPanel7Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(jPanel7Layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel27, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(449, Short.MAX_VALUE))
        );

        // Tab 3.
        jTabbedPane1.addTab("Alteracao_Valor", jPanel7);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1)
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jTabbedPane1, javax.swing.GroupLayout.PREFERRED_SIZE, 612, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        getAccessibleContext().setAccessibleName(" FormPessoaPrincipal");

        // pack() sets the preferred size that the constructor then records in wOriginal and
        // hOriginal.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formInternalFrameIconified(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameIconified
    }//GEN-LAST:event_formInternalFrameIconified

    private void formInternalFrameDeiconified(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameDeiconified
    }//GEN-LAST:event_formInternalFrameDeiconified

    private void formInternalFrameClosing(InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
    }//GEN-LAST:event_formInternalFrameClosing

    /**
     * Runs the search and then, if this user already has marked parcels of the chosen type, offers
     * to jump to the Baixa tab; the totals on Tabela are recomputed either way.
     */
    private void btPesquisarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btPesquisarActionPerformed
        carregarTabela();
        verificaTitulosMarcados();
    }//GEN-LAST:event_btPesquisarActionPerformed

    /**
     * Keeps the two type boxes exclusive without a ButtonGroup. A click on Pagamento while it is
     * already selected first clears it, and this handler sets it back, so one box always stays
     * selected.
     */
    private void ckPagamentoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckPagamentoActionPerformed
        ckPagamento.setSelected(true);
        ckRecebimento.setSelected(false);
    }//GEN-LAST:event_ckPagamentoActionPerformed

    /**
     * Mirror of the Pagamento handler for Recebimento.
     */
    private void ckRecebimentoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckRecebimentoActionPerformed
        ckRecebimento.setSelected(true);
        ckPagamento.setSelected(false);
    }//GEN-LAST:event_ckRecebimentoActionPerformed

    private void tfCodPessoaFiltroKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tfCodPessoaFiltroKeyPressed
        // The code reads dialogo.p right after setVisible, so the dialog must have been closed by
        // then; when p is null both fields keep their previous text.
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            DL_Pessoa dialogo = new DL_Pessoa(null, true);
            dialogo.setLocationRelativeTo(this);
            dialogo.setVisible(true);
            if (dialogo.p != null) {
                tfCodPessoaFiltro.setText(String.valueOf(dialogo.p.getCodPessoa()));
                tfNomePessoaFiltro.setText(dialogo.p.getNomePessoa());
            }
        }
    }//GEN-LAST:event_tfCodPessoaFiltroKeyPressed

    private void btPesquisarKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btPesquisarKeyPressed
        // Passes null as the event, which the search handler never reads.
        if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btPesquisarActionPerformed(null);
        }
    }//GEN-LAST:event_btPesquisarKeyPressed

    private void tfNomePessoaFiltroActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfNomePessoaFiltroActionPerformed
    }//GEN-LAST:event_tfNomePessoaFiltroActionPerformed

    private void ckPendenteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckPendenteActionPerformed
    }//GEN-LAST:event_ckPendenteActionPerformed

    private void ckLiquidadoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckLiquidadoActionPerformed
    }//GEN-LAST:event_ckLiquidadoActionPerformed

    private void ckTodosActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckTodosActionPerformed
    }//GEN-LAST:event_ckTodosActionPerformed

    private void tfCodPessoaFiltroFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_tfCodPessoaFiltroFocusLost
        // An empty code and "0" both mean no person filter, and the name is cleared to match.
        if (!"".equals(tfCodPessoaFiltro.getText()) && !"0".equals(tfCodPessoaFiltro.getText())) {
            // A code that finds a person fills the name; carregarTabela later reads the same code
            // to filter the search.
            Pessoa pessoaFiltro = controlePessoa.selecionarPessoa(Long.parseLong(tfCodPessoaFiltro.getText()));
            if (pessoaFiltro != null) {
                tfNomePessoaFiltro.setText(pessoaFiltro.getNomePessoa());
            } else {
                // An unknown code is reported, the code is cleared and focus returns so the user
                // can type another one.
                JOptionPane.showMessageDialog(rootPane, "Pessoa não encontrada!");
                tfCodPessoaFiltro.setText("");
                tfCodPessoaFiltro.requestFocus();
            }
        } else {
            tfNomePessoaFiltro.setText("");
        }
    }//GEN-LAST:event_tfCodPessoaFiltroFocusLost

    /**
     * Opens the Baixa tab with the user's marked parcels. Clearing the toggle fires its item
     * handler only if it was on, which then shrinks the frame to hide the adjustment tables.
     */
    private void btFiltrarSelecaoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btFiltrarSelecaoActionPerformed
        ativarTabelaBaixa();
        btVerAjustes.setSelected(false);
    }//GEN-LAST:event_btFiltrarSelecaoActionPerformed

    /**
     * With ajuste null the form opens blank and gravarAjuste creates new records instead of
     * updating one.
     */
    private void btLancarAjustesActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btLancarAjustesActionPerformed
        ajuste = null;
        ativarFormularioAjustes();

    }//GEN-LAST:event_btLancarAjustesActionPerformed

    /**
     * Settles every row of the Baixa table. After validating the account and the cheque data, it
     * asks whether to group by person: Yes writes one Baixa per person, No one Baixa per parcel.
     * Each Baixa gets one ItensBaixa per parcel, each parcel is updated and unmarked, and cash
     * entries are written. Any failed save rolls back the run and stops; on full success the
     * adjustments used are deleted and the frame returns to Tabela.
     */
    private void btGerarBaixaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btGerarBaixaActionPerformed

        // Both lists are replaced on every run. desfazerBaixa then rolls back only the Baixa and
        // ItensBaixa records created by this click, with their parcels and cash entries.
        baixas = new java.util.ArrayList<Baixa>();
        itensBaixa = new java.util.ArrayList<ItensBaixa>();

        // Messages accumulate here; an empty string at the end means every check passed.
        String validacao = "";

        // Index 0 is the "..::SELECIONE::.." placeholder added by carregarComboConta, so an
        // unchosen account blocks the run.
        if (cbContaPessoa.getSelectedIndex() == 0) {
            validacao = validacao + "..:: Informe a Conta para a Baixa ::..\n";
        }

        // Series and starting number are required only while the series field is editable, which
        // the Cheque and Cheque pré item handlers switch with setEditavel; with Recibo neither is
        // asked for. Each field is flagged with destacarErro(true) when empty or "0" and unflagged
        // otherwise.
        if (tfSerieCheque.isEditable()) {
            if ("".equals(tfSerieCheque.getText()) || "0".equals(tfSerieCheque.getText())) {
                validacao = validacao + "..:: Informe a série do(s) cheque(s) ::..\n";
                tfSerieCheque.destacarErro(true);
            } else {
                tfSerieCheque.destacarErro(false);
            }

            if ("".equals(tfNumeroInicCheque.getText()) || "0".equals(tfNumeroInicCheque.getText())) {
                validacao = validacao + "..:: Informe o numero inicial do(s) cheque(s) ::..";
                tfNumeroInicCheque.destacarErro(true);
            } else {
                tfNumeroInicCheque.destacarErro(false);
            }
        }
        // The run starts only when no message was collected; otherwise the collected messages are
        // shown at the end.
        if ("".equals(validacao)) {

            // Yes groups by person; any other answer, including closing the dialog, which returns
            // CLOSED_OPTION, takes the one-Baixa-per-parcel branch.
            int retorno = JOptionPane.showConfirmDialog(rootPane, "Deseja gerar baixas agrupadas por pessoa?", "Geração da Baixa", JOptionPane.YES_NO_OPTION);
            if (retorno == JOptionPane.YES_OPTION) {

                // Starts the busy state; encerraProcesso ends it on success, and desfazerBaixa
                // ends it on each failure path.
                saa.model.Util.iniciaProcesso(this);

                // O numero inicial so e informado para cheques; no recibo o campo fica vazio
                int numeroInicialCheque = 0;
                // Empty or non-numeric text leaves the counter at 0; with Recibo the counter is
                // never read.
                try {
                    numeroInicialCheque = Integer.parseInt(tfNumeroInicCheque.getText());
                } catch (Exception ex) {
                }
                // Adjustments are only collected here and removed after all groups succeed,
                // because gravarMovRegCaixaBaixa reads them back from storage while writing cash
                // entries.
                List<AjusteParcela> ajustesGeradosParaExcluir = new java.util.ArrayList<AjusteParcela>();

                String pessoas = "";
                // Distinct person codes in first-seen row order. Example: rows for persons 7, 9, 7
                // give codigos [7, 9], and Baixas are written in that order.
                List<Long> codigos = new java.util.ArrayList<Long>();

                int linhas = tbBaixa.getRowCount();
                for (int i = 0; i < linhas; i++) {
                    // e becomes true when this row's person is already listed; Long.equals
                    // compares values, so two boxed codes of the same number match.
                    boolean e = false;
                    ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(i);
                    for (Long l : codigos) {
                        if (l.equals(p.getDocumento().getPessoaFinan().getCodPessoa())) {
                            e = true;
                        }
                    }
                    if (!e) {
                        codigos.add(p.getDocumento().getPessoaFinan().getCodPessoa());
                    }
                }

                // One pass over all rows per person collects that person's parcels and sums their
                // adjustments and amounts to settle.
                for (Long l : codigos) {
                    List<ParcelaDocumento> parcelasAgrupadas = new java.util.ArrayList<ParcelaDocumento>();
                    // Group totals restart for each person.
                    Double totalAcrescimosPrinc = 0.0;
                    Double totalAcrescimosAlt = 0.0;
                    Double totalDescontosPrinc = 0.0;
                    Double totalDescontosAlt = 0.0;
                    Double valorPrincBaixa = 0.0;

                    for (int i = 0; i < linhas; i++) {
                        ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(i);

                        // Only rows of the current person enter the group.
                        if (p.getDocumento().getPessoaFinan().getCodPessoa().equals(l)) {
                            parcelasAgrupadas.add(p);
                            for (AjusteParcela acrescimo : p.getAjustesAcrescimo()) {
                                totalAcrescimosPrinc = totalAcrescimosPrinc + acrescimo.getValorPrincAjusteParcela();
                                totalAcrescimosAlt = totalAcrescimosAlt + acrescimo.getValorAltAjusteParcela();
                            }
                            for (AjusteParcela desconto : p.getAjustesDesconto()) {
                                totalDescontosPrinc = totalDescontosPrinc + desconto.getValorPrincAjusteParcela();
                                totalDescontosAlt = totalDescontosAlt + desconto.getValorAltAjusteParcela();
                            }
                            // getValorPrincBaixa is the amount to settle: the saldo filled in by
                            // carregarTabelaBaixa, or the value set on the Alteracao_Valor form.
                            valorPrincBaixa = valorPrincBaixa + p.getValorPrincBaixa();
                        }
                    }

                    //***BAIXA
                    pessoas = pessoas + parcelasAgrupadas.size() + " Parcelas de " + parcelasAgrupadas.get(0).getDocumento().getPessoaFinan() + "\n";

                    // One Baixa for the whole group; its discount, surcharge and values are the
                    // group sums in the principal currency.
                    Baixa b = new Baixa();
                    b.setAcrescimoBaixa(totalAcrescimosPrinc);

                    // Each cheque Baixa takes the next number. Example: starting number 100 and
                    // three persons gives cheques 100, 101 and 102. The series was validated as
                    // non-empty and not "0".
                    if (ckCheque.isSelected()) {
                        b.setChequeBaixa(true);
                        b.setSerieCheque(Integer.parseInt(tfSerieCheque.getText()));
                        b.setNumeroBaixa(numeroInicialCheque);
                        numeroInicialCheque++;
                    }
                    // Cheque pré also records the compensation date from the cheque date field and
                    // numbers the same way as Cheque.
                    if (ckChequePre.isSelected()) {
                        b.setChequeBaixa(true);
                        b.setDataCompChequeBaixa(dfDataCheque.getDate());
                        b.setSerieCheque(Integer.parseInt(tfSerieCheque.getText()));
                        b.setNumeroBaixa(numeroInicialCheque);
                        numeroInicialCheque++;
                    }
                    // A Recibo is conciliated on the Baixa date and always gets number 1.
                    if (ckRecibo.isSelected()) {
                        b.setDataConciliacao(dfDataBaixa.getDate());
                        b.setChequeBaixa(false);
                        b.setNumeroBaixa(1);
                    }

                    // The selected item is a Conta here, since the placeholder at index 0 was
                    // rejected in validation.
                    b.setContaBancoEmpresa((Conta) cbContaPessoa.getSelectedItem());
                    b.setDataBaixa(dfDataBaixa.getDate());
                    b.setDescontoBaixa(totalDescontosPrinc);
                    b.setObsBaixa(tfObsBaixa.getText());
                    b.setValorBaixa(valorPrincBaixa);
                    // Liquid value is principal plus surcharges minus discounts. Example: 1000 +
                    // 50 - 30 = 1020.
                    b.setValorLiqBaixa(valorPrincBaixa + totalAcrescimosPrinc - totalDescontosPrinc);
                    // Stores the operation label set by ativarTabelaBaixa.
                    b.setTipoBaixa(jLabel2.getText()); //Pagamento / Recebimento
                    b.setPessoaBaixa(parcelasAgrupadas.get(0).getDocumento().getPessoaFinan());
                    // The returned Baixa replaces the local one; a null code on it is taken as a
                    // failed save.
                    b = controleBaixa.gravar(b, false, this);

                    // A saved Baixa is recorded at once, so a failure in any later item also rolls
                    // it back.
                    if (b.getCodBaixa() != null) {
                        baixas.add(b);
                        // Each parcel of the group becomes one item of this Baixa.
                        for (ParcelaDocumento pa : parcelasAgrupadas) {

                            //Preenche ajustesGeradosParaExcluir para remover depois que a baixa é finalizada
                            Double totalAcrescimosPrincItem = 0.0;
                            Double totalAcrescimosAltItem = 0.0;
                            // The item gets this parcel's own adjustment sums in both currencies,
                            // and each adjustment is queued for deletion after the whole run
                            // succeeds.
                            for (AjusteParcela acrescimo : pa.getAjustesAcrescimo()) {
                                totalAcrescimosPrincItem = totalAcrescimosPrincItem + acrescimo.getValorPrincAjusteParcela();
                                totalAcrescimosAltItem = totalAcrescimosAltItem + acrescimo.getValorAltAjusteParcela();
                                ajustesGeradosParaExcluir.add(acrescimo);
                            }

                            Double totalDescontosPrincItem = 0.0;
                            Double totalDescontosAltItem = 0.0;
                            for (AjusteParcela desconto : pa.getAjustesDesconto()) {
                                totalDescontosPrincItem = totalDescontosPrincItem + desconto.getValorPrincAjusteParcela();
                                totalDescontosAltItem = totalDescontosAltItem + desconto.getValorAltAjusteParcela();
                                ajustesGeradosParaExcluir.add(desconto);
                            }

                            //***ITENS BAIXA
                            ItensBaixa ib = new ItensBaixa();
                            // The item records both principal and Alt amounts, while the Baixa
                            // above keeps only principal values.
                            ib.setAcrescimoAltItBaixa(totalAcrescimosAltItem);
                            ib.setAcrescimoPrincItBaixa(totalAcrescimosPrincItem);
                            ib.setBaixa(b);
                            ib.setDescontoAltItBaixa(totalDescontosAltItem);
                            ib.setDescontoPrincItBaixa(totalDescontosPrincItem);
                            ib.setParcelaDocumento(pa);
                            // Item values are the parcel's amounts to settle in both currencies.
                            ib.setValorAltItBaixa(pa.getValorAltBaixa());
                            ib.setValorPrincItBaixa(pa.getValorPrincBaixa());
                            // Same rule as for the Baixa: a null item code means the save failed.
                            ib = controleItensBaixa.gravar(ib, false, this);

                            // On success the item is recorded for rollback and the parcel's saldo
                            // Alt drops by the settled Alt amount. Example: saldo Alt 500 and
                            // valorAltBaixa 200 leave 300.
                            if (ib.getCodItBaixa() != null) {
                                itensBaixa.add(ib);
                                //***ATUALIZA PARCELA
                                pa.setSaldoAltParcela(pa.getSaldoAltParcela() - pa.getValorAltBaixa());
                                // Clearing the user unmarks the parcel, and clearing both amounts
                                // to settle lets carregarTabelaBaixa refill them from the saldo if
                                // the parcel is marked again.
                                pa.setUsuario(null);
                                pa.setValorAltBaixa(null);
                                pa.setValorPrincBaixa(null);
                                // The parcel is saved before the cash entries, since
                                // gravarMovRegCaixaBaixa reloads it from storage to read its
                                // adjustments.
                                controleParcela.gravar(pa);

                                //***CRIAR CONTABILIDADE DO BANCO
                                gravarMovRegCaixaBaixa(ib);

                            } else {
                                // desfazerBaixa undoes the ItensBaixa, Baixa, parcel and cash
                                // records of this run. Returning here also skips the adjustment
                                // deletion below, so the adjustments stay in storage.
                                desfazerBaixa();
                                JOptionPane.showMessageDialog(rootPane, "Problemas ao Gerar Baixa");
                                return;
                            }
                        }
                    } else {
                        // The Baixa itself failed to save; desfazerBaixa removes what earlier
                        // groups of this run created.
                        desfazerBaixa();
                        JOptionPane.showMessageDialog(rootPane, "Problemas ao Gerar Baixa");
                        return;
                    }

                }

                // Deleting the adjustments last keeps them available to every
                // gravarMovRegCaixaBaixa call of the run.
                for (AjusteParcela a : ajustesGeradosParaExcluir) {
                    controleAjustes.remover(a);
                }

                saa.model.Util.encerraProcesso();

                JOptionPane.showMessageDialog(rootPane, "Baixa efetuada com sucesso!");

                // Returns to Tabela and reloads, so the settled parcels show their new saldo and
                // no user mark.
                ativarTabela();

            } else {

                // Per-parcel branch: each row of the Baixa table gets its own Baixa holding one
                // item.
                saa.model.Util.iniciaProcesso(this);

                // Same counter rule as the grouped branch: empty or invalid text leaves 0.
                int numeroInicialCheque = 0;
                try {
                    numeroInicialCheque = Integer.parseInt(tfNumeroInicCheque.getText());
                } catch (Exception e) {
                }

                // Adjustments are queued here and removed only after every row is settled.
                List<AjusteParcela> ajustesGeradosParaExcluir = new java.util.ArrayList<AjusteParcela>();

                // Rows are read from the model by index; the table has no sorter, so view and
                // model indexes match.
                int linhas = tbBaixa.getRowCount();
                for (int i = 0; i < linhas; i++) {
                    ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(i);

                    // Sums for this parcel only; the same totals go to the Baixa and to its single
                    // item.
                    Double totalAcrescimosPrinc = 0.0;
                    Double totalAcrescimosAlt = 0.0;
                    for (AjusteParcela acrescimo : p.getAjustesAcrescimo()) {
                        totalAcrescimosPrinc = totalAcrescimosPrinc + acrescimo.getValorPrincAjusteParcela();
                        totalAcrescimosAlt = totalAcrescimosAlt + acrescimo.getValorAltAjusteParcela();
                        ajustesGeradosParaExcluir.add(acrescimo);
                    }

                    Double totalDescontosPrinc = 0.0;
                    Double totalDescontosAlt = 0.0;
                    for (AjusteParcela desconto : p.getAjustesDesconto()) {
                        totalDescontosPrinc = totalDescontosPrinc + desconto.getValorPrincAjusteParcela();
                        totalDescontosAlt = totalDescontosAlt + desconto.getValorAltAjusteParcela();
                        ajustesGeradosParaExcluir.add(desconto);
                    }


                    //***BAIXA
                    Baixa b = new Baixa();
                    b.setAcrescimoBaixa(totalAcrescimosPrinc);

                    // Each parcel's cheque takes the next number, so five rows starting at 100 use
                    // 100 to 104.
                    if (ckCheque.isSelected()) {
                        b.setChequeBaixa(true);
                        b.setSerieCheque(Integer.parseInt(tfSerieCheque.getText()));
                        b.setNumeroBaixa(numeroInicialCheque);
                        numeroInicialCheque++;
                    }
                    if (ckChequePre.isSelected()) {
                        b.setChequeBaixa(true);
                        b.setDataCompChequeBaixa(dfDataCheque.getDate());
                        b.setSerieCheque(Integer.parseInt(tfSerieCheque.getText()));
                        b.setNumeroBaixa(numeroInicialCheque);
                        numeroInicialCheque++;
                    }
                    // Recibo: conciliated on the Baixa date with the fixed number 1.
                    if (ckRecibo.isSelected()) {
                        b.setDataConciliacao(dfDataBaixa.getDate());
                        b.setChequeBaixa(false);
                        b.setNumeroBaixa(1);
                    }

                    b.setContaBancoEmpresa((Conta) cbContaPessoa.getSelectedItem());
                    b.setDataBaixa(dfDataBaixa.getDate());
                    b.setDescontoBaixa(totalDescontosPrinc);
                    b.setObsBaixa(tfObsBaixa.getText());
                    // Value and liquid value come from this parcel alone. Example: 400 to settle
                    // with 20 surcharge and 10 discount gives 410.
                    b.setValorBaixa(p.getValorPrincBaixa());
                    b.setValorLiqBaixa(p.getValorPrincBaixa() + totalAcrescimosPrinc - totalDescontosPrinc);
                    b.setTipoBaixa(jLabel2.getText()); //Pagamento / Recebimento
                    b.setPessoaBaixa(p.getDocumento().getPessoaFinan());
                    // A null code on the returned Baixa is treated as a failed save.
                    b = controleBaixa.gravar(b, false, this);

                    if (b.getCodBaixa() != null) {
                        // Recorded for rollback before the item is written.
                        baixas.add(b);

                        //***ITENS BAIXA
                        ItensBaixa ib = new ItensBaixa();
                        ib.setAcrescimoAltItBaixa(totalAcrescimosAlt);
                        ib.setAcrescimoPrincItBaixa(totalAcrescimosPrinc);
                        ib.setBaixa(b);
                        ib.setDescontoAltItBaixa(totalDescontosAlt);
                        ib.setDescontoPrincItBaixa(totalDescontosPrinc);
                        ib.setParcelaDocumento(p);
                        ib.setValorAltItBaixa(p.getValorAltBaixa());
                        ib.setValorPrincItBaixa(p.getValorPrincBaixa());
                        ib = controleItensBaixa.gravar(ib, false, this);
                        // On success the item is recorded, the parcel's saldo Alt drops by the
                        // settled Alt amount, and the parcel is unmarked with its amounts cleared.
                        if (ib.getCodItBaixa() != null) {
                            itensBaixa.add(ib);
                            //***ATUALIZA PARCELA
                            p.setSaldoAltParcela(p.getSaldoAltParcela() - p.getValorAltBaixa());
                            p.setUsuario(null);
                            p.setValorAltBaixa(null);
                            p.setValorPrincBaixa(null);
                            // Saved before the cash entries, which reload the parcel from storage.
                            controleParcela.gravar(p);
                            //***CRIAR CONTABILIDADE DO BANCO
                            gravarMovRegCaixaBaixa(ib);

                        } else {
                            // Item save failed; rollback covers every Baixa and item written so
                            // far in this run.
                            desfazerBaixa();
                            JOptionPane.showMessageDialog(rootPane, "Problemas ao Gerar Baixa");
                            return;
                        }
                    } else {
                        // Baixa save failed; same rollback as above.
                        desfazerBaixa();
                        JOptionPane.showMessageDialog(rootPane, "Problemas ao Gerar Baixa");
                        return;
                    }
                }

                // Reached only when every row was settled; removes each adjustment used.
                for (AjusteParcela a : ajustesGeradosParaExcluir) {
                    controleAjustes.remover(a);
                }

                saa.model.Util.encerraProcesso();

                JOptionPane.showMessageDialog(rootPane, "Baixa efetuada com sucesso!");

                // Back to Tabela with a fresh search.
                ativarTabela();

            }

        } else {
            // Lists every missing field at once.
            JOptionPane.showMessageDialog(rootPane, validacao);
        }

    }//GEN-LAST:event_btGerarBaixaActionPerformed

    private void btGerarBaixaKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btGerarBaixaKeyPressed
    }//GEN-LAST:event_btGerarBaixaKeyPressed

    private void ckReciboActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckReciboActionPerformed
    }//GEN-LAST:event_ckReciboActionPerformed

    private void ckChequeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckChequeActionPerformed
    }//GEN-LAST:event_ckChequeActionPerformed

    private void ckChequePreActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_ckChequePreActionPerformed
    }//GEN-LAST:event_ckChequePreActionPerformed

    /**
     * Cheque pré enables the cheque date and the series and number fields, and locks them again
     * when deselected. Within the group the old box is deselected before the new one is selected,
     * so the handler of the newly chosen box sets the final state.
     */
    private void ckChequePreItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ckChequePreItemStateChanged
        if (ckChequePre.isSelected()) {
            dfDataCheque.setEnabled(true);
            tfSerieCheque.setEditavel(true);
            tfNumeroInicCheque.setEditavel(true);

        } else {
            dfDataCheque.setEnabled(false);
            tfSerieCheque.setEditavel(false);
            tfNumeroInicCheque.setEditavel(false);

        }
    }//GEN-LAST:event_ckChequePreItemStateChanged

    private void tfObsBaixaActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfObsBaixaActionPerformed
    }//GEN-LAST:event_tfObsBaixaActionPerformed

    /**
     * Opens Alteracao_Valor prefilled with the sums of the selected rows.
     */
    private void btAlterarValorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btAlterarValorActionPerformed
        ativarFormularioAltValor();
    }//GEN-LAST:event_btAlterarValorActionPerformed

    /**
     * Removes the selected Baixa rows from this user's selection: clears the user and both amounts
     * to settle, saves, and deletes the parcel's adjustments. A failed deletion is logged and the
     * loop moves on to the next row.
     */
    private void btApagarSelecaoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btApagarSelecaoActionPerformed
        int[] linhas = tbBaixa.getSelectedRows();
        // An empty selection only shows a message.
        if (linhas.length < 1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione pelo menos um registro ::..");
        } else {

            // MENSAGEM DE CONFIRMAÇÃO DE EXCLUSÃO E RETORNO
            int retorno = JOptionPane.showConfirmDialog(rootPane, "Deseja remover a(s) parcela(s) selecionada(s) da seleção deste usuario?", "Pagamento/Recebimento", JOptionPane.YES_NO_OPTION);
            if (retorno == JOptionPane.YES_OPTION) {
                // All rows are read from the current model before the reload below replaces it.
                for (int i = 0; i < linhas.length; i++) {
                    ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i]);
                    p.setUsuario(null);
                    p.setValorAltBaixa(null);
                    p.setValorPrincBaixa(null);
                    controleParcela.gravar(p);
                    try {
                        controleAjustes.removerPorParcela(p);
                    } catch (Exception ex) {
                        Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
                    }
                }
                
                // Reload; when no marked parcel remains, carregarTabelaBaixa shows its message and
                // returns to Tabela.
                carregarTabelaBaixa();

            }
        }

    }//GEN-LAST:event_btApagarSelecaoActionPerformed

    private void btApagarSelecaoKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_btApagarSelecaoKeyPressed
    }//GEN-LAST:event_btApagarSelecaoKeyPressed

    /**
     * Marks the selected search rows with the current user and saves them; the reload then shows
     * the user in the Usuario column.
     */
    private void btSelecionarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSelecionarActionPerformed

        int[] linhas = tbPrincipal.getSelectedRows();
        // An empty selection only shows a message.
        if (linhas.length < 1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione pelo menos um registro ::..");
        } else {
            saa.model.Util.iniciaProcesso(this);

            for (int i = 0; i < linhas.length; i++) {
                // No sorter is set on the table, so the selected view indexes are also model
                // indexes.
                ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbPrincipal.getModel()).getObject(linhas[i]);
                p.setUsuario(saa.model.Util.getUsuario());
                controleParcela.gravar(p);
            }

            // The search is re-run and the Tabela totals recomputed from storage, since
            // calculaTotais(null) queries again.
            carregarTabela();
            calculaTotais(null);
            // Re-selects the same row indexes in the rebuilt model.
            saa.model.Util.selecionarLinhasTabela(linhas, tbPrincipal);

            saa.model.Util.encerraProcesso();
        }

    }//GEN-LAST:event_btSelecionarActionPerformed

    /**
     * Inverse of Selecionar for the search table: clears the user and the amounts to settle and
     * deletes the parcel's adjustments, logging a failed deletion and continuing.
     */
    private void btApagarActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btApagarActionPerformed
        int[] linhas = tbPrincipal.getSelectedRows();
        if (linhas.length < 1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione pelo menos um registro ::..");
        } else {

            saa.model.Util.iniciaProcesso(this);

            for (int i = 0; i < linhas.length; i++) {
                ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbPrincipal.getModel()).getObject(linhas[i]);
                p.setUsuario(null);
                p.setValorAltBaixa(null);
                p.setValorPrincBaixa(null);
                controleParcela.gravar(p);
                try {
                    controleAjustes.removerPorParcela(p);
                } catch (Exception ex) {
                    Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            // Reload, recompute the totals and restore the selection, as Selecionar does.
            carregarTabela();
            calculaTotais(null);
            saa.model.Util.selecionarLinhasTabela(linhas, tbPrincipal);
            saa.model.Util.encerraProcesso();
        }
    }//GEN-LAST:event_btApagarActionPerformed

    private void tbPrincipalKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tbPrincipalKeyPressed
        // Insert and Delete are ignored when Selecionar is disabled, which carregarTabela does
        // unless Pendente is selected and no boleto is given.
        if (evt.getKeyCode() == KeyEvent.VK_INSERT && btSelecionar.isEnabled()) {
            btSelecionarActionPerformed(null);
        }

        if (evt.getKeyCode() == KeyEvent.VK_DELETE && btSelecionar.isEnabled()) {
            btApagarActionPerformed(null);
        }

    }//GEN-LAST:event_tbPrincipalKeyPressed

    /**
     * Loads the selected discount into the Ajustes form; saving then updates that record, because
     * ajuste is no longer null.
     */
    private void btAlterarDescontoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btAlterarDescontoActionPerformed
        int linhaselecionada = tbDescontos.getSelectedRow();
        if (linhaselecionada == -1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione um registro ::..");
        } else {
            // The adjustment tables always carry a GenericaTableModel built by
            // carregarTabelaDescontos or carregarTabelaAcrescimos.
            ajuste = (AjusteParcela) ((GenericaTableModel) tbDescontos.getModel()).getObject(linhaselecionada);
            ativarFormularioAjustes();
        }
    }//GEN-LAST:event_btAlterarDescontoActionPerformed

    /**
     * Deletes the selected discount after confirmation and shows whatever the controller returns
     * as the message.
     */
    private void btRemoverDescontoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRemoverDescontoActionPerformed
        int linhaselecionada = tbDescontos.getSelectedRow();
        if (linhaselecionada == -1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione um registro ::..");
        } else {
            ajuste = (AjusteParcela) ((GenericaTableModel) tbDescontos.getModel()).getObject(linhaselecionada);

            // MENSAGEM DE CONFIRMAÇÃO DE EXCLUSÃO E RETORNO
            int retorno = JOptionPane.showConfirmDialog(rootPane, "Deseja realmente excluir o ajuste selecionado?", "Exclusão do Ajuste", JOptionPane.YES_NO_OPTION);
            if (retorno == JOptionPane.YES_OPTION) {
                // The controller's return value is shown directly as the dialog text.
                JOptionPane.showMessageDialog(rootPane, controleAjustes.remover(ajuste));
            }
            // CARREGA A TABELA APOS EXCLUSÃO OU CANCELAMENTO
            carregarTabelaBaixa();
        }
    }//GEN-LAST:event_btRemoverDescontoActionPerformed

    /**
     * Loads the selected surcharge into the Ajustes form for editing.
     */
    private void btAlterarAcrescimoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btAlterarAcrescimoActionPerformed
        int linhaselecionada = tbAcrescimos.getSelectedRow();
        if (linhaselecionada == -1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione um registro ::..");
        } else {
            ajuste = (AjusteParcela) ((GenericaTableModel) tbAcrescimos.getModel()).getObject(linhaselecionada);
            ativarFormularioAjustes();
        }
    }//GEN-LAST:event_btAlterarAcrescimoActionPerformed

    /**
     * Deletes the selected surcharge after confirmation; the Baixa table reloads whether or not
     * the user confirmed.
     */
    private void btRemoverAcrescimoActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btRemoverAcrescimoActionPerformed
        int linhaselecionada = tbAcrescimos.getSelectedRow();
        if (linhaselecionada == -1) {
            JOptionPane.showMessageDialog(rootPane, "..:: Selecione um registro ::..");
        } else {
            ajuste = (AjusteParcela) ((GenericaTableModel) tbAcrescimos.getModel()).getObject(linhaselecionada);

            // MENSAGEM DE CONFIRMAÇÃO DE EXCLUSÃO E RETORNO
            int retorno = JOptionPane.showConfirmDialog(rootPane, "Deseja realmente excluir o ajuste selecionado?", "Exclusão do Ajuste", JOptionPane.YES_NO_OPTION);
            if (retorno == JOptionPane.YES_OPTION) {
                JOptionPane.showMessageDialog(rootPane, controleAjustes.remover(ajuste));
            }
            // CARREGA A TABELA APOS EXCLUSÃO OU CANCELAMENTO
            carregarTabelaBaixa();
        }
    }//GEN-LAST:event_btRemoverAcrescimoActionPerformed

    /**
     * The toggle only changes the height. Example: with hOriginal 700 the frame is 665 high with
     * the adjustment tables shown and 453 with them hidden.
     */
    private void btVerAjustesItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_btVerAjustesItemStateChanged
        if (btVerAjustes.isSelected()) {
            setSize(wOriginal, hOriginal - 35);
        } else {
            setSize(wOriginal, hOriginal - 247);
        }
    }//GEN-LAST:event_btVerAjustesItemStateChanged

    private void tfObsAjusteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfObsAjusteActionPerformed
    }//GEN-LAST:event_tfObsAjusteActionPerformed

    private void cbTipoAjusteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cbTipoAjusteActionPerformed
    }//GEN-LAST:event_cbTipoAjusteActionPerformed

    /**
     * A successful lookup fills the description. An unknown code clears it and keeps focus on the
     * field.
     */
    private void tfCodContaAjusteFocusLost(java.awt.event.FocusEvent evt) {//GEN-FIRST:event_tfCodContaAjusteFocusLost
        // With an empty code nothing is looked up and the description is left as it is.
        if (!"".equals(tfCodContaAjuste.getText())) {
            // A code found in the chart of accounts fills the description, which gravarAjuste uses
            // as proof that an account was chosen.
            PlanoContas pc = controlePlanoContas.selecionarPlanoContas(Long.parseLong(tfCodContaAjuste.getText()));
            if (pc != null) {
                tfDescContaAjuste.setText(pc.getNomePlanoContas());
            } else {
                tfDescContaAjuste.setText("");
                JOptionPane.showMessageDialog(rootPane, "Conta não encontrada!");
                tfCodContaAjuste.requestFocus();
            }
        }
    }//GEN-LAST:event_tfCodContaAjusteFocusLost

    private void tfCodContaAjusteKeyPressed(java.awt.event.KeyEvent evt) {//GEN-FIRST:event_tfCodContaAjusteKeyPressed
        // F2 opens the chart-of-accounts dialog; a null p after it closes leaves both fields
        // unchanged.
        if (evt.getKeyCode() == KeyEvent.VK_F2) {
            DL_PlanoContas dialogo = new DL_PlanoContas(null, true);
            dialogo.setLocationRelativeTo(this);
            dialogo.setVisible(true);
            if (dialogo.p != null) {
                tfCodContaAjuste.setText(String.valueOf(dialogo.p.getCodPlanoContas()));
                tfDescContaAjuste.setText(dialogo.p.getNomePlanoContas());
            }
        }
    }//GEN-LAST:event_tfCodContaAjusteKeyPressed

    /**
     * Discards the form and reloads the Baixa tab; nothing is saved.
     */
    private void btCancelarAjusteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCancelarAjusteActionPerformed
        ativarTabelaBaixa();
    }//GEN-LAST:event_btCancelarAjusteActionPerformed

    /**
     * Several selected Baixa rows spread the adjustment over them in proportion to their amounts
     * to settle; one row gets the whole value. The selection is the one left on the Baixa tab.
     */
    private void btSalvarAjusteActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalvarAjusteActionPerformed
        if (tbBaixa.getSelectedRows().length > 1) {
            gravarAjuste(true);
        } else {
            gravarAjuste(false);
        }
    }//GEN-LAST:event_btSalvarAjusteActionPerformed

    /**
     * Discards the value form and reloads the Baixa tab.
     */
    private void btCancelarAltValorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btCancelarAltValorActionPerformed
        ativarTabelaBaixa();
    }//GEN-LAST:event_btCancelarAltValorActionPerformed

    /**
     * Same single or proportional choice as for adjustments, based on how many Baixa rows are
     * selected.
     */
    private void btSalvarAltValorActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btSalvarAltValorActionPerformed
        if (tbBaixa.getSelectedRows().length > 1) {
            gravarAltValor(true);
        } else {
            gravarAltValor(false);
        }
    }//GEN-LAST:event_btSalvarAltValorActionPerformed

    /**
     * Cheque unlocks the series and number fields but not the cheque date, which only Cheque pré
     * uses.
     */
    private void ckChequeItemStateChanged(java.awt.event.ItemEvent evt) {//GEN-FIRST:event_ckChequeItemStateChanged
        if (ckCheque.isSelected()) {
            tfSerieCheque.setEditavel(true);
            tfNumeroInicCheque.setEditavel(true);
        } else {
            tfSerieCheque.setEditavel(false);
            tfNumeroInicCheque.setEditavel(false);
        }
    }//GEN-LAST:event_ckChequeItemStateChanged

    private void tfSerieChequeActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_tfSerieChequeActionPerformed
    }//GEN-LAST:event_tfSerieChequeActionPerformed

    /**
     * Puts the frame on Tabela: reloads the account combo, which resets it to the placeholder,
     * re-runs the search, shrinks the frame by 125 and restores the plain title.
     */
    private void ativarTabela() {
        carregarComboConta();
        carregarTabela();
        setSize(wOriginal, hOriginal - 125);
        jTabbedPane1.setSelectedIndex(0);
        setTitle("IF_PagamentoRecebimento");
    }

    /**
     * Runs the search. Selecting, unselecting and filtering the selection are enabled only while
     * Pendente is checked and no boleto is given (a boleto switches to Todos), because only
     * pending parcels can be marked.
     */
    public void carregarTabela() {
        if (ckPendente.isSelected() && "".equals(tfBoleto.getText())) {
            btSelecionar.setEnabled(true);
            btApagar.setEnabled(true);
            btFiltrarSelecao.setEnabled(true);
        } else {
            btSelecionar.setEnabled(false);
            btApagar.setEnabled(false);
            btFiltrarSelecao.setEnabled(false);
        }

        // Starts as an empty list, so a failed query still builds an empty table with all its
        // columns.
        List<ParcelaDocumento> parcelas = new java.util.ArrayList<ParcelaDocumento>();
        String boleto = tfBoleto.getText();
        String tipo = "";
        String situacao = "";
        Long codPessoa = null;

        if (!"".equals(boleto)) {
            ckTodos.setSelected(true);
            tfCodPessoaFiltro.setText("");
            tfNomePessoaFiltro.setText("");
            dfDataIni.setDate(new Date(100, 1, 1));
            dfDataFin.setDate(new Date(1100, 1, 1));
        }

        // Pagamento sends tipo "Entrada" and Recebimento "Saida"; the handlers keep only one of
        // them selected.
        if (ckPagamento.isSelected()) {
            tipo = "Entrada";
        }
        if (ckRecebimento.isSelected()) {
            tipo = "Saida";
        }
        if (ckPendente.isSelected()) {
            situacao = "Pendente";
        }
        if (ckLiquidado.isSelected()) {
            situacao = "Liquidado";
        }
        if (ckTodos.isSelected()) {
            situacao = "Todos";
        }
        // "" and "0" mean no person filter, passed on as null.
        if (!"".equals(tfCodPessoaFiltro.getText()) && !"0".equals(tfCodPessoaFiltro.getText())) {
            codPessoa = Long.parseLong(tfCodPessoaFiltro.getText());
        }

        try {
            // A failed query is logged and the table shows no rows.
            parcelas = controleParcela.listar(tipo, tfNumero.getText(), dfDataIni.getDate(), dfDataFin.getDate(), boleto, situacao, codPessoa);
        } catch (Exception ex) {
            Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
        }

        List<Object> objs = new java.util.ArrayList<Object>(parcelas);
        // colunas and gets are parallel: column i is titled colunas[i] and read with the getter
        // named gets[i], so both arrays change together.
        String[] colunas = new String[]{"Parcela", "Data", "Pessoa", "Valor R$", "Saldo R$", "Valor Moeda", "Saldo Moeda", "Usuario"};
        String[] gets = new String[]{"getNumeroParcelaFormatado", "getVencimentoParcelaFormatado", "getPessoaDocumento", "getValorPrincParcelaFormatado", "getSaldoPrincParcelaFormatado", "getValorAltParcelaFormatado", "getSaldoAltParcelaFormatado", "getUsuario"};
        tbPrincipal.setModel(new GenericaTableModel(objs, colunas, gets));

        // Eight widths for the eight columns; adding a column needs a width here too, or the new
        // one keeps the default width.
        tbPrincipal.getColumnModel().getColumn(0).setPreferredWidth(40);
        tbPrincipal.getColumnModel().getColumn(1).setPreferredWidth(30);
        tbPrincipal.getColumnModel().getColumn(2).setPreferredWidth(90);
        tbPrincipal.getColumnModel().getColumn(3).setPreferredWidth(40);
        tbPrincipal.getColumnModel().getColumn(4).setPreferredWidth(40);
        tbPrincipal.getColumnModel().getColumn(5).setPreferredWidth(40);
        tbPrincipal.getColumnModel().getColumn(6).setPreferredWidth(40);
        tbPrincipal.getColumnModel().getColumn(7).setPreferredWidth(20);

        // The painting call receives colunas.length, so it follows the column count.
        saa.model.Util.pintarTabelaPagReceb(null, Color.RED, tbPrincipal, false, 1, colunas.length);

    }

    /**
     * Writes the cash entries for one saved item. For each cash-document entry of the parcel's
     * document it takes that entry's share of the document liquid value and writes, under one
     * partida id, a share of the item principal, of each surcharge and of each discount, plus a
     * bank counter-entry. The caller must have saved the parcel first, because its adjustments are
     * reloaded from storage.
     */
    private void gravarMovRegCaixaBaixa(ItensBaixa ib) {
        Baixa baixa = ib.getBaixa();
        ParcelaDocumento parcela = ib.getParcelaDocumento();
        Documento documento = parcela.getDocumento();

        // Entry with only the document set, used as the filter for that document's cash-document
        // entries; a failed query leaves the list empty and writes nothing.
        MovRegCaixaDoc m = new MovRegCaixaDoc();
        m.setDocumento(documento);
        List<MovRegCaixaDoc> listaMovRegCaixaDoc = new java.util.ArrayList<MovRegCaixaDoc>();
        try {
            listaMovRegCaixaDoc = controleMovRegCaixaDoc.listar(m);
        } catch (Exception ex) {
            Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
        }

        // One partida id ties together every entry written for this item, across all document
        // entries.
        int partida = controleMovRegCaixa.buscaIDPartida();

        for (MovRegCaixaDoc mrcd : listaMovRegCaixaDoc) {

            //Proporção do valor do lançamento escritural em relação ao valor líquido do documento
            Double valorProporcional = mrcd.getValorMovRegCaixaDoc() / mrcd.getDocumento().getValorLiqDoc();

            // Example: an entry of 250 on a document with liquid value 1000 gives 0.25, so an item
            // principal of 400 produces 100 here.
            MovRegCaixa movRegCaixa = new MovRegCaixa();
            movRegCaixa.setCentroCusto(mrcd.getCentroCusto());
            movRegCaixa.setDataMovRegCaixa(baixa.getDataBaixa());
            movRegCaixa.setDocumento(documento);
            movRegCaixa.setItensBaixa(ib);
            movRegCaixa.setObsMovRegCaixa(mrcd.getObsMovRegCaixaDoc());
            movRegCaixa.setPessoa(baixa.getPessoaBaixa());
            movRegCaixa.setPlanoContas(mrcd.getPlanoContas());
            // The principal share keeps the document entry's own D or C side.
            movRegCaixa.setTipoMovRegCaixa(mrcd.getTipoMovRegCaixaDoc());
            //Aplica a proporção ao Valor Principal do Item da Baixa
            movRegCaixa.setValorMovRegCaixa(ib.getValorPrincItBaixa() * valorProporcional);
            movRegCaixa.setIdPartida(partida);

            controleMovRegCaixa.gravar(movRegCaixa);

            try {
                // The parcel is re-read on each pass so its adjustments come from storage; when
                // the read fails the previously held object is kept.
                parcela = controleParcela.listar(parcela).get(0);
            } catch (Exception ex) {
                Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
            }

            // Adjustment totals restart for each document entry, because each entry applies its
            // own proportion.
            Double totalAcrescimosPrinc = 0.0;
            Double totalAcrescimosAlt = 0.0;
            for (AjusteParcela acrescimo : parcela.getAjustesAcrescimo()) {
                totalAcrescimosPrinc = totalAcrescimosPrinc + acrescimo.getValorPrincAjusteParcela();
                totalAcrescimosAlt = totalAcrescimosAlt + acrescimo.getValorAltAjusteParcela();
                //Cria todos os Acrescimos da Baixa como movRegCaixa
                MovRegCaixa movAcrescimo = new MovRegCaixa();
                movAcrescimo.setCentroCusto(acrescimo.getCentroCustoEmp());
                movAcrescimo.setDataMovRegCaixa(baixa.getDataBaixa());
                movAcrescimo.setDocumento(documento);
                movAcrescimo.setItensBaixa(ib);
                movAcrescimo.setObsMovRegCaixa(acrescimo.getObsAjusteParcela());
                movAcrescimo.setPessoa(baixa.getPessoaBaixa());
                movAcrescimo.setPlanoContas(acrescimo.getPlanoContasEmp());

                // A surcharge sits on the same side as the document entry; a type other than "D"
                // or "C" leaves its side unset.
                if ("D".equals(mrcd.getTipoMovRegCaixaDoc())) {
                    movAcrescimo.setTipoMovRegCaixa("D");
                } else if ("C".equals(mrcd.getTipoMovRegCaixaDoc())) {
                    movAcrescimo.setTipoMovRegCaixa("C");
                }
                //Converte em proporção o Valor Principal do Acrescimo da Baixa para o Movimento Regional de Caixa vindo do Documento Proporcional
                movAcrescimo.setValorMovRegCaixa(acrescimo.getValorPrincAjusteParcela() * valorProporcional);
                movAcrescimo.setIdPartida(partida);
                controleMovRegCaixa.gravar(movAcrescimo);

            }
            Double totalDescontosPrinc = 0.0;
            Double totalDescontosAlt = 0.0;
            for (AjusteParcela desconto : parcela.getAjustesDesconto()) {
                totalDescontosPrinc = totalDescontosPrinc + desconto.getValorPrincAjusteParcela();
                totalDescontosAlt = totalDescontosAlt + desconto.getValorAltAjusteParcela();
                //Cria todos os Descontos da Baixa como movRegCaixa
                MovRegCaixa movDesconto = new MovRegCaixa();
                movDesconto.setCentroCusto(desconto.getCentroCustoEmp());
                movDesconto.setDataMovRegCaixa(baixa.getDataBaixa());
                movDesconto.setDocumento(documento);
                movDesconto.setItensBaixa(ib);
                movDesconto.setObsMovRegCaixa(desconto.getObsAjusteParcela());
                movDesconto.setPessoa(baixa.getPessoaBaixa());
                movDesconto.setPlanoContas(desconto.getPlanoContasEmp());


                // A discount sits on the side opposite to the document entry, reducing what that
                // entry's principal share posted.
                if ("D".equals(mrcd.getTipoMovRegCaixaDoc())) {
                    movDesconto.setTipoMovRegCaixa("C");
                } else if ("C".equals(mrcd.getTipoMovRegCaixaDoc())) {
                    movDesconto.setTipoMovRegCaixa("D");
                }

                //Converte em proporção o Valor Principal do Desconto da Baixa para o Movimento Regional de Caixa vindo do Documento Proporcional
                movDesconto.setValorMovRegCaixa(desconto.getValorPrincAjusteParcela() * valorProporcional);
                movDesconto.setIdPartida(partida);
                controleMovRegCaixa.gravar(movDesconto);

            }

            //Cria a Contabilidade do Banco para a Baixa
            MovRegCaixa banco = new MovRegCaixa();
            banco.setCentroCusto(mrcd.getCentroCusto());
            banco.setDataMovRegCaixa(baixa.getDataBaixa());
            banco.setDocumento(documento);
            banco.setItensBaixa(ib);
            banco.setObsMovRegCaixa(mrcd.getObsMovRegCaixaDoc());
            banco.setPessoa(baixa.getPessoaBaixa());
            banco.setPlanoContas(baixa.getContaBancoEmpresa().getPlanoContas());
            if ("D".equals(mrcd.getTipoMovRegCaixaDoc())) {
                banco.setTipoMovRegCaixa("C");
            } else if ("C".equals(mrcd.getTipoMovRegCaixaDoc())) {
                banco.setTipoMovRegCaixa("D");
            }

            Double descontoProporcional = totalDescontosPrinc * valorProporcional;
            Double acrescimoProporcional = totalAcrescimosPrinc * valorProporcional;

            // Bank value is the item share plus the surcharge share minus the discount share.
            // Example: proportion 0.25, item 400, surcharges 40, discounts 20 gives 100 + 10 - 5 =
            // 105.
            banco.setValorMovRegCaixa(ib.getValorPrincItBaixa() * valorProporcional + acrescimoProporcional - descontoProporcional);
            banco.setIdPartida(partida);
            // Only a non-cheque Baixa, that is Recibo, is conciliated immediately on the Baixa
            // date.
            if (baixa.getChequeBaixa() == false) {
                banco.setDataConciliacao(baixa.getDataBaixa());
            }
            controleMovRegCaixa.gravar(banco);
        }
    }

    /**
     * Validates the Ajustes form and saves. With varios false it creates or updates one adjustment
     * for the selected Baixa row; with varios true it asks for confirmation and creates one new
     * adjustment per selected row, in proportion to each row's amounts to settle.
     */
    private void gravarAjuste(boolean varios) {
        String validacao = "";

        // Both currency values must be above zero; each field is flagged or unflagged with
        // destacarErro.
        if (vfValorPrincAjuste.getDoubleValue() <= 0.0) {
            validacao = validacao + "..:: Informe o Valor R$ ::..\n";
            vfValorPrincAjuste.destacarErro(true);
        } else {
            vfValorPrincAjuste.destacarErro(false);
        }
        if (vfValorAltAjuste.getDoubleValue() <= 0.0) {
            validacao = validacao + "..:: Informe o Valor Moeda ::..\n";
            vfValorAltAjuste.destacarErro(true);
        } else {
            vfValorAltAjuste.destacarErro(false);
        }
        // An account counts as chosen only when its description was filled by a lookup.
        if ("".equals(tfDescContaAjuste.getText())) {
            validacao = validacao + "..:: Informe a Conta Contábil::..\n";
            tfCodContaAjuste.destacarErro(true);
        } else {
            tfCodContaAjuste.destacarErro(false);
        }
        // Index 0 is the placeholder added by carregarComboCentroCusto.
        if (cbCentroCustoAjuste.getSelectedIndex() == 0) {
            validacao = validacao + "..:: Informe o Centro de Custo ::..\n";
            cbCentroCustoAjuste.requestFocus();
        }
        if (!"".equals(validacao)) {
            JOptionPane.showMessageDialog(rootPane, validacao);
        } else {
            if (!varios) {
                // Single mode uses the first selected Baixa row.
                ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(tbBaixa.getSelectedRow());
                // Only a discount is capped, by the parcel's saldo in each currency; a surcharge
                // has no upper limit. Example: saldo 300 rejects a discount of 350 but accepts a
                // surcharge of 350.
                if ("Desconto".equals(cbTipoAjuste.getSelectedItem()) && (vfValorAltAjuste.getDoubleValue() > p.getSaldoAltParcela() || vfValorPrincAjuste.getDoubleValue() > p.getSaldoPrincParcela())) {
                    JOptionPane.showMessageDialog(rootPane, "O Valor informado é maior que o saldo da parcela!");
                } else {
                    // An ajuste loaded by Alterar is updated in place; otherwise a new record is
                    // created.
                    if (ajuste == null) {
                        ajuste = new AjusteParcela();
                    }
                    ajuste.setCentroCustoEmp((CentroCusto) cbCentroCustoAjuste.getSelectedItem());
                    ajuste.setObsAjusteParcela(tfObsAjuste.getText());
                    ajuste.setParcelaDocumento(p);
                    // The account is fetched again by the typed code rather than taken from the
                    // description field.
                    ajuste.setPlanoContasEmp(controlePlanoContas.selecionarPlanoContas(new Long(tfCodContaAjuste.getText())));
                    ajuste.setTipoAjusteParcela(cbTipoAjuste.getSelectedItem().toString());
                    ajuste.setValorAltAjusteParcela(vfValorAltAjuste.getDoubleValue());
                    ajuste.setValorPrincAjusteParcela(vfValorPrincAjuste.getDoubleValue());

                    // The controller's return value is shown as the message.
                    JOptionPane.showMessageDialog(rootPane, controleAjustes.gravar(ajuste));
                    ativarTabelaBaixa();
                    // setSelected fires no item event when the toggle is already on, so the direct
                    // call makes sure the frame is resized to show the adjustment tables either
                    // way.
                    btVerAjustes.setSelected(true);
                    btVerAjustesItemStateChanged(null);
                }
            } else {
                int[] linhas = tbBaixa.getSelectedRows();

                int retorno = JOptionPane.showConfirmDialog(rootPane, "Você selecionou várias parcelas na tela anterior.\nO ajuste será proporcional aos valores selecionados.\nDeseja Continuar?", "Pagamento/Recebimento", JOptionPane.YES_NO_OPTION);
                if (retorno == JOptionPane.YES_OPTION) {
                    // Totals of the amounts to settle over the selected rows; they are the base of
                    // the proportional split.
                    Double totalPrinc = 0.0;
                    Double totalAlt = 0.0;
                    for (int i = 0; i < linhas.length; i++) {
                        totalPrinc = totalPrinc + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getValorPrincBaixa();
                        totalAlt = totalAlt + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getValorAltBaixa();
                    }
                    // In multi mode a discount is capped by the total to settle of the selected
                    // rows, not by their saldo.
                    if ("Desconto".equals(cbTipoAjuste.getSelectedItem()) && (vfValorAltAjuste.getDoubleValue() > totalAlt || vfValorPrincAjuste.getDoubleValue() > totalPrinc)) {
                        JOptionPane.showMessageDialog(rootPane, "O Valor informado é maior que o total(baixa) das parcelas selecionadas!");
                    } else {
                        for (int i = 0; i < linhas.length; i++) {
                            ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i]);
                            // Each row gets a fresh record, so selecting several rows always
                            // creates adjustments and never edits one.
                            ajuste = new AjusteParcela();
                            ajuste.setCentroCustoEmp((CentroCusto) cbCentroCustoAjuste.getSelectedItem());
                            ajuste.setObsAjusteParcela(tfObsAjuste.getText());
                            ajuste.setParcelaDocumento(p);
                            ajuste.setPlanoContasEmp(controlePlanoContas.selecionarPlanoContas(new Long(tfCodContaAjuste.getText())));
                            ajuste.setTipoAjusteParcela(cbTipoAjuste.getSelectedItem().toString());

                            // Each row's factor is its share of the total, passed through
                            // saa.model.Util's text formatting and parsed back before use.
                            // Example: amounts 300 and 700 give factors 0.3 and 0.7, so a discount
                            // of 50 becomes 15 and 35.
                            Double fatorAlt = Util.convertStringEmDouble_Valor(saa.model.Util.convertDoubleEmString_Valor4Decimais(p.getValorAltBaixa() / totalAlt));
                            ajuste.setValorAltAjusteParcela(fatorAlt * vfValorAltAjuste.getDoubleValue());

                            Double fatorPrinc = Util.convertStringEmDouble_Valor(saa.model.Util.convertDoubleEmString_Valor4Decimais(p.getValorPrincBaixa() / totalPrinc));
                            ajuste.setValorPrincAjusteParcela(fatorPrinc * vfValorPrincAjuste.getDoubleValue());
                            // Shares below 0.01 in either currency are not saved. Example: factor
                            // 0.0001 times 50 is 0.005, so that row gets no adjustment.
                            if (ajuste.getValorAltAjusteParcela() >= 0.01 && ajuste.getValorPrincAjusteParcela() >= 0.01) {
                                controleAjustes.gravar(ajuste);
                            }
                        }
                        // The success message is shown once after the loop, whatever each gravar
                        // returned.
                        JOptionPane.showMessageDialog(rootPane, "Registros inseridos com sucesso!");
                        ativarTabelaBaixa();
                        btVerAjustes.setSelected(true);
                        btVerAjustesItemStateChanged(null);
                    }
                }
            }

        }

    }

    /**
     * Validates the Alteracao_Valor form and sets new amounts to settle. With varios false the
     * selected row gets the typed values; with varios true the typed totals are split over the
     * selected rows in proportion to their current amounts to settle.
     */
    private void gravarAltValor(boolean varios) {
        String validacao = "";

        // Both values must be above zero; a form opened with no rows selected starts at 0 and is
        // rejected here.
        if (vfValorPrincAltValor.getDoubleValue() <= 0.0) {
            validacao = validacao + "..:: Informe o Valor R$ ::..\n";
            vfValorPrincAltValor.destacarErro(true);
        } else {
            vfValorPrincAltValor.destacarErro(false);
        }
        if (vfValorAltAltValor.getDoubleValue() <= 0.0) {
            validacao = validacao + "..:: Informe o Valor Moeda ::..\n";
            vfValorAltAltValor.destacarErro(true);
        } else {
            vfValorAltAltValor.destacarErro(false);
        }

        if (!"".equals(validacao)) {
            JOptionPane.showMessageDialog(rootPane, validacao);
        } else {

            if (!varios) {
                // Single mode edits the first selected Baixa row.
                ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(tbBaixa.getSelectedRow());
                // The amount to settle may not exceed the saldo in either currency; raising the
                // total needs a surcharge adjustment instead.
                if (vfValorAltAltValor.getDoubleValue() > p.getSaldoAltParcela() || vfValorPrincAltValor.getDoubleValue() > p.getSaldoPrincParcela()) {
                    JOptionPane.showMessageDialog(rootPane, "O Valor informado é maior que o saldo da parcela.\nUtilize a opção de 'Ajuste' para adicionar um acrescimo ao valor da parcela.");
                } else {
                    // Only the amounts to settle change; the saldo stays as it is until Gerar
                    // Baixa reduces it.
                    p.setValorAltBaixa(vfValorAltAltValor.getDoubleValue());
                    p.setValorPrincBaixa(vfValorPrincAltValor.getDoubleValue());
                    JOptionPane.showMessageDialog(rootPane, controleParcela.gravar(p));
                    ativarTabelaBaixa();
                    btVerAjustes.setSelected(true);
                    btVerAjustesItemStateChanged(null);
                }
            } else {
                int[] linhas = tbBaixa.getSelectedRows();

                int retorno = JOptionPane.showConfirmDialog(rootPane, "Você selecionou várias parcelas na tela anterior.\nO ajuste será proporcional aos valores selecionados.\nDeseja Continuar?", "Pagamento/Recebimento", JOptionPane.YES_NO_OPTION);
                if (retorno == JOptionPane.YES_OPTION) {
                    // Current amounts to settle drive the proportions, and summed saldos cap the
                    // new totals.
                    Double totalPrinc = 0.0;
                    Double totalAlt = 0.0;
                    Double totalSaldoPrinc = 0.0;
                    Double totalSaldoAlt = 0.0;
                    for (int i = 0; i < linhas.length; i++) {
                        totalPrinc = totalPrinc + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getValorPrincBaixa();
                        totalAlt = totalAlt + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getValorAltBaixa();
                        totalSaldoPrinc = totalSaldoPrinc + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getSaldoPrincParcela();
                        totalSaldoAlt = totalSaldoAlt + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getSaldoAltParcela();
                    }
                    // Example: saldos 500 and 300 allow a new total of at most 800 in R$.
                    if (vfValorAltAltValor.getDoubleValue() > totalSaldoAlt || vfValorPrincAltValor.getDoubleValue() > totalSaldoPrinc) {
                        JOptionPane.showMessageDialog(rootPane, "O Valor informado é maior que o saldo das parcelas selecionadas.\nUtilize a opção de 'Ajuste' para adicionar acrescimos aos valores da parcelas.");
                    } else {
                        for (int i = 0; i < linhas.length; i++) {
                            ParcelaDocumento p = (ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i]);
                            // Example: current amounts 200 and 600 (total 800) and a new total of
                            // 400 give factors 0.25 and 0.75, so the rows become 100 and 300.
                            Double fatorAlt = Util.convertStringEmDouble_Valor(saa.model.Util.convertDoubleEmString_Valor4Decimais(p.getValorAltBaixa() / totalAlt));
                            p.setValorAltBaixa(fatorAlt * vfValorAltAltValor.getDoubleValue());
                            Double fatorPrinc = Util.convertStringEmDouble_Valor(saa.model.Util.convertDoubleEmString_Valor4Decimais(p.getValorPrincBaixa() / totalPrinc));
                            p.setValorPrincBaixa(fatorPrinc * vfValorPrincAltValor.getDoubleValue());
                            // Each parcel is saved on its own; the message after the loop is the
                            // same regardless of the individual results.
                            controleParcela.gravar(p);
                        }
                        JOptionPane.showMessageDialog(rootPane, "Registros alterados com sucesso!");
                        ativarTabelaBaixa();
                        btVerAjustes.setSelected(true);
                        btVerAjustesItemStateChanged(null);
                    }
                }
            }
        }
    }

    /**
     * Opens the Baixa tab with the user's marked parcels. The flag lets carregarTabelaBaixa signal
     * an empty selection, in which case it has already returned to Tabela and nothing here runs.
     */
    private void ativarTabelaBaixa() {
        controleParcelasUsuario = true;
        carregarTabelaBaixa();
        if (controleParcelasUsuario) {
            // Sets the label that becomes tipoBaixa and the titles: Pagamento when that box is
            // selected, Recebimento otherwise.
            if (ckPagamento.isSelected()) {
                jLabel2.setText("Pagamento");
            } else {
                jLabel2.setText("Recebimento");
            }
            // Baixa tab height: 247 below the packed height, leaving room for the Baixa table and
            // its totals.
            setSize(wOriginal, hOriginal - 247);
            jTabbedPane1.setSelectedIndex(1);
            setTitle("IF_PagamentoRecebimento_Baixa(" + jLabel2.getText() + ")");

            // Re-applies the height for the toggle's current state, so the adjustment tables stay
            // visible when the toggle is on.
            btVerAjustesItemStateChanged(null);
        }

    }

    /**
     * Loads the parcels of the current type marked by this user into the Baixa table, fills
     * missing amounts to settle with the saldo, computes the four totals and selects the first
     * row. With no parcels it shows a message, zeroes the Tabela totals, returns to Tabela and
     * clears controleParcelasUsuario.
     */
    public void carregarTabelaBaixa() {
        List<ParcelaDocumento> parcelas = new java.util.ArrayList<ParcelaDocumento>();
        // Same type mapping as carregarTabela: Pagamento is "Entrada", Recebimento is "Saida".
        String tipo = "";

        if (ckPagamento.isSelected()) {
            tipo = "Entrada";
        }
        if (ckRecebimento.isSelected()) {
            tipo = "Saida";
        }

        try {
            // A failed query is logged and treated like an empty selection.
            parcelas = controleParcela.listarFiltroUsuario(tipo);
        } catch (Exception ex) {
            Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
        }

        if (parcelas.isEmpty()) {
            JOptionPane.showMessageDialog(rootPane, "Não existem parcelas selecionadas para este usuario!");
            tfTotalParcelaPrincipal.setText("0,00");
            tfTotalQtdPacelaPrincipal.setText("0");
            // ativarTabela also re-runs the search, so Tabela is current when the user lands on
            // it.
            ativarTabela();
            // Read by ativarTabelaBaixa right after this call returns.
            controleParcelasUsuario = false;
        } else {

            // A null amount to settle defaults to the full saldo in that currency. Example: saldo
            // 500 with no value set shows 500 in Vlr R$ Baixa. The values are only set on these
            // objects, not saved.
            for (int i = 0; i < parcelas.size(); i++) {
                if (parcelas.get(i).getValorAltBaixa() == null) {
                    parcelas.get(i).setValorAltBaixa(parcelas.get(i).getSaldoAltParcela());
                }
                if (parcelas.get(i).getValorPrincBaixa() == null) {
                    parcelas.get(i).setValorPrincBaixa(parcelas.get(i).getSaldoPrincParcela());
                }
            }


            List<Object> objs = new java.util.ArrayList<Object>(parcelas);

            // Seven columns; the last two are the amounts to settle that Gerar Baixa uses.
            String[] colunas = new String[]{"Parcela", "Data", "Pessoa", "Saldo R$", "Saldo Moeda", "Vlr R$ Baixa", "Vlr Mda Baixa"};
            String[] gets = new String[]{"getNumeroParcelaFormatado", "getVencimentoParcelaFormatado", "getPessoaDocumento", "getSaldoPrincParcelaFormatado", "getSaldoAltParcelaFormatado", "getValorPrincBaixaFormatado", "getValorAltBaixaFormatado"};
            tbBaixa.setModel(new GenericaTableModel(objs, colunas, gets));

            tbBaixa.getColumnModel().getColumn(0).setPreferredWidth(40);
            tbBaixa.getColumnModel().getColumn(1).setPreferredWidth(30);
            tbBaixa.getColumnModel().getColumn(2).setPreferredWidth(100);
            tbBaixa.getColumnModel().getColumn(3).setPreferredWidth(40);
            tbBaixa.getColumnModel().getColumn(4).setPreferredWidth(40);
            tbBaixa.getColumnModel().getColumn(5).setPreferredWidth(40);
            tbBaixa.getColumnModel().getColumn(6).setPreferredWidth(40);

            // Right-aligns the two saldo columns.
            tbBaixa.getColumnModel().getColumn(3).setCellRenderer(saa.model.Util.alinhaDireita());
            tbBaixa.getColumnModel().getColumn(4).setCellRenderer(saa.model.Util.alinhaDireita());

            // Row count equals the number of marked parcels, since every parcel becomes one row.
            tfTotalQtdPacela.setText(String.valueOf(tbBaixa.getRowCount()));
            Double totalValor = 0.0;
            Double acrescimo = 0.0;
            Double desconto = 0.0;
            // Totals over all rows, not only the selected ones. Example: amounts 400 and 600, one
            // surcharge of 20 and one discount of 50 give Valor 1000, Acr. 20, Desc. 50 and Valor
            // Liq. 970.
            for (ParcelaDocumento parcela : parcelas) {
                totalValor = totalValor + parcela.getValorPrincBaixa();
                for (AjusteParcela acr : parcela.getAjustesAcrescimo()) {
                    acrescimo = acrescimo + acr.getValorPrincAjusteParcela();
                }
                for (AjusteParcela desc : parcela.getAjustesDesconto()) {
                    desconto = desconto + desc.getValorPrincAjusteParcela();
                }
            }

            tfDescontos.setText(saa.model.Util.convertDoubleEmString_Valor(desconto));
            tfAcrescimos.setText(saa.model.Util.convertDoubleEmString_Valor(acrescimo));
            tfTotalParcela.setText(saa.model.Util.convertDoubleEmString_Valor(totalValor));
            tfValorLiqParcela.setText(saa.model.Util.convertDoubleEmString_Valor(totalValor + acrescimo - desconto));

            // Columns 5 and 6, the amounts to settle, are painted with a grey background.
            saa.model.Util.pintarTabelaBaixa(new Color(204, 204, 204), Color.BLACK, tbBaixa, 5);
            saa.model.Util.pintarTabelaBaixa(new Color(204, 204, 204), Color.BLACK, tbBaixa, 6);
        }
        // Selects the first row and loads its adjustments directly, so both adjustment tables
        // match the visible selection after each reload.
        if (!parcelas.isEmpty()) {
            tbBaixa.setRowSelectionInterval(0, 0);
            carregarTabelaAcrescimos(parcelas.get(0).getAjustesAcrescimo());
            carregarTabelaDescontos(parcelas.get(0).getAjustesDesconto());
           
        }

    }

    /**
     * Rebuilds the discount table for one parcel; Alterar and Remover Desconto are enabled only
     * when the list is not empty.
     */
    public void carregarTabelaDescontos(List<AjusteParcela> descontos) {
        // Copied into a List<Object> because that is the list type GenericaTableModel is built
        // from here.
        List<Object> objs = new java.util.ArrayList<Object>(descontos);

        String[] colunas = new String[]{"Valor R$", "Valor Moeda", "Conta", "Centro de Custo", "Observação"};
        String[] gets = new String[]{"getValorPrincAjusteParcelaFormatado", "getValorAltAjusteParcelaFormatado", "getPlanoContasEmp", "getCentroCustoEmp", "getObsAjusteParcela"};
        tbDescontos.setModel(new GenericaTableModel(objs, colunas, gets));

        // Five widths for the five columns.
        tbDescontos.getColumnModel().getColumn(0).setPreferredWidth(30);
        tbDescontos.getColumnModel().getColumn(1).setPreferredWidth(30);
        tbDescontos.getColumnModel().getColumn(2).setPreferredWidth(80);
        tbDescontos.getColumnModel().getColumn(3).setPreferredWidth(80);
        tbDescontos.getColumnModel().getColumn(4).setPreferredWidth(120);

        btAlterarDesconto.setEnabled(!descontos.isEmpty());
        btRemoverDesconto.setEnabled(!descontos.isEmpty());
    }

    /**
     * Same as carregarTabelaDescontos for surcharges, driving the Alterar and Remover Acrescimo
     * buttons.
     */
    public void carregarTabelaAcrescimos(List<AjusteParcela> acrescimos) {
        List<Object> objs = new java.util.ArrayList<Object>(acrescimos);

        String[] colunas = new String[]{"Valor R$", "Valor Moeda", "Conta", "Centro de Custo", "Observação"};
        String[] gets = new String[]{"getValorPrincAjusteParcelaFormatado", "getValorAltAjusteParcelaFormatado", "getPlanoContasEmp", "getCentroCustoEmp", "getObsAjusteParcela"};
        tbAcrescimos.setModel(new GenericaTableModel(objs, colunas, gets));

        tbAcrescimos.getColumnModel().getColumn(0).setPreferredWidth(30);
        tbAcrescimos.getColumnModel().getColumn(1).setPreferredWidth(30);
        tbAcrescimos.getColumnModel().getColumn(2).setPreferredWidth(80);
        tbAcrescimos.getColumnModel().getColumn(3).setPreferredWidth(80);
        tbAcrescimos.getColumnModel().getColumn(4).setPreferredWidth(120);

        btAlterarAcrescimo.setEnabled(!acrescimos.isEmpty());
        btRemoverAcrescimo.setEnabled(!acrescimos.isEmpty());
    }

    /**
     * After a search, checks storage for parcels of the current type marked by this user; if there
     * are any, the user may jump straight to the Baixa tab. The fetched list is then reused for
     * the Tabela totals.
     */
    private void verificaTitulosMarcados() {

        List<ParcelaDocumento> parcelas = new java.util.ArrayList<ParcelaDocumento>();

        String tipo = "";

        if (ckPagamento.isSelected()) {
            tipo = "Entrada";
        }
        if (ckRecebimento.isSelected()) {
            tipo = "Saida";
        }

        try {
            parcelas = controleParcela.listarFiltroUsuario(tipo);
        } catch (Exception ex) {
            Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
        }

        // The question is asked only when something is marked; an empty result skips it.
        if (!parcelas.isEmpty()) {
            int retorno = JOptionPane.showConfirmDialog(rootPane, "Existem parcelas selecionadas por este usuario, deseja filtrá-las?", "Pagamento/Recebimento", JOptionPane.YES_NO_OPTION);
            if (retorno == JOptionPane.YES_OPTION) {
                ativarTabelaBaixa();
            }
        }

        // Passing the list avoids a second query; an empty list gives totals of 0,00 and 0.
        calculaTotais(parcelas);

    }

    /**
     * Fills the two Tabela totals with the count and saldo sum of parcels marked by the current
     * user. A null argument makes it query storage for the current type itself.
     */
    private void calculaTotais(List<ParcelaDocumento> pc) {
        List<ParcelaDocumento> parcelas = new java.util.ArrayList<ParcelaDocumento>();
        if (pc != null) {
            parcelas = pc;
        } else {

            String tipo = "";

            if (ckPagamento.isSelected()) {
                tipo = "Entrada";
            }
            if (ckRecebimento.isSelected()) {
                tipo = "Saida";
            }


            try {
                parcelas = controleParcela.listarFiltroUsuario(tipo);
            } catch (Exception ex) {
                Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
        Double valor = 0.0;
        int qtd = 0;
        for (ParcelaDocumento p : parcelas) {
            // Only parcels whose user equals the logged-in user are counted; unmarked parcels are
            // skipped before equals is called.
            if (p.getUsuario() != null) {
                if (p.getUsuario().equals(saa.model.Util.getUsuario())) {
                    // Sums the principal saldo, not the amount to settle. Example: marked saldos
                    // 150 and 350 show 2 and 500,00.
                    valor = valor + p.getSaldoPrincParcela();
                    qtd++;
                }
            }
        }

        tfTotalParcelaPrincipal.setText(saa.model.Util.convertDoubleEmString_Valor(valor));
        tfTotalQtdPacelaPrincipal.setText(String.valueOf(qtd));
    }

    /**
     * Refills the bank-account combo with the accounts of the logged-in user's person, behind a
     * placeholder at index 0 that btGerarBaixaActionPerformed rejects; a failed query leaves only
     * the placeholder.
     */
    private void carregarComboConta() {
        Conta c = new Conta();
        c.setPessoa(saa.model.Util.getUsuario().getPessoa());

        List<Conta> contas = new java.util.ArrayList<Conta>();
        try {
            contas = controleConta.listar(c);
        } catch (Exception ex) {
            Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
        }

        cbContaPessoa.removeAllItems();
        cbContaPessoa.addItem("..::SELECIONE::..");
        for (Conta conta : contas) {
            cbContaPessoa.addItem(conta);
        }
        cbContaPessoa.setSelectedIndex(0);
    }

    /**
     * Opens the Ajustes tab: reloads the cost centres, copies the Baixa quantity and liquid total,
     * resets every field and, when ajuste is set, fills them from it before resizing and switching
     * to tab 2.
     */
    private void ativarFormularioAjustes() {
        carregarComboCentroCusto();

        tfQtdParcAjuste.setText(tfTotalQtdPacela.getText());
        vfTotalParcAjuste.setText(tfValorLiqParcela.getText());

        // The reset runs even when editing, so fields the loaded adjustment does not cover are
        // cleared.
        cbTipoAjuste.setSelectedIndex(0);
        vfValorPrincAjuste.setDoubleValue(0.0);
        vfValorAltAjuste.setDoubleValue(0.0);
        cbCentroCustoAjuste.setSelectedIndex(0);
        tfCodContaAjuste.setText("");
        tfDescContaAjuste.setText("");
        tfObsAjuste.setText("");

        if (ajuste != null) {
            // Selects the combo entry matching the stored type string.
            cbTipoAjuste.setSelectedItem(ajuste.getTipoAjusteParcela());
            vfValorPrincAjuste.setDoubleValue(ajuste.getValorPrincAjusteParcela());
            vfValorAltAjuste.setDoubleValue(ajuste.getValorAltAjusteParcela());
            cbCentroCustoAjuste.setSelectedItem(ajuste.getCentroCustoEmp());
            // The account code and name are copied from the stored adjustment, so the description
            // is non-empty and passes validation without a new lookup.
            tfCodContaAjuste.setText(String.valueOf(ajuste.getPlanoContasEmp().getCodPlanoContas()));
            tfDescContaAjuste.setText(ajuste.getPlanoContasEmp().getNomePlanoContas());
            tfObsAjuste.setText(ajuste.getObsAjusteParcela());
        }

        // Ajustes tab height: 420 below the packed height.
        setSize(wOriginal, hOriginal - 420);
        jTabbedPane1.setSelectedIndex(2);
        setTitle("IF_PagamentoRecebimento_Baixa(" + jLabel2.getText() + ")_Ajustes");
    }

    /**
     * Opens Alteracao_Valor with the quantity and gross total of the Baixa tab and prefilled with
     * the summed amounts to settle of the selected rows.
     */
    private void ativarFormularioAltValor() {
        tfQtdParcAltValor.setText(tfTotalQtdPacela.getText());
        vfTotalParcAltValor.setText(tfTotalParcela.getText());

        int[] linhas = tbBaixa.getSelectedRows();
        Double totalPrinc = 0.0;
        Double totalAlt = 0.0;
        // Example: two selected rows with 100 and 250 to settle prefill 350; no selected row
        // prefills 0.
        for (int i = 0; i < linhas.length; i++) {
            totalPrinc = totalPrinc + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getValorPrincBaixa();
            totalAlt = totalAlt + ((ParcelaDocumento) ((GenericaTableModel) tbBaixa.getModel()).getObject(linhas[i])).getValorAltBaixa();
        }
        vfValorPrincAltValor.setDoubleValue(totalPrinc);
        vfValorAltAltValor.setDoubleValue(totalAlt);

        // The frame is sized to the value panel plus a 40-pixel margin each way, not from the
        // packed size.
        setSize(jPanel27.getWidth() + 40, jPanel27.getHeight() + 40);
        jTabbedPane1.setSelectedIndex(3);
        setTitle("IF_PagamentoRecebimento_Baixa(" + jLabel2.getText() + ")_AteracaoValor");
    }

    /**
     * Refills the cost-centre combo with the cost centres of the logged-in user's person, behind a
     * placeholder at index 0 that gravarAjuste rejects.
     */
    private void carregarComboCentroCusto() {

        CentroCusto cc = new CentroCusto();
        cc.setPessoa(saa.model.Util.getUsuario().getPessoa());

        List<CentroCusto> ccs = new java.util.ArrayList<CentroCusto>();
        try {
            ccs = controleCentroCusto.listar(cc);
        } catch (Exception ex) {
            Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
        }

        cbCentroCustoAjuste.removeAllItems();
        cbCentroCustoAjuste.addItem("..::SELECIONE::..");
        for (CentroCusto cc1 : ccs) {
            cbCentroCustoAjuste.addItem(cc1);
        }
        cbCentroCustoAjuste.setSelectedIndex(0);
    }

    /**
     * Rolls back the records created by the current btGerarBaixa run and ends the busy state. Each
     * item's cash entries are removed and its parcel, read back from storage, gets back its saldo,
     * owner and baixa values before the item goes. Items are removed before the Baixas, because
     * each item refers to its Baixa.
     */
    private void desfazerBaixa() {
        for (ItensBaixa ib : itensBaixa) {
            // Entry with only the item set, used to find every cash entry written for that item.
            MovRegCaixa m = new MovRegCaixa();
            m.setItensBaixa(ib);
            try {
                for (MovRegCaixa mrc : controleMovRegCaixa.listar(m)) {
                    controleMovRegCaixa.removerMovRegCaixa(mrc);
                }
                // The parcel is read back from storage, so the restore starts from the saved state
                // after the settlement.
                ParcelaDocumento pa = controleParcela.listar(ib.getParcelaDocumento()).get(0);
                // Adds the settled Alt amount back. Example: saldo Alt 300 after settling 200
                // returns to 500.
                pa.setSaldoAltParcela(pa.getSaldoAltParcela() + ib.getValorAltItBaixa());
                // Marking the parcel for the current user again and restoring its amounts to
                // settle puts it back in the Baixa table as it was before the run.
                pa.setUsuario(saa.model.Util.getUsuario());
                pa.setValorAltBaixa(ib.getValorAltItBaixa());
                pa.setValorPrincBaixa(ib.getValorPrincItBaixa());
                controleParcela.gravar(pa);
            } catch (Exception ex) {
                // A failure in the cash or parcel step is logged and the item is still removed
                // below.
                Logger.getLogger(IF_PagamentoRecebimento.class.getName()).log(Level.SEVERE, null, ex);
            }
            controleItensBaixa.remover(ib);
        }

        // Baixas are removed only after all their items.
        for (Baixa b : baixas) {
            controleBaixa.remover(b);
        }
        // Ends the busy state started in btGerarBaixaActionPerformed, since that method returns
        // right after calling this.
        saa.model.Util.encerraProcesso();
    }

    /**
     * Stand-alone launcher: loads the user with code 1 into saa.model.Util as the logged-in user,
     * switches the look and feel when a "Windows" one is installed, and opens the frame on the
     * event thread.
     */
    public static void main(String args[]) {
        try {
            ManterUsuario controleUsuario = new ManterUsuario();
            // Several methods read saa.model.Util.getUsuario(), so the user must be set before the
            // frame is built.
            saa.model.Util.setUsuario(controleUsuario.selecionarUsuario(new Long("1")));
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                // The custom look and feel is applied only when a look and feel named "Windows" is
                // installed; otherwise the default stays.
                if ("Windows".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel("saa.model.SAALookAndFeel");
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // Each failure of the look-and-feel setup is logged under the Principal class name and
            // the launch continues.
            java.util.logging.Logger.getLogger(Principal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(Principal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(Principal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(Principal.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        // The frame is built on the event dispatch thread, as Swing components require.
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                IF_PagamentoRecebimento ife = new IF_PagamentoRecebimento();
                saa.model.Util.executarJinternalFrame(ife);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton btAlterarAcrescimo;
    private javax.swing.JButton btAlterarDesconto;
    private javax.swing.JButton btAlterarValor;
    private javax.swing.JButton btApagar;
    private javax.swing.JButton btApagarSelecao;
    private javax.swing.JButton btCancelarAjuste;
    private javax.swing.JButton btCancelarAltValor;
    private javax.swing.JButton btFiltrarSelecao;
    private javax.swing.JButton btGerarBaixa;
    private javax.swing.JButton btLancarAjustes;
    private javax.swing.JButton btPesquisar;
    private javax.swing.JButton btRemoverAcrescimo;
    private javax.swing.JButton btRemoverDesconto;
    private javax.swing.JButton btSalvarAjuste;
    private javax.swing.JButton btSalvarAltValor;
    private javax.swing.JButton btSelecionar;
    /**
     * Toggle whose item handler shows or hides the adjustment tables by resizing the frame.
     */
    private javax.swing.JToggleButton btVerAjustes;
    private niceswing.JComboBox.JComboBox cbCentroCustoAjuste;
    /**
     * Bank account of the Baixa; index 0 is a placeholder string, later entries are Conta objects.
     */
    private niceswing.JComboBox.JComboBox cbContaPessoa;
    /**
     * Adjustment type, holding the strings "Acrescimo" and "Desconto".
     */
    private niceswing.JComboBox.JComboBox cbTipoAjuste;
    private javax.swing.JCheckBox ckCheque;
    private javax.swing.JCheckBox ckChequePre;
    private javax.swing.JCheckBox ckLiquidado;
    private javax.swing.JCheckBox ckPagamento;
    private javax.swing.JCheckBox ckPendente;
    private javax.swing.JCheckBox ckRecebimento;
    private javax.swing.JCheckBox ckRecibo;
    private javax.swing.JCheckBox ckTodos;
    private niceswing.JDateField.JDateField dfDataBaixa;
    private niceswing.JDateField.JDateField dfDataCheque;
    private niceswing.JDateField.JDateField dfDataFin;
    private niceswing.JDateField.JDateField dfDataIni;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JLabel jLabel11;
    /**
     * Operation label on the Baixa tab; its text is saved as tipoBaixa and appears in the titles.
     */
    private javax.swing.JLabel jLabel2;
    private javax.swing.JLabel jLabel3;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JPanel jPanel102;
    private javax.swing.JPanel jPanel103;
    private javax.swing.JPanel jPanel104;
    private javax.swing.JPanel jPanel105;
    private javax.swing.JPanel jPanel13;
    private javax.swing.JPanel jPanel14;
    private javax.swing.JPanel jPanel15;
    private javax.swing.JPanel jPanel16;
    private javax.swing.JPanel jPanel17;
    private javax.swing.JPanel jPanel18;
    private javax.swing.JPanel jPanel19;
    private javax.swing.JPanel jPanel2;
    private javax.swing.JPanel jPanel20;
    private javax.swing.JPanel jPanel21;
    private javax.swing.JPanel jPanel22;
    private javax.swing.JPanel jPanel23;
    private javax.swing.JPanel jPanel24;
    private javax.swing.JPanel jPanel25;
    private javax.swing.JPanel jPanel26;
    private javax.swing.JPanel jPanel27;
    private javax.swing.JPanel jPanel28;
    private javax.swing.JPanel jPanel29;
    private javax.swing.JPanel jPanel3;
    private javax.swing.JPanel jPanel30;
    private javax.swing.JPanel jPanel32;
    private javax.swing.JPanel jPanel33;
    private javax.swing.JPanel jPanel34;
    private javax.swing.JPanel jPanel36;
    private javax.swing.JPanel jPanel37;
    private javax.swing.JPanel jPanel4;
    private javax.swing.JPanel jPanel41;
    private javax.swing.JPanel jPanel42;
    private javax.swing.JPanel jPanel49;
    private javax.swing.JPanel jPanel5;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JPanel jPanel7;
    private javax.swing.JPanel jPanel84;
    private niceswing.JPanelTitle.JPanelTitle jPanelTitle1;
    private niceswing.JPanelTitle.JPanelTitle jPanelTitle2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    /**
     * Tabs 0 to 3: Tabela, Baixa, Ajustes, Alteracao_Valor.
     */
    private javax.swing.JTabbedPane jTabbedPane1;
    /**
     * Surcharges of the first selected Baixa row.
     */
    private javax.swing.JTable tbAcrescimos;
    /**
     * Parcels marked by the current user; every row is settled by Gerar Baixa.
     */
    private javax.swing.JTable tbBaixa;
    /**
     * Discounts of the first selected Baixa row.
     */
    private javax.swing.JTable tbDescontos;
    /**
     * Search results; Insert and Delete mark and unmark rows.
     */
    private javax.swing.JTable tbPrincipal;
    private javax.swing.JTextField tfAcrescimos;
    private niceswing.JTextField.JTextField tfBoleto;
    private niceswing.JTextField.JTextField tfCodContaAjuste;
    private niceswing.JTextField.JTextField tfCodPessoaFiltro;
    private javax.swing.JTextField tfDescContaAjuste;
    private javax.swing.JTextField tfDescontos;
    private niceswing.JTextField.JTextField tfNomePessoaFiltro;
    private niceswing.JTextField.JTextField tfNumero;
    /**
     * Starting cheque number, incremented once per Baixa written in a run.
     */
    private niceswing.JTextField.JTextField tfNumeroInicCheque;
    private niceswing.JTextField.JTextField tfObsAjuste;
    private niceswing.JTextField.JTextField tfObsBaixa;
    private niceswing.JTextField.JTextField tfQtdParcAjuste;
    private niceswing.JTextField.JTextField tfQtdParcAltValor;
    /**
     * Cheque series, parsed as an integer for every cheque Baixa.
     */
    private niceswing.JTextField.JTextField tfSerieCheque;
    private javax.swing.JTextField tfTotalParcela;
    /**
     * Principal saldo sum of the parcels marked by this user, shown on Tabela.
     */
    private javax.swing.JTextField tfTotalParcelaPrincipal;
    /**
     * Row count of the Baixa table, copied into both edit forms.
     */
    private javax.swing.JTextField tfTotalQtdPacela;
    private javax.swing.JTextField tfTotalQtdPacelaPrincipal;
    /**
     * Principal to settle plus surcharges minus discounts over all Baixa rows, copied into the
     * Ajustes form.
     */
    private javax.swing.JTextField tfValorLiqParcela;
    private niceswing.JTextField.JTextField vfTotalParcAjuste;
    private niceswing.JTextField.JTextField vfTotalParcAltValor;
    /**
     * Adjustment value in the second currency; must be above zero.
     */
    private niceswing.JValueField.JValueField vfValorAltAjuste;
    private niceswing.JValueField.JValueField vfValorAltAltValor;
    /**
     * Adjustment value in R$; must be above zero.
     */
    private niceswing.JValueField.JValueField vfValorPrincAjuste;
    /**
     * New amount to settle in R$, prefilled with the selected rows' sum.
     */
    private niceswing.JValueField.JValueField vfValorPrincAltValor;
    // End of variables declaration//GEN-END:variables
}
