/*
 * Integration tests of the currency, quotation, city, CFOP, cost center, plan of accounts and
 * account registries over a fresh Genesis database. Each test inserts two records through its
 * Manter controller, then checks listar with a null filter and with filters by key, name fragment,
 * owner or flag, then alters one record and removes it. Expected values are compared as strings
 * through Registros.valores, so doubles read "1.0" or "5.1". Keys are taken from insertion order
 * on tables that Banco.limpar truncated.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Date;
import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registries of currencies, places, fiscal codes and accounts (Genesis base records). */
public class CadastroFinanceiroTest extends Cadastro {

    /**
     * A supplier saved as a second owner, so owner filters have a record to tell apart from
     * company 1.
     */
    static Pessoa outraPessoa() {
        Pessoa p = new Pessoa();
        p.setNomePessoa("Fornecedor");
        p.setTipoPessoa("FO");
        return new ManterPessoa().gravar(p, false, null);
    }

    @Test
    public void moeda() throws Exception {
        ManterMoeda m = new ManterMoeda();
        assertEquals(OK, m.inserirMoeda("DOLAR", "US$"));
        assertEquals(OK, m.inserirMoeda("EURO", "E"));
        Function<Moeda, Object> nome = Moeda::getNomeMoeda;
        // REAL comes from Genesis. A null filter returns all three currencies.
        assertEquals(List.of("DOLAR", "EURO", "REAL"), Registros.valores(m.listar(null), nome));
        Moeda f = new Moeda();
        // Key 0 with name "OLA" finds DOLAR, because "OLA" occurs inside "DOLAR" and in no other
        // name.
        f.setCodMoeda(0L);
        f.setNomeMoeda("OLA");
        Moeda dolar = m.listar(f).get(0);
        f.setCodMoeda(dolar.getCodMoeda());
        // With DOLAR's key set, an empty or a null name still returns DOLAR alone.
        f.setNomeMoeda("");
        assertEquals(List.of("DOLAR"), Registros.valores(m.listar(f), nome));
        f.setNomeMoeda(null);
        assertEquals(List.of("DOLAR"), Registros.valores(m.listar(f), nome));
        assertEquals(OK, m.alterarMoeda(dolar.getCodMoeda(), "DOLAR US", "U$"));
        assertEquals("U$", m.selecionarMoeda(dolar.getCodMoeda()).getMascaraMoeda());
        assertEquals(REMOVIDO, m.removerMoeda(dolar));
        assertEquals(List.of("EURO", "REAL"), Registros.valores(m.listar(null), nome));
    }

    @Test
    public void cotacaoMoeda() throws Exception {
        ManterCotacaoMoeda m = new ManterCotacaoMoeda();
        new ManterMoeda().inserirMoeda("DOLAR", "US$");
        // REAL is key 1 from Genesis. DOLAR, the first currency added, is key 2.
        Moeda real = new ManterMoeda().selecionarMoeda(1L), dolar = new ManterMoeda().selecionarMoeda(2L);
        assertEquals(OK, m.inserirCotacaoMoeda(real, Date.valueOf("2024-03-01"), 1.0));
        assertEquals(OK, m.inserirCotacaoMoeda(dolar, Date.valueOf("2024-03-02"), 5.1));
        Function<CotacaoMoeda, Object> valor = CotacaoMoeda::getValor;
        assertEquals(List.of("1.0", "5.1"), Registros.valores(m.listar(null), valor));
        CotacaoMoeda f = new CotacaoMoeda();
        // Of the two quotations, only the one for 2024-03-02 (5.1) matches this date.
        f.setDataCotMoeda(Date.valueOf("2024-03-02"));
        assertEquals(List.of("5.1"), Registros.valores(m.listar(f), valor));
        // With the date cleared, the currency filter leaves only REAL's quotation.
        f.setDataCotMoeda(null);
        f.setMoeda(real);
        CotacaoMoeda c = m.listar(f).get(0);
        assertEquals("1.0/2024-03-01/1", c.getValor() + "/" + c.getDataCotMoeda() + "/" + c.getMoeda().getCodMoeda());
        // Keeps REAL and the date and changes the value to 1.5, found again by the same currency
        // filter.
        assertEquals(OK, m.alterarCotacaoMoeda(c.getCodCotMoeda(), real, c.getDataCotMoeda(), 1.5));
        assertEquals(List.of("1.5"), Registros.valores(m.listar(f), valor));
        assertEquals(REMOVIDO, m.removerCotacaoMoeda(c));
        assertEquals(List.of("5.1"), Registros.valores(m.listar(null), valor));
    }

