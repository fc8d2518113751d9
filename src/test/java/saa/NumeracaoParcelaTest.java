/*
 * Tests the per-user parcel selection and currency conversion of ManterParcelaDocumento, then the
 * sequential numbers given to plan accounts, AplicBem, AplicTalhao and Romaneio records. Each test
 * resets the database, takes the logged-in user's person as the company and makes a second company
 * in base. Numbering depends on the current user, so the tests switch it through Util.setUsuario
 * and switch back to admin before going on.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static saa.Registros.data;
import static saa.Registros.valor;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import saa.control.ManterAplicBem;
import saa.control.ManterAplicTalhao;
import saa.control.ManterCotacaoMoeda;
import saa.control.ManterDocumento;
import saa.control.ManterParcelaDocumento;
import saa.control.ManterPlanoContas;
import saa.control.ManterRomaneio;
import saa.control.ManterSafra;
import saa.model.AplicBem;
import saa.model.AplicTalhao;
import saa.model.Bem;
import saa.model.Documento;
import saa.model.Moeda;
import saa.model.ParcelaDocumento;
import saa.model.Pessoa;
import saa.model.PlanoContas;
import saa.model.Romaneio;
import saa.model.Safra;
import saa.model.Usuario;
import saa.model.Util;

public class NumeracaoParcelaTest {

    Usuario admin;
    Pessoa empresa, outra;

    @BeforeAll
    public static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    public void base() throws Exception {
        Banco.iniciar();
        admin = Util.getUsuario();
        empresa = admin.getPessoa();
        outra = DocumentoRegraTest.pessoa("Outra Empresa", "EM");
    }

    /**
     * Saves a parcel of the document assigned to the given user, or to no user when null.
     */
    ParcelaDocumento parcela(Documento d, Usuario u) throws Exception {
        ParcelaDocumento p = new ParcelaDocumento();
        p.setDocumento(d);
        p.setUsuario(u);
        p.setVencimentoParcela(data("10/01/2024"));
        new ManterParcelaDocumento().gravar(p);
        return p;
    }

    /**
     * The TipoOperacao gets the given text as both its name and its type, so Entrada and Saida
     * documents get separate types.
     */
    Documento doc(String tipo) {
        Documento d = new Documento();
        d.setHistoricoDoc("NF");
        d.setTipoOper(DocumentoRegraTest.tipo(tipo, tipo));
        d.setPessoaEmp(empresa);
        Dialogos.responder("No");
        return new ManterDocumento().gravarDocumento(d, false, null);
    }

    @Test
    public void parcelasSelecionadasPeloUsuarioEValorNaMoedaAlternativa() throws Exception {
        Usuario outro = Registros.salvar(new Usuario());
        Documento compra = doc("Entrada"), venda = doc("Saida");
        parcela(compra, admin);
        parcela(compra, admin);
        parcela(compra, outro);
        parcela(compra, null);
        parcela(venda, outro);
        ManterParcelaDocumento mpd = new ManterParcelaDocumento();
        List<Long> docs = new ArrayList<Long>();
        // Of the Entrada parcels, only the two assigned to admin, the current user, come back. The
        // other user's parcel, the unassigned one and the Saida one are left out.
        for (ParcelaDocumento p : mpd.listarFiltroUsuario("Entrada")) {
            docs.add(p.getDocumento().getCodDoc());
        }
        assertEquals(List.of(compra.getCodDoc(), compra.getCodDoc()), docs);
        assertEquals(0, mpd.listarFiltroUsuario("Saida").size());
        // True only when the current user holds some parcel of that operation type: admin has
        // Entrada parcels but no Saida one, while the other user holds the Saida parcel.
        assertTrue(mpd.verificaSelecaoUsuario("Entrada"));
        assertFalse(mpd.verificaSelecaoUsuario("Saida"));
        Util.setUsuario(outro);
        assertTrue(mpd.verificaSelecaoUsuario("Saida"));
        Util.setUsuario(admin);

        Moeda dolar = new Moeda();
        dolar.setNomeMoeda("Dolar");
        dolar = Registros.salvar(dolar);
        new ManterCotacaoMoeda().inserirCotacaoMoeda(dolar, data("10/01/2024"), 5.0);
        // The value is multiplied by the quote: 10 x 5 = 50 on the quote's day and after it, and 0
        // before the currency has any quote.
        assertEquals(50.0, mpd.calcValorAlt(dolar, 10.0, data("10/01/2024")));
        assertEquals(50.0, mpd.calcValorAlt(dolar, 10.0, data("11/01/2024")));
        assertEquals(0.0, mpd.calcValorAlt(dolar, 10.0, data("09/01/2024")));
        // the last quote on or before the date, among the quotes of the currency asked for
        Moeda euro = new Moeda();
        euro.setNomeMoeda("Euro");
        euro = Registros.salvar(euro);
        new ManterCotacaoMoeda().inserirCotacaoMoeda(dolar, data("20/01/2024"), 5.5);
        new ManterCotacaoMoeda().inserirCotacaoMoeda(euro, data("15/01/2024"), 6.0);
        // The euro quote gives 10 x 6 = 60. The dollar uses 5.5 from its second quote on and 5
        // before it, ignoring the euro quote in between.
        assertEquals(60.0, mpd.calcValorAlt(euro, 10.0, data("15/01/2024")));
        assertEquals(55.0, mpd.calcValorAlt(dolar, 10.0, data("20/01/2024")));
        assertEquals(50.0, mpd.calcValorAlt(dolar, 10.0, data("15/01/2024")));
        assertEquals(55.0, mpd.calcValorAlt(dolar, 10.0, data("21/01/2024")));
    }

    PlanoContas conta(String codigo) {
        PlanoContas p = new PlanoContas();
        p.setContaPlanoContas(codigo);
        new ManterPlanoContas().gravar(p);
        return p;
    }

    @Test
    public void numeracaoPorEmpresaEContaMae() throws Exception {
        ManterPlanoContas mpc = new ManterPlanoContas();
        conta("1");
        conta("1.01");
        Usuario deOutra = new Usuario();
        deOutra.setPessoa(outra);
        Util.setUsuario(deOutra);
        // Saved while a user of the other company is current, so this account belongs to that
        // company and is numbered apart.
        conta("2");
        Util.setUsuario(admin);
        PlanoContas mae = mpc.buscaContaMaeCodConta("1.01");
        // Reduced numbers count per company: 1 and 1.01 get 1 and 2 for the company, while the
        // other company's account 2 starts again at 1.
        assertEquals(2, mae.getContaRedPlanoContas());
        mae.setNomePlanoContas("Alterada");
        // Saving an existing account keeps its reduced number.
        mpc.gravar(mae);
        assertEquals("1/1 1.01/2 2/1 ", String.valueOf(valor("select group_concat(concat(contaPlanoContas,'/',"
                + "contaRedPlanoContas,' ') order by contaPlanoContas separator '') from planocontas")));
        // The account stores the company of the user who was current when it was saved.
        assertEquals(empresa.getCodPessoa(), valor("select codPessoaEmp from planocontas where contaPlanoContas='1'"));

        Bem trator = Registros.salvar(new Bem()), colhedora = Registros.salvar(new Bem());
        ManterAplicBem mab = new ManterAplicBem();
        // AplicBem numbers run per company across all goods. The two on trator get 1 and 2, the
        // other company's first gets 1, and the company's next one, on colhedora, gets 3.
        assertEquals(List.of(1, 2, 1, 3), List.of(aplicBem(trator, empresa, "01/02/2024", 100),
                aplicBem(trator, empresa, "10/02/2024", 150), aplicBem(colhedora, outra, "05/02/2024", 900),
                aplicBem(colhedora, empresa, "06/02/2024", 800)));
        // ANT gives the last marker before the date and POS the next one after it: 100 and 150
        // between the two readings, 150 after both. On the first reading's own day there is none
        // before, so 0 comes back.
        assertEquals(100.0, mab.retornaUltimoMarcador(trator, data("05/02/2024"), "ANT"));
        assertEquals(150.0, mab.retornaUltimoMarcador(trator, data("05/02/2024"), "POS"));
        assertEquals(150.0, mab.retornaUltimoMarcador(trator, data("11/02/2024"), "ANT"));
        assertEquals(0.0, mab.retornaUltimoMarcador(trator, data("01/02/2024"), "ANT"));

        ManterAplicTalhao mat = new ManterAplicTalhao();
        for (Pessoa p : List.of(empresa, empresa, outra)) {
            AplicTalhao a = new AplicTalhao();
            a.setPessoaEmpresa(p);
            mat.gravar(a, null, false);
        }
        // buscaNumero returns the next number per company: two saved give 3, and one saved gives
        // 2.
        assertEquals(3, mat.buscaNumero(empresa));
        assertEquals(2, mat.buscaNumero(outra));

        Safra s1 = admin.getSafra(), s2 = new Safra();
        s2.setNomeSafra("2025");
        s2 = new ManterSafra().gravarRetorno(s2, null);
        // Romaneios are numbered per company, type and safra. A second Entrada in the same safra
        // gets 2, while a Saida, another safra or another company each start at 1.
        assertEquals(List.of(1, 2, 1, 1, 1), List.of(romaneio(empresa, "Entrada", s1),
                romaneio(empresa, "Entrada", s1), romaneio(empresa, "Saida", s1), romaneio(empresa, "Entrada", s2),
                romaneio(outra, "Entrada", s1)));
    }

    int aplicBem(Bem bem, Pessoa emp, String data, double marcador) throws Exception {
        AplicBem a = new AplicBem();
        a.setBem(bem);
        a.setPessoaEmpresa(emp);
        a.setDataAplicBem(data(data));
        a.setMarcadorAplicBem(marcador);
        // Returns the number gravar assigned to the saved record.
        return new ManterAplicBem().gravar(a, null).getNumeroAplicBem();
    }

    int romaneio(Pessoa emp, String tipo, Safra safra) {
        Romaneio r = new Romaneio();
        r.setPessoaEmpresa(emp);
        r.setTipoRomaneio(tipo);
        r.setSafra(safra);
        return new ManterRomaneio().gravar(r, null, false).getNumeroRomaneio();
    }
}
