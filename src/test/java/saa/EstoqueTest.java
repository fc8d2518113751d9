/*
 * Tests how stock movements follow the document items they are linked to, the balance, average
 * price and negative-balance queries of ManterMovimentoEstoque, and how inbound documents are
 * sorted into pending and moved. Before each test, base takes the logged-in user's person as the
 * company and creates one depot unit, one controllable product and one Entrada operation type.
 * Helpers then save documents and items, and build movements that the tests save through
 * ManterMovimentoEstoque.gravar. A movement saved with its item set is rewritten whenever that
 * item is saved or altered.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.data;
import static saa.Registros.valor;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.ManterDocumento;
import saa.control.ManterItensDocumento;
import saa.control.ManterMovimentoEstoque;
import saa.model.Documento;
import saa.model.ItensDocumento;
import saa.model.MovimentoEstoque;
import saa.model.Pessoa;
import saa.model.Produto;
import saa.model.TipoOperacao;
import saa.model.UnidadeEstoque;
import saa.model.Util;

public class EstoqueTest {

    Pessoa empresa;
    UnidadeEstoque deposito;
    Produto adubo;
    TipoOperacao entrada;

    @BeforeAll
    public static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    public void base() throws Exception {
        // Runs before every test, so assertions such as one row per table count only the records
        // made inside that test.
        Banco.iniciar();
        // Every document and the depot belong to the person of the user Util reports as logged in.
        empresa = Util.getUsuario().getPessoa();
        deposito = unidade(empresa);
        adubo = produto("Adubo", true);
        entrada = DocumentoRegraTest.tipo("Compra", "Entrada");
    }

    static UnidadeEstoque unidade(Pessoa dono) {
        UnidadeEstoque u = new UnidadeEstoque();
        u.setNomeUnidEstoque("Deposito");
        u.setPessoa(dono);
        return Registros.salvar(u);
    }

    static Produto produto(String nome, boolean controlavel) {
        Produto p = new Produto();
        p.setNomeProduto(nome);
        p.setControlavelProduto(controlavel);
        return Registros.salvar(p);
    }

    /**
     * The No queued first answers the question the save may open. The returned document carries
     * the code that later item lookups filter on.
     */
    Documento doc(long num, TipoOperacao tipo) {
        Documento d = new Documento();
        d.setNumDoc(num);
        d.setHistoricoDoc("NF");
        d.setTipoOper(tipo);
        d.setPessoaEmp(empresa);
        Dialogos.responder("No");
        return new ManterDocumento().gravarDocumento(d, false, null);
    }

    /**
     * Adds one item, reads the document's items back and takes the first, so the document must
     * hold no other item. The returned row carries the generated code a movement can point to.
     */
    ItensDocumento item(Documento d, Produto p) throws Exception {
        new ManterItensDocumento().inserirItensDocumento(10.0, 2.0, 20.0, 0.0, 0.0, 0.0, 20.0, p, null, d);
        ItensDocumento f = new ItensDocumento();
        f.setDocumento(d);
        return new ManterItensDocumento().listar(f).get(0);
    }

    /**
     * Builds a movement without saving it, with the date given as day/month/year text for
     * Registros.data. Callers save it themselves.
     */
    static MovimentoEstoque mov(String tipo, String data, double qtd, double valor, Produto p, UnidadeEstoque u)
            throws Exception {
        MovimentoEstoque m = new MovimentoEstoque();
        m.setTipoMovEstoque(tipo);
        m.setDataMovEstoque(data(data));
        m.setQtdMovEstoque(qtd);
        m.setValorMovEstoque(valor);
        m.setProduto(p);
        m.setUnidadeEstoque(u);
        return m;
    }

    @Test
    public void itemGravadoAtualizaSeuMovimentoEAlteradoGravaOItem() throws Exception {
        Documento d = doc(1, entrada);
        MovimentoEstoque m = mov("Entrada", "01/03/2024", 10, 20, adubo, deposito);
        // The movement is linked to the item before it is saved, which is what makes later edits
        // of the item reach it.
        m.setItDoc(item(d, adubo));
        new ManterMovimentoEstoque().gravar(m, null);
        ItensDocumento f = new ItensDocumento();
        f.setDocumento(d);
        ItensDocumento i = new ManterItensDocumento().listar(f).get(0);
        // The item read back lists the one movement saved against it.
        assertEquals(1, i.getMovimentoEstoque().size());
        i.setQtdItDoc(20.0);
        i.setValorLiqItDoc(50.0);
        // Saving the edited item rewrites its movement to quantity 20 and value 50, with the price
        // derived as 50 / 20 = 2.5. Product, item and type stay the same.
        new ManterItensDocumento().gravar(i);
        String mov = "select concat(qtdMovEstoque,'/',precoMovEstoque,'/',valorMovEstoque,'/',codProduto,'/',"
                + "codItDoc,'/',tipoMovEstoque) from movimentoestoque";
        assertEquals("20/2.5/50/" + adubo.getCodProduto() + "/" + i.getCodItDoc() + "/Entrada", valor(mov));
        assertEquals(50.0, valor("select valorLiqItDoc from itensdocumento"));

        // The item is updated in place and its movement follows: there is still one row in each
        // table, now 40 units, price 3 and value 120.
        new ManterItensDocumento().alterarItensDocumento(i.getCodItDoc(), 40.0, 3.0, 120.0, 0.0, 0.0, 0.0, 120.0,
                adubo, null, d);
        assertEquals(1L, Banco.contar("itensdocumento"));
        assertEquals("40/120/" + d.getCodDoc(), valor("select concat(qtdItDoc,'/',valorLiqItDoc,'/',codDocumento)"
                + " from itensdocumento"));
        assertEquals(1L, Banco.contar("movimentoestoque"));
        assertEquals("40/3/120/" + adubo.getCodProduto() + "/" + i.getCodItDoc() + "/Entrada", valor(mov));
    }

    @Test
    public void saldoPrecoMedioSaldoNegativoEListaDoPeriodo() throws Exception {
        ManterMovimentoEstoque mme = new ManterMovimentoEstoque();
        // A unit owned by another person. Its entry of 50 must stay out of the depot's figures.
        UnidadeEstoque alheia = unidade(DocumentoRegraTest.pessoa("Vizinho", "EM"));
        mme.gravar(mov("Entrada", "01/03/2024", 10, 20, adubo, deposito), null);
        mme.gravar(mov("Saida", "05/03/2024", 4, 8, adubo, deposito), null);
        mme.gravar(mov("Entrada", "10/03/2024", 10, 20, adubo, deposito), null);
        mme.gravar(mov("Entrada", "02/03/2024", 50, 500, adubo, alheia), null);
        mme.gravar(mov("Entrada", "02/03/2024", 7, 70, produto("Semente", true), deposito), null);

        // Only the depot's adubo movements count: 10 in, 4 out and 10 in give 16. Up to the exit's
        // day the balance is 10 - 4 = 6, so an exit counts on its own date.
        assertEquals(16.0, mme.retornaSaldo(adubo, deposito, data("31/03/2024")));
        assertEquals(6.0, mme.retornaSaldo(adubo, deposito, data("05/03/2024")));
        // Both entries cost 20 for 10 units, giving an average of 40 / 20 = 2. Before any movement
        // there is nothing to average, and 0 comes back.
        assertEquals(2.0, mme.retornaPrecoMedio(adubo, deposito, data("31/03/2024")));
        assertEquals(0.0, mme.retornaPrecoMedio(adubo, deposito, data("29/02/2024")));

        // stock 10 before 03/03: taking 8 leaves 2, and the exit of 4 on 05/03 makes it negative
        assertEquals("Saldo Negativo! Data: 05/03/2024",
                mme.saldoNegativo(adubo, deposito, data("03/03/2024"), "INS-S", 8.0, 0.0, "", 0L));
        // Taking 5 leaves 5, and after the exit of 4 the balance is still 1, so the check passes.
        assertEquals("OK", mme.saldoNegativo(adubo, deposito, data("03/03/2024"), "INS-S", 5.0, 0.0, "", 0L));
        // DEL-E removes an entry. Dropping the first 10 leaves 0, and the later exit of 4 would
        // take the balance to -4.
        assertEquals("Saldo Negativo! Data: 05/03/2024",
                mme.saldoNegativo(adubo, deposito, data("01/03/2024"), "DEL-E", 10.0, 0.0, "", 0L));
        // Removing the later entry affects only its own date onward, where 16 - 10 = 6 stays
        // positive.
        assertEquals("OK", mme.saldoNegativo(adubo, deposito, data("10/03/2024"), "DEL-E", 10.0, 0.0, "", 0L));
        // no stored movement on the exit's own date: the balance on that date is checked too
        assertEquals("Saldo Negativo! Data: 31/03/2024",
                mme.saldoNegativo(adubo, deposito, data("31/03/2024"), "INS-S", 20.0, 0.0, "", 0L));
        // Nothing moves after the exit, so the balance of 6 goes to 6 - 7 = -1 on the new exit's
        // own date. Taking 5 instead leaves 1.
        assertEquals("Saldo Negativo! Data: 06/03/2024",
                mme.saldoNegativo(adubo, deposito, data("06/03/2024"), "INS-S", 7.0, 0.0, "", 0L));
        assertEquals("OK", mme.saldoNegativo(adubo, deposito, data("06/03/2024"), "INS-S", 5.0, 0.0, "", 0L));

        MovimentoEstoque f = new MovimentoEstoque();
        // Five movements were saved, yet four are expected here and none when filtering by the
        // other unit, so the list leaves out the unit owned by another person. Ending the period
        // on the exit's day drops the late entry and leaves three.
        assertEquals(4, mme.listar(f, data("01/03/2024"), data("31/03/2024")).size());
        assertEquals(3, mme.listar(f, data("01/03/2024"), data("05/03/2024")).size());
        f.setTipoMovEstoque("Entrada");
        f.setProduto(adubo);
        // The type and product filters keep the two adubo entries in the depot.
        assertEquals(2, mme.listar(f, data("01/03/2024"), data("31/03/2024")).size());
        f.setUnidadeEstoque(alheia);
        assertEquals(0, mme.listar(f, data("01/03/2024"), data("31/03/2024")).size());
    }

    @Test
    public void listarEstoqueSeparaEntradasPendentesDasMovimentadas() throws Exception {
        // Four documents: one with a pending item, one whose item has a movement, one of a Saida
        // operation, and one whose only product is not stock-controlled.
        Documento pendente = doc(1, entrada), movimentado = doc(2, entrada);
        Documento saida = doc(3, DocumentoRegraTest.tipo("Venda", "Saida")), servico = doc(4, entrada);
        item(pendente, adubo);
        MovimentoEstoque m = mov("Entrada", "01/03/2024", 10, 20, adubo, deposito);
        m.setItDoc(item(movimentado, adubo));
        new ManterMovimentoEstoque().gravar(m, null);
        item(saida, adubo);
        item(servico, produto("Frete", false));

        ManterDocumento md = new ManterDocumento();
        // Pendente holds only the inbound document whose controllable item has no movement, and
        // Movimentado holds only the one with a movement. The Saida and service documents appear
        // in neither list.
        assertEquals(List.of(pendente.getCodDoc()), DocumentoRegraTest.cods(md.listarEstoque(null, "", "Pendente")));
        assertEquals(List.of(movimentado.getCodDoc()),
                DocumentoRegraTest.cods(md.listarEstoque(null, "", "Movimentado")));
        Documento o = new Documento();
        o.setPessoaEmp(empresa);
        // The text lists document numbers, with or without spaces. 1 keeps the pending document,
        // while 2 and 3 name documents that are not pending.
        assertEquals(List.of(pendente.getCodDoc()), DocumentoRegraTest.cods(md.listarEstoque(o, "1, 2", "Pendente")));
        assertEquals(List.of(), DocumentoRegraTest.cods(md.listarEstoque(o, "2,3", "Pendente")));
    }
}