    @Test
    public void cidade() throws Exception {
        // PR and MT get keys 1 and 2 in insertion order, so the Estado objects below carry only
        // those keys.
        sql("insert into estado (nomeEstado) values ('PR'), ('MT')");
        ManterCidade m = new ManterCidade();
        Cidade a = new Cidade(), b = new Cidade(), f = new Cidade();
        Estado pr = new Estado(), mt = new Estado();
        pr.setCodEstado(1L);
        mt.setCodEstado(2L);
        a.setNomeCidade("Cascavel");
        a.setEstado(pr);
        b.setNomeCidade("Sorriso");
        b.setEstado(mt);
        assertEquals(OK, m.gravar(a));
        assertEquals(OK, m.gravar(b));
        Function<Cidade, Object> nome = Cidade::getNomeCidade;
        assertEquals(List.of("Cascavel", "Sorriso"), Registros.valores(m.listar(null), nome));
        f.setNomeCidade("");
        f.setEstado(mt);
        // An empty name does not restrict, so the state MT filter alone picks Sorriso.
        assertEquals(List.of("Sorriso"), Registros.valores(m.listar(f), nome));
        f.setEstado(null);
        // The fragment "vel" matches only Cascavel. The loaded city carries its state name PR,
        // though the saved object held only the key.
        f.setNomeCidade("vel");
        a = m.listar(f).get(0);
        assertEquals("Cascavel/PR", a.getNomeCidade() + "/" + a.getEstado().getNomeEstado());
        f.setNomeCidade("");
        // A key filter with an empty and then a null name returns that city alone.
        f.setCodCidade(a.getCodCidade());
        assertEquals(List.of("Cascavel"), Registros.valores(m.listar(f), nome));
        f.setNomeCidade(null);
        assertEquals(List.of("Cascavel"), Registros.valores(m.listar(f), nome));
        assertEquals(REMOVIDO, m.remover(a));
        assertEquals(List.of("Sorriso"), Registros.valores(m.listar(null), nome));
    }

    @Test
    public void cfop() throws Exception {
        ManterCFOP m = new ManterCFOP();
        CFOP a = new CFOP(), b = new CFOP(), f = new CFOP();
        a.setNumeroCFOP("5101");
        a.setNomeCFOP("Venda de producao");
        b.setNumeroCFOP("1102");
        b.setNomeCFOP("Compra para comercializacao");
        assertEquals(OK, m.gravar(a));
        assertEquals(OK, m.gravar(b));
        Function<CFOP, Object> num = CFOP::getNumeroCFOP;
        assertEquals(List.of("1102", "5101"), Registros.valores(m.listar(null), num));
        // The integer argument 51 picks 5101, the only number that begins with 51.
        assertEquals(List.of("5101"), Registros.valores(m.listar(51), num));
        // No stored number begins with 6, and the test expects a single entry whose number is
        // "...".
        assertEquals(List.of("..."), Registros.valores(m.listar(6), num));
        f.setNomeCFOP("Compra");
        // The name fragment "Compra" matches only 1102.
        b = m.listar(f).get(0);
        assertEquals("1102", b.getNumeroCFOP());
        f.setNomeCFOP("");
        f.setCodCFOP(b.getCodCFOP());
        assertEquals(List.of("1102"), Registros.valores(m.listar(f), num));
        f.setNomeCFOP(null);
        assertEquals(List.of("1102"), Registros.valores(m.listar(f), num));
        // Removes 5101, found through the number filter.
        assertEquals(REMOVIDO, m.remover(m.listar(51).get(0)));
        assertEquals(List.of("1102"), Registros.valores(m.listar(null), num));
    }

    @Test
    public void centroCusto() throws Exception {
        ManterCentroCusto m = new ManterCentroCusto();
        // Pessoa 1 is the Genesis company. outra is a new supplier.
        Pessoa emp = new ManterPessoa().selecionarPessoa(1L), outra = outraPessoa();
        assertEquals(OK, m.inserirCentroCusto("Lavoura", "1.1", emp, null));
        assertEquals(OK, m.inserirCentroCusto("Oficina", "1.2", outra, null));
        Function<CentroCusto, Object> nome = CentroCusto::getNomeCentroCusto;
        assertEquals(List.of("Lavoura", "Oficina"), Registros.valores(m.listar(null), nome));
        CentroCusto f = new CentroCusto();
        // The owner filter separates the two cost centers, one per person.
        f.setPessoa(outra);
        assertEquals(List.of("Oficina"), Registros.valores(m.listar(f), nome));
        f.setPessoa(null);
        f.setNomeCentroCusto("Lav");
        CentroCusto c = m.listar(f).get(0);
        // The loaded Lavoura keeps mask 1.1 and owner key 1.
        assertEquals("1.1/1", c.getMascaraCentroCusto() + "/" + c.getPessoa().getCodPessoa());
        f.setNomeCentroCusto(null);
        f.setCodCentroCusto(c.getCodCentroCusto());
        assertEquals(List.of("Lavoura"), Registros.valores(m.listar(f), nome));
        // Renaming by key keeps the key filter f valid for the next check.
        assertEquals(OK, m.alterarCentroCusto(c.getCodCentroCusto(), "Lavoura Soja", "1.1", emp, null));
        assertEquals(List.of("Lavoura Soja"), Registros.valores(m.listar(f), nome));
        assertEquals(REMOVIDO, m.removerCentroCusto(c));
        assertEquals(List.of("Oficina"), Registros.valores(m.listar(null), nome));
    }

