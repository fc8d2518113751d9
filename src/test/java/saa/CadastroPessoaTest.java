package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import saa.control.*;
import saa.model.*;

/** Registries of people: Pessoa, GrupoPessoa, UnidadePessoa, Usuario (Genesis gives one of each). */
public class CadastroPessoaTest extends Cadastro {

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
        Pessoa a = mp.inserirPessoa("Ana Silva", "1111", "obs", "CLMOPR", g, r, null);
        Pessoa b = mp.inserirPessoa("Bento Souza", "2222", "", "FOPT", g, null, null);
        assertEquals("ISENTO ICMS", mp.selecionarPessoa(a.getCodPessoa()).getRestricaoImposto().getNomeRestricaoImposto());
        Function<Pessoa, Object> nome = Pessoa::getNomePessoa;
        assertEquals(List.of("Ana Silva", "Bento Souza", "Empresa XXXXX"), Registros.valores(mp.listar(null), nome));
        assertEquals(List.of("Ana Silva"), Registros.valores(mp.listar(pessoa(a.getCodPessoa(), "", "")), nome));
        assertEquals(List.of("Bento Souza"), Registros.valores(mp.listar(pessoa(null, "Souza", null)), nome));
        String[][] tipos = {{"CL", "Ana Silva"}, {"FO", "Bento Souza"}, {"MO", "Ana Silva"},
            {"EM", "Empresa XXXXX"}, {"PR", "Ana Silva"}, {"PT", "Bento Souza"}};
        for (String[] t : tipos) {
            assertEquals(List.of(t[1]), Registros.valores(mp.listar(pessoa(null, null, t[0])), nome), t[0]);
        }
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
        assertEquals(1, Banco.contar("pessoa"));
    }

    @Test
    public void grupoPessoa() throws Exception {
        ManterGrupoPessoa m = new ManterGrupoPessoa();
        GrupoPessoa a = new GrupoPessoa(), b = new GrupoPessoa(), f = new GrupoPessoa();
        a.setNomeGrupoPes("Grupo Norte");
        b.setNomeGrupoPes("Grupo Sul");
        a = m.gravar(a, false, null);
        b = m.gravar(b, true, null);
        Function<GrupoPessoa, Object> nome = GrupoPessoa::getNomeGrupoPes;
        assertEquals(List.of("GRUPO XXXXX", "Grupo Norte", "Grupo Sul"), Registros.valores(m.listar(null), nome));
        f.setCodGrupoPes(a.getCodGrupoPes());
        assertEquals(List.of("Grupo Norte"), Registros.valores(m.listar(f), nome));
        f.setCodGrupoPes(null);
        f.setNomeGrupoPes("Sul");
        assertEquals(List.of("Grupo Sul"), Registros.valores(m.listar(f), nome));
        assertEquals(REMOVIDO, m.removerGrupoPessoa(a));
        assertEquals(List.of("GRUPO XXXXX", "Grupo Sul"), Registros.valores(m.listar(null), nome));
    }

    @Test
    public void unidadePessoa() throws Exception {
        ManterUnidadePessoa m = new ManterUnidadePessoa();
        Pessoa emp = new ManterPessoa().selecionarPessoa(1L);
        UnidadePessoa a = new UnidadePessoa(), b = new UnidadePessoa(), f = new UnidadePessoa();
        a.setNomeUnidPessoa("Fazenda Boa Vista");
        a.setiEUnidPessoa("123");
        a.setFazendaUnidPessoa(true);
        a.setPessoa(emp);
        b.setNomeUnidPessoa("Sede");
        b.setPessoa(emp);
        a = m.gravar(a, false, null);
        b = m.gravar(b, false, null);
        Function<UnidadePessoa, Object> nome = UnidadePessoa::getNomeUnidPessoa;
        assertEquals(List.of("Fazenda Boa Vista", "ISENTO", "Sede"), Registros.valores(m.listar(null), nome));
        f.setCodUnidPessoa(a.getCodUnidPessoa());
        UnidadePessoa lida = m.listar(f).get(0);
        assertEquals("Fazenda Boa Vista/123/true/1", lida.getNomeUnidPessoa() + "/" + lida.getiEUnidPessoa() + "/"
            + lida.getFazendaUnidPessoa() + "/" + lida.getPessoa().getCodPessoa());
        f.setCodUnidPessoa(null);
        f.setNomeUnidPessoa("Sed");
        assertEquals(List.of("Sede"), Registros.valores(m.listar(f), nome));
        assertEquals(REMOVIDO, m.removerUnidadePessoa(a));
        assertEquals(List.of("ISENTO", "Sede"), Registros.valores(m.listar(null), nome));
    }

    @Test
    public void usuario() throws Exception {
        ManterUsuario m = new ManterUsuario();
        Usuario a = new Usuario(), b = new Usuario(), f = new Usuario();
        a.setNomeUsu("Carla");
        a.setLoginUsu("carla");
        a.setPessoa(new ManterPessoa().selecionarPessoa(1L));
        b.setNomeUsu("Davi");
        b.setLoginUsu("davi");
        a = m.gravar(a, false, null);
        b = m.gravar(b, false, null);
        Function<Usuario, Object> nome = Usuario::getNomeUsu;
        assertEquals(List.of("Administrador", "Carla", "Davi"), Registros.valores(m.listar(null), nome));
        f.setCodUsu(a.getCodUsu());
        assertEquals(List.of("Carla"), Registros.valores(m.listar(f), nome));
        f.setCodUsu(null);
        f.setNomeUsu("avi");
        assertEquals(List.of("Davi"), Registros.valores(m.listar(f), nome));
        Usuario lido = m.selecionarUsuario(a.getCodUsu());
        assertEquals("carla/1", lido.getLoginUsu() + "/" + lido.getPessoa().getCodPessoa());
        assertEquals(REMOVIDO, m.removerUsuario(a));
        assertEquals(List.of("Administrador", "Davi"), Registros.valores(m.listar(null), nome));
    }
}
