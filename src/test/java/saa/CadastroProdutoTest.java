/*
 * Exercises the controllers that keep units, unit conversions, product types, products, stock
 * places, operation types and operation rules; each test saves rows, lists them through filter
 * objects, alters and removes them. The static builders fill only a code and a name, so each
 * listing shows which fields act as filters: the asserts expect a code of 0 and a null or empty
 * name to add no condition. Raw rows are checked through sql, whose expected text joins columns
 * with "/" and ends each row with ";". Tests that pick records by a literal code assume codes
 * count from 1 in insertion order.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registries of products, units, stock places and operation types. */
public class CadastroProdutoTest extends Cadastro {

    /**
     * Builds a unit reference or filter holding only a code and a name; the mask stays unset.
     */
    static UnidadeProduto unidade(long cod, String nome) {
        UnidadeProduto u = new UnidadeProduto();
        u.setCodUnid(cod);
        u.setNomeUnid(nome);
        return u;
    }

    static TipoProduto tipo(long cod, String nome) {
        TipoProduto t = new TipoProduto();
        t.setCodTipoProd(cod);
        t.setNomeTipoProd(nome);
        return t;
    }

    @Test
    public void unidadeEConversao() throws Exception {
        ManterUnidadeProduto m = new ManterUnidadeProduto();
        assertEquals(OK, m.inserirUnidade("SACA", "SC"));
        assertEquals(OK, m.inserirUnidade("QUILO", "KG"));
        Function<UnidadeProduto, Object> nome = UnidadeProduto::getNomeUnid;
        assertEquals(List.of("QUILO", "SACA"), Registros.valores(m.listar(null), nome));
        // A code of 0 with the fragment "SAC" is expected to match SACA, so the name filter
        // matches part of a name.
        UnidadeProduto sc = m.listar(unidade(0, "SAC")).get(0);
        assertEquals("SACA/SC;", sql("select nomeUnid, mascaraUnid from unidadeproduto where codUnid = " + sc.getCodUnid()));
        // QUILO, saved second, has code 2; filtering by that code with an empty or a null name
        // returns it alone, so a blank name adds no condition.
        assertEquals(List.of("QUILO"), Registros.valores(m.listar(unidade(2, "")), nome));
        assertEquals(List.of("QUILO"), Registros.valores(m.listar(unidade(2, null)), nome));
        UnidadeProduto kg = m.listar(unidade(2, "")).get(0);

        ManterConversaoUnidade mc = new ManterConversaoUnidade();
        // Two conversions in opposite directions: one sack to 60 kilos, and the inverse 1/60,
        // which the row dump later prints as 0.016666666666666666.
        assertEquals(OK, mc.inserirConversaoUnidade(sc, kg, 60.0));
        assertEquals(OK, mc.inserirConversaoUnidade(kg, sc, 1 / 60.0));
        Function<ConversaoUnidade, Object> cod = ConversaoUnidade::getCodConvUnid;
        // Conversion codes 1 and 2 follow insertion order.
        assertEquals(List.of("1", "2"), Registros.valores(mc.listar(null), cod));
        // A filter with only unidadeA set selects the conversion that leaves the sack, code 1.
        ConversaoUnidade f = new ConversaoUnidade();
        f.setUnidadeA(sc);
        ConversaoUnidade c = mc.listar(f).get(0);
        assertEquals(List.of("1"), Registros.valores(mc.listar(f), cod));
        // Alters conversion 1 to 50 with the same units; the dump then reads codUnidA 1, codUnidB
        // 2, value 50.0, beside the untouched inverse.
        assertEquals(OK, mc.alterarConversaoUnidade(c.getCodConvUnid(), sc, kg, 50.0));
        assertEquals("1/2/50.0;2/1/0.016666666666666666;", sql("select codUnidA, codUnidB, valor from conversaounidade"));
        assertEquals(REMOVIDO, mc.removerConversaoUnidade(c));
        assertEquals(1, mc.listar(null).size());

        // Renaming by code keeps the mask, and the list then shows "SACA 60".
        assertEquals(OK, m.alterarUnidade(sc.getCodUnid(), "SACA 60", "SC"));
        assertEquals(List.of("QUILO", "SACA 60"), Registros.valores(m.listar(null), nome));
        // The remaining conversion still points at kg, so it is removed before kg itself.
        mc.removerConversaoUnidade(mc.listar(null).get(0));
        assertEquals(REMOVIDO, m.removerUnidade(kg));
        assertEquals(List.of("SACA 60"), Registros.valores(m.listar(null), nome));
    }

