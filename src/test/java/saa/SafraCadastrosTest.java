/*
 * Exercises the crop controllers' save, list, edit and remove against a database rebuilt before
 * each test, with a second row of each related kind inserted under its own id. Index i of every id
 * array gives the row used by record i, and ref turns that id into an id-only entity, as the
 * screens do when a row is picked. Each test saves records 1 and 2, then passes soEsse a list of
 * filters; each filter is set alone on a fresh object and must list record 2 only. Listing,
 * editing and removal are then checked in that order through the values read back.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.*;

import java.sql.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/**
 * Crop registries: two records each, differing in every field filtered on; each filter picks record 2,
 * whose rows have ids no other kind of row has, so a filter on the wrong column finds nothing.
 */
public class SafraCadastrosTest {

    /**
     * The messages that the controllers' gravar and remover return on success.
     */
    static final String OK = "Registro gravado com sucesso", REMOVIDO = "Registro removido com Sucesso";
    /**
     * Record 1 is dated JAN and record 2 MAR; INI to FIM covers both, while MAR1 to FIM leaves out
     * JAN and so keeps only record 2.
     */
    static final Date JAN = Date.valueOf("2025-01-10"), MAR = Date.valueOf("2025-03-10"),
            INI = Date.valueOf("2025-01-01"), FIM = Date.valueOf("2025-12-31"), MAR1 = Date.valueOf("2025-03-01");
    /**
     * Index 0 is unused so that i is 1 or 2; record 2's ids 3 to 11 are all different, so a filter
     * compared against the wrong column matches no row.
     */
    static final long[] SAFRA = {0, 1, 3}, UNID = {0, 1, 4}, CULTURA = {0, 12, 5}, CULTIVAR = {0, 13, 6},
            CICLO = {0, 1, 7}, TAPLIC = {0, 1, 8}, TCONTR = {0, 1, 9}, VEIC = {0, 1, 10}, BEM = {0, 1, 11};

    static Safra safra(int i) {
        return ref(Safra.class, SAFRA[i]);
    }

    static UnidadePessoa unid(int i) {
        return ref(UnidadePessoa.class, UNID[i]);
    }

    static Produto cultura(int i) {
        return ref(Produto.class, CULTURA[i]);
    }

    static Produto cultivar(int i) {
        return ref(Produto.class, CULTIVAR[i]);
    }

    static Pessoa pessoa(int i) {
        // People use i itself as the id: 1 for record 1 and 2 for the company inserted below.
        return ref(Pessoa.class, i);
    }

    @BeforeAll
    static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    void iniciar() throws Exception {
        Banco.iniciar();
        // Inserts the second row of each kind under the ids listed in the arrays above, plus rows
        // 12 and 13 and the id-1 rows that record 1 uses.
        sql("insert into safra (codSafra,nomeSafra,mascaraSafra) values (3,'S2','')",
            "insert into pessoa (codPessoa,nomePessoa,tipoPessoa,codGrupoPes) values (2,'Empresa 2','EM',1)",
            "insert into unidadepessoa (codUnidPessoa,nomeUnidPessoa,codPessoa) values (4,'Fazenda 2',2)",
            "insert into produto (codProduto,nomeProduto) values (12,'Soja'),(5,'Milho'),(13,'Soja RR'),(6,'Milho AG')",
            "insert into ciclo (codCiclo,nomeCiclo) values (1,'Verao'),(7,'Inverno')",
            "insert into tipoaplicbem (codTipoAplicBem,nomeTipoAplicBem) values (1,'Abastecer'),(8,'Manter')",
            "insert into tipocontrato (codTipoContrato,nomeTipoContrato) values (1,'Venda'),(9,'Troca')",
            "insert into veiculo (codVeiculo,placaVeiculo) values (1,'AAA1111'),(10,'BBB2222')",
            "insert into bem (codBem,nomeBem) values (1,'Trator'),(11,'Colheitadeira')");
    }

