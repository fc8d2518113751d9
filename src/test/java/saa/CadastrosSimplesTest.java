/*
 * Runs the shared Registros routines over the simpler registries: nomes drives one record type
 * through its constructor, name and code accessors and the controller's save, list and remove
 * calls, and soEsse checks filters one at a time. Two tests then add linked records, discount
 * items that point at a discount type and assets that point at an asset type. The last test saves
 * requests and request items with no field set and matches listed records by equality.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.*;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registries of plain names and their items: save two, list with each filter, alter, remove. */
public class CadastrosSimplesTest {

    /**
     * The exact messages the controllers return after saving and after removing; assertions
     * compare the whole text, case included.
     */
    static final String OK = "Registro gravado com sucesso", REMOVIDO = "Registro removido com Sucesso";

    @BeforeAll
    static void iniciar() throws Exception {
        // With no queued answers the watcher answers any confirmation the controllers open with
        // its first button, so no test blocks on a dialog. Banco.iniciar runs once for the whole
        // class here.
        Dialogos.responder();
        Banco.iniciar();
    }

    @Test
    void tipoBaixa() throws Exception {
        ManterTipoBaixa c = new ManterTipoBaixa();
        nomes(TipoBaixa::new, TipoBaixa::setNomeTipoBaixa, TipoBaixa::getNomeTipoBaixa, TipoBaixa::setCodTipoBaixa,
                TipoBaixa::getCodTipoBaixa, c::gravar, c::listar, c::remover);
    }

    @Test
    void tabelaDesconto() throws Exception {
        ManterTabelaDesconto c = new ManterTabelaDesconto();
        // The lambda adapts the two-argument gravar to the one-argument form nomes takes.
        nomes(TabelaDesconto::new, TabelaDesconto::setNomeTabelaDesconto, TabelaDesconto::getNomeTabelaDesconto,
                TabelaDesconto::setCodTabelaDesconto, TabelaDesconto::getCodTabelaDesconto, t -> c.gravar(t, null),
                c::listar, c::removerTabelaDesconto);
    }

    @Test
    void tipoTabDescontoEItens() throws Exception {
        ManterTipoTabDesconto c = new ManterTipoTabDesconto();
        ManterItensTabDesconto ci = new ManterItensTabDesconto();
        nomes(TipoTabDesconto::new, TipoTabDesconto::setNomeTipoTabDesconto, TipoTabDesconto::getNomeTipoTabDesconto,
                TipoTabDesconto::setCodTipoTabDesconto, TipoTabDesconto::getCodTipoTabDesconto,
                c::gravar, c::listar, c::remover);
        TipoTabDesconto tipo = new TipoTabDesconto();
        tipo.setNomeTipoTabDesconto("Umidade");
        // A second type makes the loop save one item per type; the assert expects the type left by
        // nomes to be named Alfa.
        c.gravar(tipo);
        for (TipoTabDesconto t : c.listar(null)) {
            ItensTabDesconto i = new ItensTabDesconto();
            i.setTipoTabDesconto(t);
            assertEquals(OK, ci.gravar(i));
        }
        assertEquals(List.of("Alfa", "Umidade"), valores(ci.listar(null), i -> i.getTipoTabDesconto().getNomeTipoTabDesconto()));
        ItensTabDesconto f = new ItensTabDesconto();
        f.setTipoTabDesconto(c.listar(tipo).get(0));
        ItensTabDesconto it = ci.listar(f).get(0);
        // Each listed setter is applied alone to a fresh filter, by type and by item code, and
        // each must return only the Umidade item.
        soEsse(ci::listar, ItensTabDesconto::new, i -> i.getTipoTabDesconto().getNomeTipoTabDesconto(), "Umidade",
                List.of(i -> i.setTipoTabDesconto(it.getTipoTabDesconto()), i -> i.setCodItensTabDesconto(it.getCodItensTabDesconto())));
        // Moving the item to the first listed type and saving it again updates it in place, so
        // both items then report Alfa.
        it.setTipoTabDesconto(c.listar(null).get(0));
        assertEquals(OK, ci.gravar(it));
        assertEquals(List.of("Alfa", "Alfa"), valores(ci.listar(null), i -> i.getTipoTabDesconto().getNomeTipoTabDesconto()));
        assertEquals(REMOVIDO, ci.removerItensTabDesconto(it));
        assertEquals(1, ci.listar(null).size());
    }

    @Test
    void tipoBemEBem() throws Exception {
        ManterTipoBem ct = new ManterTipoBem();
        ManterBem c = new ManterBem();
        nomes(TipoBem::new, TipoBem::setNomeTipoBem, TipoBem::getNomeTipoBem, TipoBem::setCodTipoBem,
                TipoBem::getCodTipoBem, ct::gravar, ct::listar, ct::removerTipoBem);
        TipoBem trator = new TipoBem();
        trator.setNomeTipoBem("Trator");
        ct.gravar(trator);
        List<TipoBem> tipos = ct.listar(null);
        nomes(Bem::new, Bem::setNomeBem, Bem::getNomeBem, Bem::setCodBem, Bem::getCodBem,
                c::gravar, c::listar, c::removerBem);
        Bem bem = new Bem();
        bem.setNomeBem("Valtra");
        // bem is replaced by its listed copy at the end of each pass, so from the second pass on
        // gravar updates that same row with its code and a new type instead of inserting; hence a
        // single Valtra at the end.
        for (TipoBem t : tipos) {
            bem.setTipoBem(t);
            c.gravar(bem);
            Bem f = new Bem();
            // An empty name with the type set is expected to filter on type alone.
            f.setNomeBem("");
            f.setTipoBem(t);
            assertEquals(List.of("Valtra"), valores(c.listar(f), Bem::getNomeBem));
            bem = c.listar(f).get(0);
        }
        assertEquals(List.of("Alfa", "Valtra"), valores(c.listar(null), Bem::getNomeBem));
    }

    @Test
    void requisicaoEItens() throws Exception {
        ManterRequisicao cr = new ManterRequisicao();
        ManterItensRequisicao ci = new ManterItensRequisicao();
        for (int i = 0; i < 2; i++) {
            assertEquals(OK, cr.gravar(new Requisicao()));
            assertEquals(OK, ci.gravar(new ItensRequisicao()));
        }
        List<Requisicao> reqs = cr.listar(null);
        assertEquals(2, reqs.size());
        // A record used as filter returns just itself; comparing the lists relies on the model's
        // equals.
        assertEquals(List.of(reqs.get(1)), cr.listar(reqs.get(1)));
        assertEquals(REMOVIDO, cr.removerRequisicao(reqs.get(1)));
        assertEquals(List.of(reqs.get(0)), cr.listar(null));
        List<ItensRequisicao> itens = ci.listar(null);
        assertEquals(2, itens.size());
        assertEquals(List.of(itens.get(0)), ci.listar(itens.get(0)));
        assertEquals(REMOVIDO, ci.removerItensRequisicao(itens.get(0)));
        assertEquals(List.of(itens.get(1)), ci.listar(null));
    }
}