    @Test
    public void tipoProduto() throws Exception {
        ManterTipoProduto m = new ManterTipoProduto();
        assertEquals(OK, m.inserirTipoProduto("SEMENTE", "SEM"));
        assertEquals(OK, m.inserirTipoProduto("DEFENSIVO", "DEF"));
        Function<TipoProduto, Object> nome = TipoProduto::getNomeTipoProd;
        assertEquals(List.of("DEFENSIVO", "SEMENTE"), Registros.valores(m.listar(null), nome));
        assertEquals(List.of("SEMENTE"), Registros.valores(m.listar(tipo(1, "")), nome));
        assertEquals(List.of("SEMENTE"), Registros.valores(m.listar(tipo(1, null)), nome));
        // Code 0 with the fragment "FENS" matches DEFENSIVO only.
        assertEquals(List.of("DEFENSIVO"), Registros.valores(m.listar(tipo(0, "FENS")), nome));
        // Code 2 is DEFENSIVO, renamed to HERBICIDA; SEMENTE, code 1, is then removed through a
        // reference carrying only its code.
        assertEquals(OK, m.alterarTipoProduto(2L, "HERBICIDA", "HER"));
        assertEquals(REMOVIDO, m.removerTipoProduto(tipo(1, null)));
        assertEquals(List.of("HERBICIDA"), Registros.valores(m.listar(null), nome));
    }

    /**
     * Builds a product with its culture and cultivar flags, its type and the culture product it
     * derives from; unit and code stay unset.
     */
    static Produto produto(String nome, boolean cultura, boolean cultivar, TipoProduto t, Produto de) {
        Produto p = new Produto();
        p.setNomeProduto(nome);
        p.setCulturaProduto(cultura);
        p.setCultivarProduto(cultivar);
        p.setTipoProduto(t);
        p.setProdutoCultura(de);
        return p;
    }