    @Test
    void talhao() throws Exception {
        ManterTalhao c = new ManterTalhao();
        // Every talhão and every filter starts in safra 1, so each filter below is combined with
        // that safra.
        Supplier<Talhao> daSafra = () -> {
            Talhao t = new Talhao();
            t.setSafra(safra(1));
            return t;
        };
        for (int i = 1; i <= 2; i++) {
            Talhao t = daSafra.get();
            t.setNomeTalhao(i == 1 ? "Norte" : "Sul");
            t.setUnidPessoaFaz(unid(i));
            assertEquals(OK, c.gravar(t));
        }
        // The cast selects the overload that takes a Talhao; listar("") and listar of a code
        // string use the String overload.
        List<Talhao> todos = c.listar((Talhao) null);
        assertEquals(List.of("Norte", "Sul"), valores(todos, Talhao::getNomeTalhao));
        Talhao sul = todos.stream().filter(t -> "Sul".equals(t.getNomeTalhao())).findFirst().get();
        // One filter is part of the name ("ul") and one is the unit; each alone must list Sul
        // only.
        soEsse(c::listar, daSafra, Talhao::getNomeTalhao, "Sul",
                List.of(f -> f.setNomeTalhao("ul"), f -> f.setUnidPessoaFaz(unid(2))));
        Talhao outra = new Talhao();
        outra.setSafra(safra(2));
        // Both talhões are in safra 1, so filtering on safra 2 must list none.
        assertEquals(0, c.listar(outra).size());
        // The code passed as text lists only that talhão.
        assertEquals(List.of("Sul"), valores(c.listar("" + sul.getCodTalhao()), Talhao::getNomeTalhao));
        sul.setNomeTalhao("Sul Baixada");
        assertEquals(OK, c.gravar(sul));
        assertEquals(List.of("Norte", "Sul Baixada"), valores(c.listar(""), Talhao::getNomeTalhao));
        assertEquals(REMOVIDO, c.removerTalhao(sul));
        assertEquals(List.of("Norte"), valores(c.listar(""), Talhao::getNomeTalhao));
    }

    @Test
    void configSafra() throws Exception {
        ManterConfigSafra c = new ManterConfigSafra();
        for (int i = 1; i <= 2; i++) {
            ConfigSafra s = new ConfigSafra();
            s.setSafra(safra(i));
            s.setUnidPessoaFaz(unid(i));
            s.setCiclo(ref(Ciclo.class, CICLO[i]));
            s.setProdutoCultura(cultura(i));
            s.setProdutoCultivar(cultivar(i));
            assertEquals(OK, c.gravar(s));
        }
        List<ConfigSafra> todos = c.listar(null);
        assertEquals(List.of("Milho AG", "Soja RR"), valores(todos, s -> s.getProdutoCultivar().getNomeProduto()));
        // Record 2 is identified by its safra id, 3, because the list order is not relied on.
        ConfigSafra dois = todos.stream().filter(s -> s.getSafra().getCodSafra() == SAFRA[2]).findFirst().get();
        // Each of the six filters alone must list the record whose culture is Milho, product 5.
        soEsse(c::listar, ConfigSafra::new, s -> s.getProdutoCultura().getNomeProduto(), "Milho",
                List.of(f -> f.setCodConfigSafra(dois.getCodConfigSafra()), f -> f.setUnidPessoaFaz(unid(2)),
                        f -> f.setCiclo(ref(Ciclo.class, CICLO[2])), f -> f.setSafra(safra(2)),
                        f -> f.setProdutoCultivar(cultivar(2)), f -> f.setProdutoCultura(cultura(2))));
        // After record 2 is moved to cycle 1, a cycle-1 filter must list both records.
        dois.setCiclo(ref(Ciclo.class, CICLO[1]));
        assertEquals(OK, c.gravar(dois));
        ConfigSafra f = new ConfigSafra();
        f.setCiclo(ref(Ciclo.class, CICLO[1]));
        assertEquals(2, c.listar(f).size());
        assertEquals(REMOVIDO, c.removerConfigSafra(dois));
        assertEquals(List.of("Soja"), valores(c.listar(null), s -> s.getProdutoCultura().getNomeProduto()));
    }

