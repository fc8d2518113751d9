/*
 * Tests of ManterPessoa over a fresh Genesis database, where the only person is the company
 * "Empresa XXXXX". Two people with multi-role type strings are inserted. listar is then checked by
 * key, by name fragment and by each two-letter role, followed by an alteration and a removal. A
 * second test checks that removing an absent key reports failure and deletes nothing.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registry of people: Pessoa (Genesis gives the company). */
public class CadastroPessoaTest extends Cadastro {

    /**
     * Unsaved Pessoa used as a filter. The tests pass null or "" for the fields that should not
     * restrict.
     */
    static Pessoa pessoa(Long cod, String nome, String tipo) {
        Pessoa p = new Pessoa();
        p.setCodPessoa(cod);
        p.setNomePessoa(nome);
        p.setTipoPessoa(tipo);
        return p;
    }

    @Test
    public void pessoa() throws Exception {
        ManterPessoa mp = new ManterPessoa();
        GrupoPessoa g = new ManterGrupoPessoa().listar(null).get(0);
        sql("insert into restricaoimposto (nomeRestricaoImposto) values ('ISENTO ICMS')");
        RestricaoImposto r = new RestricaoImposto();
        r.setCodRestricaoImposto(1L);
        // "CLMOPR" gives Ana the roles CL, MO and PR, and "FOPT" gives Bento FO and PT. Only Ana
        // gets the tax restriction.
        Pessoa a = mp.inserirPessoa("Ana Silva", "1111", "obs", "CLMOPR", g, r, null);
        Pessoa b = mp.inserirPessoa("Bento Souza", "2222", "", "FOPT", g, null, null);
        assertEquals("ISENTO ICMS", mp.selecionarPessoa(a.getCodPessoa()).getRestricaoImposto().getNomeRestricaoImposto());
        Function<Pessoa, Object> nome = Pessoa::getNomePessoa;
        assertEquals(List.of("Ana Silva", "Bento Souza", "Empresa XXXXX"), Registros.valores(mp.listar(null), nome));
        // Ana's key with an empty name and type returns her alone.
        assertEquals(List.of("Ana Silva"), Registros.valores(mp.listar(pessoa(a.getCodPessoa(), "", "")), nome));
        assertEquals(List.of("Bento Souza"), Registros.valores(mp.listar(pessoa(null, "Souza", null)), nome));
        // "CLFO" covers a role of each person, so the name fragment "Silva" is what leaves Ana
        // alone.
        assertEquals(List.of("Ana Silva"), Registros.valores(mp.listar(pessoa(null, "Silva", "CLFO")), nome));
        // Each role belongs to exactly one person, for example MO to Ana's "CLMOPR" and EM to the
        // Genesis company only.
        String[][] tipos = {{"CL", "Ana Silva"}, {"FO", "Bento Souza"}, {"MO", "Ana Silva"},
            {"EM", "Empresa XXXXX"}, {"PR", "Ana Silva"}, {"PT", "Bento Souza"}};
        for (String[] t : tipos) {
            // The role code is the failure message, so a failing case names its role.
            assertEquals(List.of(t[1]), Registros.valores(mp.listar(pessoa(null, null, t[0])), nome), t[0]);
        }
        // Bento gets a new name and phone and takes Ana's tax restriction.
        assertEquals(OK, mp.alterarPessoa(b.getCodPessoa(), "Bento Lima", "3333", "x", "FOPT", g, a.getRestricaoImposto()));
        Pessoa b2 = mp.selecionarPessoa(b.getCodPessoa());
        assertEquals("Bento Lima/3333/" + a.getRestricaoImposto().getCodRestricaoImposto(),
            b2.getNomePessoa() + "/" + b2.getTelefonePessoa() + "/" + b2.getRestricaoImposto().getCodRestricaoImposto());
        assertEquals(REMOVIDO, mp.removerPessoa(a));
        assertEquals(List.of("Bento Lima", "Empresa XXXXX"), Registros.valores(mp.listar(null), nome));
    }

    @Test
    public void removerInexistenteFalhaSemApagar() throws Exception {
        assertEquals("Falha ao remover registro", new ManterPessoa().removerPessoa(pessoa(999L, null, null)));
        // The Genesis company is still the only row.
        assertEquals(1, Banco.contar("pessoa"));
    }
}
