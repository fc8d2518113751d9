/*
 * Checks documents and operation rules: saving a document fills placeholders in its history and,
 * when the confirmation is answered Yes, writes cash and ledger rows from the rules of its
 * operation type; listing filters by a number list, company, fiscal person and a date period.
 * Before each test Banco.iniciar runs, and a supplier with one registration unit and a purchase
 * operation type are saved under the user's company. The static helpers pessoa and tipo are also
 * used by CaixaContabilTest. Stored rows are read back through linhas, one concatenated field per
 * row.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.data;
import static saa.Registros.valor;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.ManterDocumento;
import saa.control.ManterPessoa;
import saa.control.ManterRegraOperacao;
import saa.control.ManterTipoOperacao;
import saa.control.ManterUnidadePessoa;
import saa.model.CentroCusto;
import saa.model.Documento;
import saa.model.Pessoa;
import saa.model.PlanoContas;
import saa.model.RegraOperacao;
import saa.model.TipoOperacao;
import saa.model.UnidadePessoa;
import saa.model.Util;

public class DocumentoRegraTest {

    Pessoa empresa, fulano;
    UnidadePessoa ieFulano;
    TipoOperacao compra;

    @BeforeAll
    public static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    public void base() throws Exception {
        Banco.iniciar();
        // The company comes from the logged user; documents below are saved for it.
        empresa = Util.getUsuario().getPessoa();
        fulano = pessoa("Fulano", "FO");
        UnidadePessoa u = new UnidadePessoa();
        u.setNomeUnidPessoa("Sede");
        u.setiEUnidPessoa("123.456");
        u.setPessoa(fulano);
        // The IE stored here fills #IEPessoaFiscal once a document points at this unit.
        ieFulano = new ManterUnidadePessoa().gravar(u, false, null);
        compra = tipo("Compra", "Entrada");
    }

    static Pessoa pessoa(String nome, String tipo) {
        Pessoa p = new Pessoa();
        p.setNomePessoa(nome);
        p.setTipoPessoa(tipo);
        // Saves a person of the given kind and returns the stored copy with its code.
        return new ManterPessoa().gravar(p, false, null);
    }

    static TipoOperacao tipo(String nome, String tipo) {
        TipoOperacao t = new TipoOperacao();
        t.setNomeTipoOper(nome);
        t.setTipoTipoOper(tipo);
        return new ManterTipoOperacao().gravar(t, null);
    }

    /**
     * Builds an unsaved document of value 100 for the purchase type, with both dates set to the
     * emission date and the fiscal person also as financial person.
     */
    Documento doc(long num, Pessoa fiscal, String emissao, Pessoa emp, String hist) throws Exception {
        Documento d = new Documento();
        d.setNumDoc(num);
        d.setDataEmissaoDoc(data(emissao));
        d.setDataEntradaDoc(data(emissao));
        d.setHistoricoDoc(hist);
        d.setTipoFreteDoc("CIF");
        d.setValorLiqDoc(100.0);
        d.setTipoOper(compra);
        d.setPessoaEmp(emp);
        d.setPessoaFiscal(fiscal);
        d.setPessoaFinan(fiscal);
        return d;
    }

    /**
     * The answer is queued before saving so the confirmation the save opens receives it; with "No"
     * the document is stored but, as the counts show, no cash or ledger rows are.
     */
    Documento gravar(Documento d, String resposta) {
        Dialogos.responder(resposta);
        return new ManterDocumento().gravarDocumento(d, false, null);
    }

    PlanoContas conta(String nome) {
        PlanoContas p = new PlanoContas();
        p.setNomePlanoContas(nome);
        p.setPessoaEmp(empresa);
        return Registros.salvar(p);
    }

    /**
     * Builds a purchase rule with one cash line of kind "S" on caixa and a ledger pair, debit on
     * deb and credit on cred, all under the same cost centre.
     */
    RegraOperacao regra(String nome, CentroCusto cc, PlanoContas caixa, PlanoContas deb, PlanoContas cred) {
        RegraOperacao r = new RegraOperacao();
        r.setDescRegraOperacao(nome);
        r.setTipoOperacao(compra);
        r.setTipoMovRegCaixa("S");
        r.setPlanoContasRegCaixa(caixa);
        r.setCentroCustoRegCaixa(cc);
        r.setTipoMovRegContabilA("D");
        r.setPlanoContasRegContabilA(deb);
        r.setCentroCustoRegContabilA(cc);
        r.setTipoMovRegContabilB("C");
        r.setPlanoContasRegContabilB(cred);
        r.setCentroCustoRegContabilB(cc);
        return r;
    }

    /** group_concat(campo) from resto, e.g. linhas("x order by y", "from t") gives "x1 x2". */
    static String linhas(String campo, String resto) throws Exception {
        // group_concat over no rows yields SQL NULL, which String.valueOf turns into "null".
        return String.valueOf(valor("select group_concat(" + campo + " separator ' ') " + resto));
    }

    @Test
    public void gravarDocumentoPreencheHistoricoEGeraContabilidadeDasRegras() throws Exception {
        CentroCusto cc = new CentroCusto();
        cc.setNomeCentroCusto("Lavoura");
        cc = Registros.salvar(cc);
        PlanoContas caixa = conta("Caixa"), estoque = conta("Estoque"), fornec = conta("Fornecedores");
        ManterRegraOperacao mro = new ManterRegraOperacao();
        // Regra 1 debits Estoque and credits Fornecedores; Regra 2 debits Fornecedores and credits
        // Caixa; both put their cash line on Caixa.
        mro.gravar(regra("Regra 1", cc, caixa, estoque, fornec));
        mro.gravar(regra("Regra 2", cc, caixa, fornec, caixa));
        Pessoa beltrano = pessoa("Beltrano", "FO");

        // Each placeholder is replaced from the document: #NumDoc by 123, #PessoaFiscal by the
        // supplier's name, #IEPessoaFiscal by the unit's IE, the two dates by emission and entry,
        // #Operacao by the type name, #PessoaFinan by the financial person, #TipoFrete by CIF and
        // #Chatiado by a fixed sentence.
        Documento d = doc(123, fulano, "05/01/2024", empresa, "NF #NumDoc de #PessoaFiscal IE #IEPessoaFiscal "
                + "#DataEmi #DataEnt #Operacao #PessoaFinan #TipoFrete #Chatiado");
        d.setDataEntradaDoc(data("06/01/2024"));
        d.setPessoaFinan(beltrano);
        d.setUnidPessoaFiscal(ieFulano);
        d = gravar(d, "Yes");
        String hist = "NF 123 de Fulano IE 123.456 05/01/2024 06/01/2024 Compra Beltrano CIF "
                + "Ei! Não fique chateado. Venha tomar um café conosco!";
        assertEquals(hist, d.getHistoricoDoc());
        // The filled history is also what the stored row holds.
        assertEquals(hist, valor("select historicoDoc from documento where codDoc=" + d.getCodDoc()));

        // cash line per rule, debit and credit lines under one partida per rule
        String caixaEsperado = "S" + caixa.getCodPlanoContas() + " S" + caixa.getCodPlanoContas();
        // Partidas follow rule order: partida 1 holds Regra 1's debit and credit, partida 2 Regra
        // 2's, each line written as partida, kind and account code.
        String contabilEsperado = "1D" + estoque.getCodPlanoContas() + " 1C" + fornec.getCodPlanoContas() + " 2D"
                + fornec.getCodPlanoContas() + " 2C" + caixa.getCodPlanoContas();
        String caixa1 = "concat(tipoMovRegCaixaDoc,codPlanoContas) order by codMovRegCaixaDoc";
        // Rows are matched on value 100, the rule's cost centre, the financial person rather than
        // the fiscal one, and the emission date rather than the entry date, so a row written with
        // another person or date would be missing from the result.
        String caixaSql = "from movregcaixadoc"
                + " where valorMovRegCaixaDoc=100 and codCentroCusto=" + cc.getCodCentroCusto()
                + " and codPessoa=" + beltrano.getCodPessoa() + " and dataMovRegCaixaDoc='2024-01-05' and codDocumento=";
        String contabil1 = "concat(idPartida,tipoMovRegContabil,codPlanoContas) order by codMovRegContabil";
        String contabilSql = "from movregcontabil where valorMovRegContabil=100 and codPessoa=" + beltrano.getCodPessoa()
                + " and dataMovRegContabil='2024-01-05' and codDocumento=";
        assertEquals(caixaEsperado, linhas(caixa1, caixaSql + d.getCodDoc()));
        assertEquals(contabilEsperado, linhas(contabil1, contabilSql + d.getCodDoc()));

        // saving again replaces the rows; a second document takes new partidas; "No" writes nothing
        d.setHistoricoDoc("NF #NumDoc");
        // Saving the same document again with Yes must leave the same two cash and four ledger
        // lines, not add more.
        d = gravar(d, "Yes");
        assertEquals("NF 123", d.getHistoricoDoc());
        Documento d2 = gravar(doc(124, fulano, "05/01/2024", empresa, "x"), "Yes");
        Documento d3 = gravar(doc(125, fulano, "05/01/2024", empresa, "x"), "No");
        assertEquals(caixaEsperado, linhas(caixa1, caixaSql + d.getCodDoc()));
        assertEquals(contabilEsperado, linhas(contabil1, contabilSql + d.getCodDoc()));
        // The second document continues the numbering with partidas 3 and 4.
        assertEquals("3 4", linhas("distinct idPartida order by idPartida", "from movregcontabil where codDocumento="
                + d2.getCodDoc()));
        // 8 ledger and 4 cash lines are two documents of two rules each; the third document,
        // answered No, is stored without any.
        assertEquals(8L, Banco.contar("movregcontabil"));
        assertEquals(4L, Banco.contar("movregcaixadoc"));
        assertEquals(3L, Banco.contar("documento"));
        // With no placeholders the history stays "x".
        assertEquals("x", d3.getHistoricoDoc());

        // a copy of a rule is saved as "REPLICADA - ..."
        List<RegraOperacao> regras = mro.listar(compra);
        assertEquals(2, regras.size());
        // listar is expected to keep insertion order, so the copy comes last; the count confirms
        // it keeps Regra 1's debit account.
        mro.replicarRegraOperacao(null, regras.get(0));
        List<String> nomes = new ArrayList<String>();
        for (RegraOperacao r : mro.listar(compra)) {
            nomes.add(r.getDescRegraOperacao());
        }
        assertEquals(List.of("Regra 1", "Regra 2", "REPLICADA - Regra 1"), nomes);
        assertEquals(1L, valor("select count(*) from regraoperacao where descRegraOperacao like 'REPLICADA%'"
                + " and codPlanoContasRegContabilA=" + estoque.getCodPlanoContas()));
    }

    @Test
    public void listarFiltraNumerosPessoaPeriodoEEmpresa() throws Exception {
        Pessoa beltrano = pessoa("Beltrano", "FO"), outra = pessoa("Outra Empresa", "EM");
        ManterDocumento md = new ManterDocumento();
        // All four are saved with No, so only document rows are written; e reuses number 1 under
        // the other company.
        Long a = gravar(doc(1, fulano, "05/01/2024", empresa, "a"), "No").getCodDoc();
        Long b = gravar(doc(2, beltrano, "10/01/2024", empresa, "b"), "No").getCodDoc();
        Long c = gravar(doc(3, fulano, "20/02/2024", empresa, "c"), "No").getCodDoc();
        Long e = gravar(doc(1, fulano, "05/01/2024", outra, "e"), "No").getCodDoc();

        // The number list accepts a space after the comma; numbers 1 and 2 match a, b and e across
        // both companies, while an empty list adds no number condition.
        assertEquals(List.of(a, b, e), cods(md.listar(null, "1, 2")));
        assertEquals(List.of(a, b, c, e), cods(md.listar(null, "")));
        Documento o = new Documento();
        o.setPessoaEmp(empresa);
        assertEquals(List.of(a, b, c), cods(md.listar(o, "")));
        o.setPessoaFiscal(fulano);
        assertEquals(List.of(a, c), cods(md.listar(o, "")));
        // Emission and entry dates on the filter act as a period's start and end: the first month
        // keeps a and drops c.
        o.setDataEmissaoDoc(data("01/01/2024"));
        o.setDataEntradaDoc(data("31/01/2024"));
        assertEquals(List.of(a), cods(md.listar(o, "")));
        o.setPessoaEmp(outra);
        // Under the other company only e remains, and "2,3" matches none of its numbers.
        assertEquals(List.of(e), cods(md.listar(o, "1")));
        assertEquals(List.of(), cods(md.listar(o, "2,3")));
    }

    /**
     * Sorting makes each comparison independent of listing order.
     */
    static List<Long> cods(List<Documento> l) {
        List<Long> r = new ArrayList<Long>();
        for (Documento d : l) {
            r.add(d.getCodDoc());
        }
        r.sort(null);
        return r;
    }
}