    @Test
    void contrato() throws Exception {
        ManterContrato c = new ManterContrato();
        Contrato dois = null;
        for (int i = 1; i <= 2; i++) {
            Contrato ct = new Contrato();
            ct.setContratoContrato("CT-00" + i);
            ct.setDataLancContrato(i == 1 ? JAN : MAR);
            ct.setPessoaEmpresa(pessoa(i));
            // The client is 3 - i, crossed with the company: record 1 has client 2 and record 2
            // has client 1, so the client filter pessoa(1) finds record 2 only if it reads the
            // client column.
            ct.setPessoaCliente(ref(Pessoa.class, 3 - i));
            ct.setSafra(safra(i));
            ct.setProdutoCultura(cultura(i));
            ct.setTipoContrato(ref(TipoContrato.class, TCONTR[i]));
            dois = c.gravar(ct, null, false);
            assertEquals("CT-00" + i, dois.getContratoContrato());
        }
        Long cod = dois.getCodContrato();
        // "002" is part of the contract number CT-002, checking partial matching on that field.
        List<Consumer<Contrato>> filtros = List.of(f -> f.setCodContrato(cod), f -> f.setContratoContrato("002"),
                f -> f.setProdutoCultura(cultura(2)), f -> f.setSafra(safra(2)),
                f -> f.setPessoaEmpresa(pessoa(2)), f -> f.setTipoContrato(ref(TipoContrato.class, TCONTR[2])),
                f -> f.setPessoaCliente(pessoa(1)));
        // With a null filter, both the date-range overload and the overload without dates list the
        // two contracts.
        assertEquals(List.of("CT-001", "CT-002"), valores(c.listar(null, INI, FIM), Contrato::getContratoContrato));
        assertEquals(List.of("CT-001", "CT-002"), valores(c.listar((Contrato) null), Contrato::getContratoContrato));
        soEsse(f -> c.listar(f, INI, FIM), Contrato::new, Contrato::getContratoContrato, "CT-002", filtros);
        // The same filters must hold through both listing overloads.
        soEsse(c::listar, Contrato::new, Contrato::getContratoContrato, "CT-002", filtros);
        // An empty filter over MAR1 to FIM leaves out the JAN contract.
        assertEquals(List.of("CT-002"), valores(c.listar(new Contrato(), MAR1, FIM), Contrato::getContratoContrato));
        dois.setContratoContrato("CT-002A");
        assertEquals("CT-002A", c.gravar(dois, null, true).getContratoContrato());
        assertEquals(List.of("CT-001", "CT-002A"), valores(c.listar((Contrato) null), Contrato::getContratoContrato));
        assertEquals(REMOVIDO, c.remover(dois));
        assertEquals(List.of("CT-001"), valores(c.listar((Contrato) null), Contrato::getContratoContrato));
    }

    @Test
    void aplicBemEItens() throws Exception {
        ManterAplicBem c = new ManterAplicBem();
        ManterItensAplicBem ci = new ManterItensAplicBem();
        // Length 3 so that a[1] and a[2] match the record numbers.
        AplicBem[] a = new AplicBem[3];
        for (int i = 1; i <= 2; i++) {
            AplicBem ab = new AplicBem();
            ab.setDataAplicBem(i == 1 ? JAN : MAR);
            ab.setMarcadorAplicBem(100.0 * i);
            ab.setPessoaEmpresa(pessoa(i));
            ab.setSafra(safra(i));
            ab.setBem(ref(Bem.class, BEM[i]));
            ab.setTipoAplicBem(ref(TipoAplicBem.class, TAPLIC[i]));
            a[i] = c.gravar(ab, null);
            // Each of the two records is expected to get number 1.
            assertEquals(1, a[i].getNumeroAplicBem());
            ItensAplicBem it = new ItensAplicBem();
            it.setAplicBem(a[i]);
            it.setProduto(cultura(i));
            it.setQtdItAplicBem(10.0 * i);
            if (i == 1) {
                assertEquals(OK, ci.gravar(it));
            } else {
                // Item 2 goes through gravarRetornaObjeto, which returns the saved item; 10.0
                // times 2 gives 20.0.
                assertEquals(20.0, ci.gravarRetornaObjeto(it, null).getQtdItAplicBem());
            }
        }
        // valores compares text: 100.0 becomes "100.0" and the texts are sorted as strings.
        assertEquals(List.of("100.0", "200.0"), valores(c.listar(null, INI, FIM), AplicBem::getMarcadorAplicBem));
        // The expected 200.0 is compared as String.valueOf, that is "200.0", against each listed
        // marker.
        soEsse(f -> c.listar(f, INI, FIM), AplicBem::new, AplicBem::getMarcadorAplicBem, 200.0,
                List.of(f -> f.setCodAplicBem(a[2].getCodAplicBem()), f -> f.setSafra(safra(2)),
                        f -> f.setPessoaEmpresa(pessoa(2)), f -> f.setBem(ref(Bem.class, BEM[2])),
                        f -> f.setTipoAplicBem(ref(TipoAplicBem.class, TAPLIC[2]))));
        assertEquals(List.of("200.0"), valores(c.listar(new AplicBem(), MAR1, FIM), AplicBem::getMarcadorAplicBem));

        ItensAplicBem fi = new ItensAplicBem();
        // An item filter holding only the parent record lists record 2's single item.
        fi.setAplicBem(a[2]);
        ItensAplicBem it = ci.listar(fi).get(0);
        assertEquals(20.0, it.getQtdItAplicBem());
        it.setQtdItAplicBem(25.0);
        assertEquals(OK, ci.gravar(it));
        assertEquals(List.of("25.0"), valores(ci.listar(fi), ItensAplicBem::getQtdItAplicBem));
        assertEquals(REMOVIDO, ci.remover(it));
        assertEquals(0, ci.listar(fi).size());
        // Record 2 is edited and removed only after its item is gone.
        a[2].setMarcadorAplicBem(250.0);
        assertEquals(250.0, c.gravar(a[2], null).getMarcadorAplicBem());
        assertEquals(REMOVIDO, c.remover(a[2]));
        assertEquals(List.of("100.0"), valores(c.listar(null, INI, FIM), AplicBem::getMarcadorAplicBem));
    }

