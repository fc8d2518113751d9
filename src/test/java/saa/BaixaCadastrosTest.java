/*
 * Integration tests against the database that Banco.iniciar rebuilds before each test. Raw SQL
 * then adds fixed keys for the tests to point at through ref: supplier pessoa 2, plan 1 of company
 * 1, cost center 1, bank account 1, and documents 1 and 2, each with one parcel (100 and 200).
 * baixaEItens writes two payments with one item each and checks the listing filters, updates and
 * removals. ajusteParcela and movRegCaixaDoc do the same for parcel adjustments and for cash
 * entries tied to a document.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.*;

import java.sql.Date;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registries of payments: Baixa and its items, parcel adjustments, cash entries of a document. */
public class BaixaCadastrosTest {

    /**
     * Messages the gravar and remover calls are expected to return.
     */
    static final String OK = "Registro gravado com sucesso", REMOVIDO = "Registro removido com Sucesso";
    /**
     * JAN and MAR date the two payments. INI and FIM span the whole year, so the period filter
     * alone excludes neither.
     */
    static final Date JAN = Date.valueOf("2025-01-10"), MAR = Date.valueOf("2025-03-10"),
            INI = Date.valueOf("2025-01-01"), FIM = Date.valueOf("2025-12-31");

    @BeforeAll
    static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    void iniciar() throws Exception {
        Banco.iniciar();
        // Parcel 1 (value 100) belongs to document 1 and parcel 2 (value 200) to document 2. Both
        // documents belong to company 1 and supplier 2.
        sql("insert into pessoa (codPessoa,nomePessoa,tipoPessoa,codGrupoPes) values (2,'Fornecedor','FO',1)",
            "insert into planocontas (codPlanoContas,nomePlanoContas,codPessoaEmp) values (1,'Banco',1)",
            "insert into centrocusto (codCentroCusto,nomeCentroCusto,codPessoa) values (1,'Geral',1)",
            "insert into conta (codConta,nomeConta,codPessoa,codPlanoContas) values (1,'Banco 1',1,1)",
            "insert into documento (codDoc,numDoc,codPessoaEmp,codPessoaFinan) values (1,10,1,2),(2,20,1,2)",
            "insert into parceladocumento (codParcela,numeroParcela,valorPrincParcela,codDocumento) values (1,1,100,1),(2,1,200,2)");
    }

    @Test
    void baixaEItens() throws Exception {
        ManterBaixa c = new ManterBaixa();
        ManterItensBaixa ci = new ManterItensBaixa();
        Baixa[] b = new Baixa[3];
        ItensBaixa[] it = new ItensBaixa[3];
        // For i = 1 and 2: payment number 10 or 20, date JAN or MAR, value 100 or 200, person 1 or
        // 2, and one item on parcel i. Index 0 of both arrays is unused.
        for (int i = 1; i <= 2; i++) {
            Baixa x = new Baixa();
            x.setNumeroBaixa(10 * i);
            x.setTipoBaixa("P");
            x.setChequeBaixa(false);
            x.setDataBaixa(i == 1 ? JAN : MAR);
            x.setValorLiqBaixa(100.0 * i);
            x.setContaBancoEmpresa(ref(Conta.class, 1));
            x.setPessoaBaixa(ref(Pessoa.class, i));
            // false here creates the record. The later edits pass true together with the record
            // that is already stored.
            b[i] = c.gravar(x, false, null);
            ItensBaixa y = new ItensBaixa();
            y.setBaixa(b[i]);
            y.setParcelaDocumento(ref(ParcelaDocumento.class, i));
            y.setValorPrincItBaixa(100.0 * i);
            it[i] = ci.gravar(y, false, null);
            assertEquals(100.0 * i, it[i].getValorPrincItBaixa());
        }
        // A fresh filter with account 1, type P and cheque false. The R and cheque cases below
        // show the listing compares type and cheque.
        Supplier<Baixa> novo = () -> {
            Baixa f = new Baixa();
            f.setContaBancoEmpresa(ref(Conta.class, 1));
            f.setTipoBaixa("P");
            f.setChequeBaixa(false);
            return f;
        };
        // With bounds 0 and 0 both payments come back. With 150 and 250 at the next check, only
        // the 200 payment is left.
        assertEquals(List.of("10", "20"), valores(c.listar(novo.get(), INI, FIM, 0, 0), Baixa::getNumeroBaixa));
        soEsse(f -> c.listar(f, INI, FIM, 0, 0), novo, Baixa::getNumeroBaixa, 20,
                List.of(f -> f.setPessoaBaixa(ref(Pessoa.class, 2)), f -> f.setNumeroBaixa(20)));
        assertEquals(List.of("20"), valores(c.listar(novo.get(), INI, FIM, 150, 250), Baixa::getNumeroBaixa));
        // A start of 2025-03-01 drops the JAN payment.
        assertEquals(List.of("20"), valores(c.listar(novo.get(), Date.valueOf("2025-03-01"), FIM, 0, 0), Baixa::getNumeroBaixa));
        Baixa outra = novo.get();
        outra.setTipoBaixa("R");
        // Both payments were written as type P, so a type R filter finds none.
        assertEquals(0, c.listar(outra, INI, FIM, 0, 0).size());
        b[2].setChequeBaixa(true);
        assertEquals(true, c.gravar(b[2], true, null).getChequeBaixa());
        outra = novo.get();
        outra.setChequeBaixa(true);
        assertEquals(List.of("20"), valores(c.listar(outra, INI, FIM, 0, 0), Baixa::getNumeroBaixa));

        // A null filter lists every item.
        assertEquals(List.of("100.0", "200.0"), valores(ci.listar(null), ItensBaixa::getValorPrincItBaixa));
        assertEquals(List.of("200.0"), valores(ci.listar(it[2]), ItensBaixa::getValorPrincItBaixa));
        it[2].setValorPrincItBaixa(150.0);
        assertEquals(150.0, ci.gravar(it[2], true, null).getValorPrincItBaixa());
        // The item goes before the payment b[2] it points to.
        assertEquals(REMOVIDO, ci.remover(it[2]));
        assertEquals(List.of("100.0"), valores(ci.listar(null), ItensBaixa::getValorPrincItBaixa));
        assertEquals(REMOVIDO, c.remover(b[2]));
        assertEquals(List.of("10"), valores(c.listar(novo.get(), INI, FIM, 0, 0), Baixa::getNumeroBaixa));
    }

