package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static saa.Registros.valores;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registries of plain names: save two, list with each filter, alter, remove. */
public class CadastrosSimplesTest {

    static final String OK = "Registro gravado com sucesso", REMOVIDO = "Registro removido com Sucesso";

    @BeforeAll
    static void iniciar() throws Exception {
        Dialogos.responder();
        Banco.iniciar();
    }

    @Test
    void tipoBaixa() throws Exception {
        ManterTipoBaixa c = new ManterTipoBaixa();
        for (String n : new String[] {"Cheque", "Dinheiro"}) {
            TipoBaixa t = new TipoBaixa();
            t.setNomeTipoBaixa(n);
            assertEquals(OK, c.gravar(t));
        }
        assertEquals(List.of("Cheque", "Dinheiro"), valores(c.listar(null), TipoBaixa::getNomeTipoBaixa));
        TipoBaixa f = new TipoBaixa();
        f.setNomeTipoBaixa("inhe");
        TipoBaixa d = c.listar(f).get(0);
        assertEquals(List.of("Dinheiro"), valores(c.listar(f), TipoBaixa::getNomeTipoBaixa));
        f.setNomeTipoBaixa("");
        f.setCodTipoBaixa(d.getCodTipoBaixa());
        assertEquals(List.of("Dinheiro"), valores(c.listar(f), TipoBaixa::getNomeTipoBaixa));
        d.setNomeTipoBaixa("Especie");
        assertEquals(OK, c.gravar(d));
        assertEquals(List.of("Cheque", "Especie"), valores(c.listar(null), TipoBaixa::getNomeTipoBaixa));
        assertEquals(REMOVIDO, c.remover(d));
        assertEquals(List.of("Cheque"), valores(c.listar(null), TipoBaixa::getNomeTipoBaixa));
    }

    @Test
    void tipoBemEBem() throws Exception {
        ManterTipoBem ct = new ManterTipoBem();
        ManterBem cb = new ManterBem();
        for (String n : new String[] {"Trator", "Caminhao"}) {
            TipoBem t = new TipoBem();
            t.setNomeTipoBem(n);
            assertEquals(OK, ct.gravar(t));
        }
        assertEquals(List.of("Caminhao", "Trator"), valores(ct.listar(null), TipoBem::getNomeTipoBem));
        TipoBem ft = new TipoBem();
        ft.setNomeTipoBem("rat");
        TipoBem trator = ct.listar(ft).get(0);
        assertEquals(List.of("Trator"), valores(ct.listar(ft), TipoBem::getNomeTipoBem));
        ft.setNomeTipoBem("");
        ft.setCodTipoBem(trator.getCodTipoBem());
        assertEquals(List.of("Trator"), valores(ct.listar(ft), TipoBem::getNomeTipoBem));
        TipoBem caminhao = ct.listar(null).stream().filter(t -> t != null && !t.equals(trator)).findFirst().get();

        for (String n : new String[] {"Valtra", "Scania"}) {
            Bem b = new Bem();
            b.setNomeBem(n);
            b.setTipoBem("Valtra".equals(n) ? trator : caminhao);
            assertEquals(OK, cb.gravar(b));
        }
        assertEquals(List.of("Scania", "Valtra"), valores(cb.listar(null), Bem::getNomeBem));
        Bem fb = new Bem();
        fb.setNomeBem("alt");
        Bem valtra = cb.listar(fb).get(0);
        assertEquals(List.of("Valtra"), valores(cb.listar(fb), Bem::getNomeBem));
        fb.setNomeBem("");
        fb.setTipoBem(caminhao);
        assertEquals(List.of("Scania"), valores(cb.listar(fb), Bem::getNomeBem));
        fb.setTipoBem(null);
        fb.setCodBem(valtra.getCodBem());
        assertEquals(List.of("Valtra"), valores(cb.listar(fb), Bem::getNomeBem));
        valtra.setNomeBem("Valtra BM");
        assertEquals(OK, cb.gravar(valtra));
        assertEquals(List.of("Scania", "Valtra BM"), valores(cb.listar(null), Bem::getNomeBem));
        assertEquals(REMOVIDO, cb.removerBem(valtra));
        assertEquals(List.of("Scania"), valores(cb.listar(null), Bem::getNomeBem));

        trator.setNomeTipoBem("Trator agricola");
        assertEquals(OK, ct.gravar(trator));
        assertEquals(List.of("Caminhao", "Trator agricola"), valores(ct.listar(null), TipoBem::getNomeTipoBem));
        assertEquals(REMOVIDO, ct.removerTipoBem(trator));
        assertEquals(List.of("Caminhao"), valores(ct.listar(null), TipoBem::getNomeTipoBem));
    }