    @Test
    void aplicTalhaoEItens() throws Exception {
        // One talhão in safra 1 and unit 1, used by the items of both records.
        sql("insert into talhao (codTalhao,nomeTalhao,codSafra,codUnidPessoaFaz) values (1,'Norte',1,1)");
        ManterAplicTalhao c = new ManterAplicTalhao();
        ManterItensAplicTalhao ci = new ManterItensAplicTalhao();
        AplicTalhao[] a = new AplicTalhao[3];
        for (int i = 1; i <= 2; i++) {
            AplicTalhao at = new AplicTalhao();
            at.setDataAplicTalhao(i == 1 ? JAN : MAR);
            at.setPessoaEmpresa(pessoa(i));
            at.setSafra(safra(i));
            at.setUnidadePessoaFaz(unid(i));
            at.setProdutoCultura(cultura(i));
            a[i] = c.gravar(at, null, false);
            assertEquals(1, a[i].getNumeroAplicTalhao());
            ItensAplicTalhao it = new ItensAplicTalhao();
            it.setAplicTalhao(a[i]);
            it.setTalhao(ref(Talhao.class, 1));
            it.setProduto(cultivar(i));
            it.setQtdItAplicTalhao(10.0 * i);
            assertEquals(OK, ci.gravar(it));
        }
        Long cod2 = a[2].getCodAplicTalhao();
        assertEquals(2, c.listar(null, INI, FIM).size());
        // The key is the record code; cod2 is a Long, compared as text like the listed codes.
        soEsse(f -> c.listar(f, INI, FIM), AplicTalhao::new, AplicTalhao::getCodAplicTalhao, cod2,
                List.of(f -> f.setSafra(safra(2)), f -> f.setPessoaEmpresa(pessoa(2)),
                        f -> f.setUnidadePessoaFaz(unid(2)), f -> f.setProdutoCultura(cultura(2))));
        assertEquals(List.of("" + cod2), valores(c.listar(new AplicTalhao(), MAR1, FIM), AplicTalhao::getCodAplicTalhao));

        // A null filter lists the items of both records.
        assertEquals(List.of("10.0", "20.0"), valores(ci.listar(null), ItensAplicTalhao::getQtdItAplicTalhao));
        ItensAplicTalhao fi = new ItensAplicTalhao();
        fi.setAplicTalhao(a[2]);
        ItensAplicTalhao it = ci.listar(fi).get(0);
        assertEquals(20.0, it.getQtdItAplicTalhao());
        it.setQtdItAplicTalhao(25.0);
        assertEquals(OK, ci.gravar(it));
        assertEquals(List.of("10.0", "25.0"), valores(ci.listar(null), ItensAplicTalhao::getQtdItAplicTalhao));
        assertEquals(REMOVIDO, ci.remover(it));
        assertEquals(List.of("10.0"), valores(ci.listar(null), ItensAplicTalhao::getQtdItAplicTalhao));
        a[2].setDataAplicTalhao(JAN);
        // The date is compared as text, since the value read back may be of another Date class
        // than JAN.
        assertEquals(JAN.toString(), c.gravar(a[2], null, true).getDataAplicTalhao().toString());
        // Moving record 2 to JAN takes it out of the MAR1 to FIM range.
        assertEquals(0, c.listar(new AplicTalhao(), MAR1, FIM).size());
        assertEquals(REMOVIDO, c.remover(a[2]));
        assertEquals(1, c.listar(null, INI, FIM).size());
    }