    @Test
    void ajusteParcela() throws Exception {
        ManterAjusteParcela c = new ManterAjusteParcela();
        for (int i = 1; i <= 2; i++) {
            // A null key creates a new row each time, one per parcel.
            assertEquals(OK, c.gravar(ajuste(null, i, "Acrescimo")));
        }
        assertEquals(2, Banco.contar("ajusteparcela"));
        // Key 2 with parcel 2 rewrites the second row as Desconto instead of adding a third. The
        // total is still 2, which is why one row remains after the parcel 1 removal.
        assertEquals(OK, c.gravar(ajuste(2L, 2, "Desconto")));
        assertEquals(1, Banco.contar("ajusteparcela where tipoAjusteParcela='Desconto' and codParcelaDocumento=2"));
        // Deletes every adjustment of parcel 1, which here is the single Acrescimo row.
        c.removerPorParcela(ref(ParcelaDocumento.class, 1));
        assertEquals(0, Banco.contar("ajusteparcela where codParcelaDocumento=1"));
        assertEquals(1, Banco.contar("ajusteparcela"));
        assertEquals(REMOVIDO, c.remover(ref(AjusteParcela.class, 2)));
        assertEquals(0, Banco.contar("ajusteparcela"));
    }

    /**
     * Adjustment on plan 1 and cost center 1 with fixed values 5.0 and 1.0. A null cod marks a new
     * record.
     */
    private static AjusteParcela ajuste(Long cod, long parcela, String tipo) {
        AjusteParcela a = new AjusteParcela();
        a.setCodAjusteParcela(cod);
        a.setTipoAjusteParcela(tipo);
        a.setValorPrincAjusteParcela(5.0);
        a.setValorAltAjusteParcela(1.0);
        a.setParcelaDocumento(ref(ParcelaDocumento.class, parcela));
        a.setPlanoContasEmp(ref(PlanoContas.class, 1));
        a.setCentroCustoEmp(ref(CentroCusto.class, 1));
        return a;
    }

    @Test
    void movRegCaixaDoc() throws Exception {
        ManterMovRegCaixaDoc c = new ManterMovRegCaixaDoc();
        // Two type D entries: 10.0 on document 1 and 20.0 on document 2.
        for (int i = 1; i <= 2; i++) {
            MovRegCaixaDoc m = new MovRegCaixaDoc();
            m.setDataMovRegCaixaDoc(JAN);
            m.setTipoMovRegCaixaDoc("D");
            m.setValorMovRegCaixaDoc(10.0 * i);
            m.setDocumento(ref(Documento.class, i));
            m.setPessoa(ref(Pessoa.class, 2));
            m.setPlanoContas(ref(PlanoContas.class, 1));
            m.setCentroCusto(ref(CentroCusto.class, 1));
            assertEquals(OK, c.gravar(m));
        }
        MovRegCaixaDoc f = new MovRegCaixaDoc();
        f.setDocumento(ref(Documento.class, 2));
        // The document alone is the filter, so only the 20.0 entry matches.
        List<MovRegCaixaDoc> doDoc = c.listar(f);
        assertEquals(List.of("20.0"), valores(doDoc, MovRegCaixaDoc::getValorMovRegCaixaDoc));
        doDoc.get(0).setValorMovRegCaixaDoc(25.0);
        // gravar on an entry that came from listar updates it, so the document 2 list then shows
        // 25.0.
        assertEquals(OK, c.gravar(doDoc.get(0)));
        assertEquals(List.of("25.0"), valores(c.listar(f), MovRegCaixaDoc::getValorMovRegCaixaDoc));
        assertEquals(REMOVIDO, c.removerMovRegCaixaDoc(doDoc.get(0)));
        assertEquals(0, c.listar(f).size());
        // The entry of document 1 is untouched by the edit and removal on document 2.
        f.setDocumento(ref(Documento.class, 1));
        assertEquals(List.of("10.0"), valores(c.listar(f), MovRegCaixaDoc::getValorMovRegCaixaDoc));
    }
}