    @Test
    void tabelasDeDesconto() throws Exception {
        ManterTabelaDesconto ctab = new ManterTabelaDesconto();
        ManterTipoTabDesconto ctipo = new ManterTipoTabDesconto();
        ManterItensTabDesconto cit = new ManterItensTabDesconto();
        for (String n : new String[] {"Soja", "Milho"}) {
            TabelaDesconto t = new TabelaDesconto();
            t.setNomeTabelaDesconto(n);
            assertEquals(n, ctab.gravar(t, null).getNomeTabelaDesconto());
            TipoTabDesconto tp = new TipoTabDesconto();
            tp.setNomeTipoTabDesconto("Umidade " + n);
            assertEquals(OK, ctipo.gravar(tp));
        }
        assertEquals(List.of("Milho", "Soja"), valores(ctab.listar(null), TabelaDesconto::getNomeTabelaDesconto));
        TabelaDesconto ft = new TabelaDesconto();
        ft.setNomeTabelaDesconto("oj");
        TabelaDesconto soja = ctab.listar(ft).get(0);
        assertEquals(List.of("Soja"), valores(ctab.listar(ft), TabelaDesconto::getNomeTabelaDesconto));
        ft.setNomeTabelaDesconto("");
        ft.setCodTabelaDesconto(soja.getCodTabelaDesconto());
        assertEquals(List.of("Soja"), valores(ctab.listar(ft), TabelaDesconto::getNomeTabelaDesconto));
        soja.setNomeTabelaDesconto("Soja 2");
        ctab.gravar(soja, null);
        assertEquals(List.of("Milho", "Soja 2"), valores(ctab.listar(null), TabelaDesconto::getNomeTabelaDesconto));
        assertEquals(REMOVIDO, ctab.removerTabelaDesconto(soja));
        assertEquals(List.of("Milho"), valores(ctab.listar(null), TabelaDesconto::getNomeTabelaDesconto));

        assertEquals(List.of("Umidade Milho", "Umidade Soja"), valores(ctipo.listar(null), TipoTabDesconto::getNomeTipoTabDesconto));
        TipoTabDesconto fp = new TipoTabDesconto();
        fp.setNomeTipoTabDesconto("Milho");
        TipoTabDesconto milho = ctipo.listar(fp).get(0);
        assertEquals(List.of("Umidade Milho"), valores(ctipo.listar(fp), TipoTabDesconto::getNomeTipoTabDesconto));
        fp.setNomeTipoTabDesconto("");
        fp.setCodTipoTabDesconto(milho.getCodTipoTabDesconto());
        assertEquals(List.of("Umidade Milho"), valores(ctipo.listar(fp), TipoTabDesconto::getNomeTipoTabDesconto));

        for (TipoTabDesconto tp : ctipo.listar(null)) {
            ItensTabDesconto i = new ItensTabDesconto();
            i.setTipoTabDesconto(tp);
            assertEquals(OK, cit.gravar(i));
        }
        List<ItensTabDesconto> itens = cit.listar(null);
        assertEquals(2, itens.size());
        ItensTabDesconto fi = new ItensTabDesconto();
        fi.setTipoTabDesconto(milho);
        ItensTabDesconto itMilho = cit.listar(fi).get(0);
        assertEquals(List.of("Umidade Milho"), valores(cit.listar(fi), i -> i.getTipoTabDesconto().getNomeTipoTabDesconto()));
        fi.setTipoTabDesconto(null);
        fi.setCodItensTabDesconto(itMilho.getCodItensTabDesconto());
        assertEquals(List.of("Umidade Milho"), valores(cit.listar(fi), i -> i.getTipoTabDesconto().getNomeTipoTabDesconto()));
        TipoTabDesconto soja2 = itens.stream().map(ItensTabDesconto::getTipoTabDesconto).filter(t -> !t.equals(milho)).findFirst().get();
        itMilho.setTipoTabDesconto(soja2);
        assertEquals(OK, cit.gravar(itMilho));
        assertEquals(List.of("Umidade Soja", "Umidade Soja"), valores(cit.listar(null), i -> i.getTipoTabDesconto().getNomeTipoTabDesconto()));
        assertEquals(REMOVIDO, cit.removerItensTabDesconto(itMilho));
        assertEquals(1, cit.listar(null).size());

        milho.setNomeTipoTabDesconto("Impureza");
        assertEquals(OK, ctipo.gravar(milho));
        assertEquals(List.of("Impureza", "Umidade Soja"), valores(ctipo.listar(null), TipoTabDesconto::getNomeTipoTabDesconto));
        assertEquals(REMOVIDO, ctipo.remover(milho));
        assertEquals(List.of("Umidade Soja"), valores(ctipo.listar(null), TipoTabDesconto::getNomeTipoTabDesconto));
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