    @Test
    public void produto() throws Exception {
        // The references below assume SACA gets unit code 1 and SEMENTE and DEFENSIVO get type
        // codes 1 and 2.
        new ManterUnidadeProduto().inserirUnidade("SACA", "SC");
        new ManterTipoProduto().inserirTipoProduto("SEMENTE", "SEM");
        new ManterTipoProduto().inserirTipoProduto("DEFENSIVO", "DEF");
        TipoProduto sem = tipo(1, null), def = tipo(2, null);
        ManterProduto m = new ManterProduto();
        Produto soja = produto("Soja", true, false, sem, null);
        // Only the culture product gets a unit; the reload below is expected to carry its name,
        // SACA.
        soja.setUnidade(unidade(1, null));
        assertEquals(OK, m.gravar(soja));
        // Reloads the saved culture so the cultivar can reference it by its generated code.
        soja = m.listar(produto("Soja", true, false, null, null)).get(0);
        assertEquals(OK, m.gravar(produto("Soja BMX", false, true, sem, soja)));
        // The two-argument gravar, with null as its second argument; Glifosato becomes code 3.
        m.gravar(produto("Glifosato", false, false, def, null), null);
        Function<Produto, Object> nome = Produto::getNomeProduto;
        // The cast picks the overload taking a filter object over the one taking a code string.
        assertEquals(List.of("Glifosato", "Soja", "Soja BMX"), Registros.valores(m.listar((Produto) null), nome));
        assertEquals("SACA", soja.getUnidade().getNomeUnid());
        Produto f = new Produto();
        f.setCodProduto(soja.getCodProduto());
        assertEquals(List.of("Soja"), Registros.valores(m.listar(f), nome));
        assertEquals(List.of("Soja BMX"), Registros.valores(m.listar(produto("BMX", false, true, sem, soja)), nome));
        assertEquals(List.of("Glifosato"), Registros.valores(m.listar(produto(null, false, false, def, null)), nome));
        f = new Produto();
        // The flags are Boolean here: true keeps only products carrying that flag, and setting it
        // back to null lifts the condition before the next flag is set.
        f.setCulturaProduto(true);
        assertEquals(List.of("Soja"), Registros.valores(m.listar(f), nome));
        f.setCulturaProduto(null);
        f.setCultivarProduto(true);
        assertEquals(List.of("Soja BMX"), Registros.valores(m.listar(f), nome));
        f.setCultivarProduto(null);
        // Filtering by culture product returns the cultivar derived from Soja.
        f.setProdutoCultura(soja);
        Produto bmx = m.listar(f).get(0);
        assertEquals("Soja BMX", bmx.getNomeProduto());
        // The string form takes a comma-separated list of codes; Soja's code and 3 give Soja and
        // Glifosato.
        assertEquals(List.of("Glifosato", "Soja"), Registros.valores(m.listar(soja.getCodProduto() + "," + 3), nome));
        // Selecting by code is expected to give null for the culture product, while code 3 loads
        // Glifosato.
        assertNull(m.selecionarProduto(soja.getCodProduto()));
        Produto gli = m.selecionarProduto(3L);
        assertEquals("Glifosato", gli.getNomeProduto());
        assertEquals(REMOVIDO, m.removerProduto(bmx));
        // An empty code string is expected to list every product left.
        assertEquals(List.of("Glifosato", "Soja"), Registros.valores(m.listar(""), nome));
    }

    @Test
    public void unidadeEstoque() throws Exception {
        ManterUnidadeEstoque m = new ManterUnidadeEstoque();
        // Code 1 is the company person loaded directly; the second person is saved with kind "FO"
        // and takes its code from gravar.
        Pessoa emp = new ManterPessoa().selecionarPessoa(1L), outra = new Pessoa();
        outra.setNomePessoa("Armazem Geral");
        outra.setTipoPessoa("FO");
        outra = new ManterPessoa().gravar(outra, false, null);
        assertEquals(OK, m.inserirUnidadeEstoque("Silo 1", "S1", "P", emp, null));
        assertEquals(OK, m.inserirUnidadeEstoque("Armazem", "A1", "T", outra, null));
        Function<UnidadeEstoque, Object> nome = UnidadeEstoque::getNomeUnidEstoque;
        assertEquals(List.of("Armazem", "Silo 1"), Registros.valores(m.listar(null), nome));
        UnidadeEstoque f = new UnidadeEstoque();
        f.setPessoa(outra);
        // Filtering by owner returns only the place belonging to that person.
        assertEquals(List.of("Armazem"), Registros.valores(m.listar(f), nome));
        f.setPessoa(null);
        f.setNomeUnidEstoque("Silo");
        // The fragment "Silo" finds Silo 1; the dump then shows its mask, kind and owner code 1.
        UnidadeEstoque s = m.listar(f).get(0);
        assertEquals("Silo 1/S1/P/1;", sql("select nomeUnidEstoque, mascaraUnidEstoque, tipoUnidEstoque, codPessoa"
            + " from unidadeestoque where codUnidEstoque = " + s.getCodUnidEstoque()));
        f.setNomeUnidEstoque(null);
        // The name is cleared before filtering by code, so the same filter follows the place
        // through its rename.
        f.setCodUnidEstoque(s.getCodUnidEstoque());
        assertEquals(List.of("Silo 1"), Registros.valores(m.listar(f), nome));
        assertEquals(OK, m.alterarUnidadeEstoque(s.getCodUnidEstoque(), "Silo 2", "S2", "P", emp, null));
        assertEquals(List.of("Silo 2"), Registros.valores(m.listar(f), nome));
        assertEquals(REMOVIDO, m.removerUnidadeEstoque(s));
        assertEquals(List.of("Armazem"), Registros.valores(m.listar(null), nome));
    }