    @Test
    void romaneioEDescontos() throws Exception {
        ManterRomaneio c = new ManterRomaneio();
        ManterDescontoRomaneio cd = new ManterDescontoRomaneio();
        Romaneio[] r = new Romaneio[3];
        for (int i = 1; i <= 2; i++) {
            Romaneio ro = new Romaneio();
            // Both romaneios are of type E with company 1 and safra 1, so those two filters are
            // checked only after record 2 is changed below.
            ro.setTipoRomaneio("E");
            ro.setDataLancRomaneio(i == 1 ? JAN : MAR);
            ro.setPessoaEmpresa(pessoa(1));
            ro.setSafra(safra(1));
            ro.setUnidadePessoaFaz(unid(i));
            ro.setProdutoCultura(cultura(i));
            ro.setBem(ref(Bem.class, BEM[i]));
            ro.setVeiculo(ref(Veiculo.class, VEIC[i]));
            r[i] = c.gravar(ro, null, false);
            // Numbers are expected to follow the save order: 1, then 2.
            assertEquals(i, r[i].getNumeroRomaneio());
            DescontoRomaneio d = new DescontoRomaneio();
            d.setRomaneio(r[i]);
            // One discount per romaneio, which must point back to the romaneio it was saved with.
            assertEquals(r[i].getCodRomaneio(), cd.gravar(d, null, false).getRomaneio().getCodRomaneio());
        }
        // Every filter starts with type E, so each one is combined with that type.
        Supplier<Romaneio> entrada = () -> {
            Romaneio f = new Romaneio();
            f.setTipoRomaneio("E");
            return f;
        };
        assertEquals(List.of("1", "2"), valores(c.listar(entrada.get(), INI, FIM), Romaneio::getNumeroRomaneio));
        soEsse(f -> c.listar(f, INI, FIM), entrada, Romaneio::getNumeroRomaneio, 2,
                List.of(f -> f.setUnidadePessoaFaz(unid(2)), f -> f.setProdutoCultura(cultura(2)),
                        f -> f.setNumeroRomaneio(2), f -> f.setBem(ref(Bem.class, BEM[2])), f -> f.setVeiculo(ref(Veiculo.class, VEIC[2]))));
        assertEquals(List.of("2"), valores(c.listar(entrada.get(), MAR1, FIM), Romaneio::getNumeroRomaneio));
        Romaneio saida = new Romaneio();
        saida.setTipoRomaneio("S");
        // No romaneio has type S, so that filter lists none.
        assertEquals(0, c.listar(saida, INI, FIM).size());
        r[2].setPessoaEmpresa(pessoa(2));
        r[2].setSafra(safra(2));
        // Editing record 2 keeps its number 2.
        assertEquals(2, c.gravar(r[2], null, true).getNumeroRomaneio());
        soEsse(f -> c.listar(f, INI, FIM), entrada, Romaneio::getNumeroRomaneio, 2,
                List.of(f -> f.setSafra(safra(2)), f -> f.setPessoaEmpresa(pessoa(2))));

        List<DescontoRomaneio> descontos = cd.listar(null, INI, FIM);
        assertEquals(List.of("1", "2"), valores(descontos, d -> d.getRomaneio().getNumeroRomaneio()));
        // Picks the discount of romaneio 2 whatever order the list comes back in.
        DescontoRomaneio d2 = descontos.get(0).getRomaneio().getNumeroRomaneio() == 2 ? descontos.get(0) : descontos.get(1);
        d2.setRomaneio(r[1]);
        cd.gravar(d2, null, true);
        // After that discount is moved to romaneio 1, both discounts show number 1.
        assertEquals(List.of("1", "1"), valores(cd.listar(null, INI, FIM), d -> d.getRomaneio().getNumeroRomaneio()));
        assertEquals(REMOVIDO, cd.remover(d2));
        assertEquals(1, cd.listar(null, INI, FIM).size());
        // Romaneio 2 is removed after its discount has been moved away and removed, leaving only
        // number 1 in the list.
        assertEquals(REMOVIDO, c.remover(r[2]));
        assertEquals(List.of("1"), valores(c.listar(entrada.get(), INI, FIM), Romaneio::getNumeroRomaneio));
    }
}