    @Test
    public void planoContasEConta() throws Exception {
        ManterPlanoContas mp = new ManterPlanoContas();
        PlanoContas a = new PlanoContas(), b = new PlanoContas(), f = new PlanoContas();
        a.setNomePlanoContas("Receitas");
        a.setContaPlanoContas("3");
        a.setStatusPlanoContas(true);
        b.setNomePlanoContas("Despesas");
        b.setContaPlanoContas("4");
        b.setStatusPlanoContas(false);
        assertEquals(OK, mp.gravar(a));
        assertEquals(OK, mp.gravar(b));
        Function<PlanoContas, Object> nome = PlanoContas::getNomePlanoContas;
        assertEquals(List.of("Despesas", "Receitas"), Registros.valores(mp.listar(null), nome));
        // Despesas, saved second, received reduced number 2 (see "4/2/1" below). With an empty or
        // a null name, that number alone selects it.
        f.setContaRedPlanoContas(2);
        f.setNomePlanoContas("");
        assertEquals(List.of("Despesas"), Registros.valores(mp.listar(f), nome));
        f.setNomePlanoContas(null);
        assertEquals(List.of("Despesas"), Registros.valores(mp.listar(f), nome));
        f.setContaRedPlanoContas(0);
        // Reduced number 0 drops that filter. Status true then leaves Receitas, since Despesas was
        // saved with false.
        f.setStatusPlanoContas(true);
        assertEquals(List.of("Receitas"), Registros.valores(mp.listar(f), nome));
        f.setStatusPlanoContas(null);
        f.setNomePlanoContas("esp");
        b = mp.listar(f).get(0);
        // Code 4, reduced number 2, company 1. The owner was set on save, and company 1 is the
        // session user's company from Genesis.
        assertEquals("4/2/1", b.getContaPlanoContas() + "/" + b.getContaRedPlanoContas() + "/" + b.getPessoaEmp().getCodPessoa());
        // Looks up the plan by its code "3", which is Receitas.
        assertEquals("Receitas", mp.buscaContaMaeCodConta("3").getNomePlanoContas());
        b.setNomePlanoContas("Custos");
        // b already has a key, so gravar updates it, and its reduced number stays 2.
        assertEquals(OK, mp.gravar(b));
        b = mp.selecionarPlanoContas(b.getCodPlanoContas());
        assertEquals("Custos/2", b.getNomePlanoContas() + "/" + b.getContaRedPlanoContas());

        ManterConta mc = new ManterConta();
        Pessoa emp = new ManterPessoa().selecionarPessoa(1L), outra = outraPessoa();
        // Caixa is owned by the company and Banco do Brasil by the supplier, both on plan b (now
        // Custos).
        assertEquals(OK, mc.inserirConta("Caixa", "1", "", "", emp, b));
        assertEquals(OK, mc.inserirConta("Banco do Brasil", "2", "0001", "12345", outra, b));
        Function<Conta, Object> nc = Conta::getNomeConta;
        assertEquals(List.of("Banco do Brasil", "Caixa"), Registros.valores(mc.listar(null), nc));
        Conta fc = new Conta();
        fc.setPessoa(outra);
        // Filtering by the supplier owner yields Banco do Brasil only.
        Conta c = mc.listar(fc).get(0);
        assertEquals("Banco do Brasil/0001/12345/Custos", c.getNomeConta() + "/" + c.getAgenciaConta() + "/"
            + c.getContaConta() + "/" + c.getPlanoContas().getNomePlanoContas());
        assertEquals(OK, mc.alterarConta(c.getCodConta(), "BB", "2", "0002", "12345", outra, b));
        assertEquals(List.of("BB"), Registros.valores(mc.listar(fc), nc));
        assertEquals(REMOVIDO, mc.removerConta(c));
        assertEquals(List.of("Caixa"), Registros.valores(mc.listar(null), nc));

        // Removes Receitas, found through its code, leaving Custos of company 1.
        assertEquals(REMOVIDO, mp.removerPlanoContas(mp.buscaContaMaeCodConta("3")));
        // After switching the session user's company, the saved Receitas belongs to outra. A null
        // filter then lists only Receitas and not company 1's Custos, so the listing follows the
        // session company.
        Util.getUsuario().setPessoa(outra);
        assertEquals(OK, mp.gravar(a));
        assertEquals(List.of("Receitas"), Registros.valores(mp.listar(null), nome));
    }
}