    /**
     * Unlike the other builders the code is a Long, so null marks a record not yet saved.
     */
    static TipoOperacao tipoOper(Long cod, String nome) {
        TipoOperacao t = new TipoOperacao();
        t.setCodTipoOper(cod);
        t.setNomeTipoOper(nome);
        return t;
    }

    @Test
    public void tipoERegraOperacao() throws Exception {
        ManterTipoOperacao m = new ManterTipoOperacao();
        TipoOperacao venda = tipoOper(null, "VENDA"), compra = tipoOper(null, "COMPRA");
        venda.setTipoTipoOper("S");
        // gravar returns the stored record; the code it carries is used by the filters below.
        venda = m.gravar(venda, null);
        compra = m.gravar(compra, null);
        Function<TipoOperacao, Object> nome = TipoOperacao::getNomeTipoOper;
        assertEquals(List.of("COMPRA", "VENDA"), Registros.valores(m.listar(null), nome));
        assertEquals(List.of("VENDA"), Registros.valores(m.listar(tipoOper(venda.getCodTipoOper(), "")), nome));
        assertEquals(List.of("VENDA"), Registros.valores(m.listar(tipoOper(venda.getCodTipoOper(), null)), nome));
        // Code 0 with the fragment "OMP" matches COMPRA alone.
        assertEquals(List.of("COMPRA"), Registros.valores(m.listar(tipoOper(0L, "OMP")), nome));
        assertEquals("S", m.selecionarTipoOperacao(venda.getCodTipoOper()).getTipoTipoOper());

        ManterRegraOperacao mr = new ManterRegraOperacao();
        RegraOperacao a = new RegraOperacao(), b = new RegraOperacao();
        a.setDescRegraOperacao("Receita de venda");
        a.setTipoOperacao(venda);
        // Only the sale rule gets a cash movement kind; once selected it comes back with that kind
        // and with its operation type's name loaded.
        a.setTipoMovRegCaixa("C");
        b.setDescRegraOperacao("Custo de compra");
        b.setTipoOperacao(compra);
        assertEquals(OK, mr.gravar(a));
        assertEquals(OK, mr.gravar(b));
        Function<RegraOperacao, Object> desc = RegraOperacao::getDescRegraOperacao;
        // listar takes an operation type and returns that type's rules.
        assertEquals(List.of("Receita de venda"), Registros.valores(mr.listar(venda), desc));
        RegraOperacao r = mr.selecionarRegraOperacao(mr.listar(venda).get(0).getCodRegraOperacao());
        assertEquals("C/VENDA", r.getTipoMovRegCaixa() + "/" + r.getTipoOperacao().getNomeTipoOper());
        // Replicating copies the rule under a name prefixed "REPLICADA - ", so the sale type then
        // holds two rules.
        mr.replicarRegraOperacao(null, r);
        assertEquals(List.of("REPLICADA - Receita de venda", "Receita de venda"), Registros.valores(mr.listar(venda), desc));
        RegraOperacao c = mr.listar(compra).get(0);
        // The purchase rule is removed first, leaving the purchase type with no rules before the
        // type itself is removed.
        assertEquals(REMOVIDO, mr.removerRegraOperacao(c));
        assertEquals(List.of(), mr.listar(compra));

        assertEquals(REMOVIDO, m.removerTipoOperacao(compra));
        assertEquals(List.of("VENDA"), Registros.valores(m.listar(null), nome));
    }
}
