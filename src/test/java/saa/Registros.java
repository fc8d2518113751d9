package saa;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.Id;

import saa.dao.ConexaoJDBC;
import saa.dao.EntityManagerUtil;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Test helper for the registry and rule tests: rows the registries only point to, records whose
 * controllers return no object, values read back and list contents.
 */
public class Registros {

    public static <T> T salvar(T o) {
        EntityManager em = EntityManagerUtil.getEntityManager();
        em.getTransaction().begin();
        T r = em.merge(o);
        em.getTransaction().commit();
        em.close();
        return r;
    }

    /** First column of the first row of sql, or null. */
    public static Object valor(String sql) throws Exception {
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement();
                ResultSet rs = st.executeQuery(sql)) {
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /** Date from dd/MM/yyyy. */
    public static Date data(String d) throws Exception {
        return new SimpleDateFormat("dd/MM/yyyy").parse(d);
    }

    public static void sql(String... comandos) throws Exception {
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement()) {
            for (String c : comandos) {
                st.execute(c);
            }
        }
    }

    /** The values f gives for the list, sorted, as text. */
    public static <T> List<String> valores(List<T> lista, Function<T, Object> f) {
        return lista.stream().map(t -> String.valueOf(f.apply(t))).sorted().collect(Collectors.toList());
    }

    public interface Lista<T> {
        List<T> de(T filtro) throws Exception;
    }

    /** Each filter, set on a new T, lists only the record whose chave is esperado. */
    public static <T> void soEsse(Lista<T> listar, Supplier<T> novo, Function<T, Object> chave, Object esperado,
            List<Consumer<T>> filtros) throws Exception {
        for (Consumer<T> f : filtros) {
            T p = novo.get();
            f.accept(p);
            assertEquals(List.of(String.valueOf(esperado)), valores(listar.de(p), chave));
        }
    }

    /** A T holding only its id, as the screens' combos hand over a row picked. */
    public static <T> T ref(Class<T> c, long id) {
        try {
            T t = c.getDeclaredConstructor().newInstance();
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(Id.class)) {
                    f.setAccessible(true);
                    f.set(t, id);
                }
            }
            return t;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public interface Acao<T> {
        Object com(T t) throws Exception;
    }

    /**
     * A registry of names: saves Alfa and Beta, lists all, by part of the name and by code (the
     * screens pass "" for an empty name; a null name is no filter either), renames Beta and removes it.
     */
    public static <T> void nomes(Supplier<T> novo, BiConsumer<T, String> nome, Function<T, Object> lerNome,
            BiConsumer<T, Long> cod, Function<T, Long> lerCod, Acao<T> gravar, Lista<T> listar, Acao<T> remover)
            throws Exception {
        for (String n : List.of("Alfa", "Beta")) {
            T t = novo.get();
            nome.accept(t, n);
            Object r = gravar.com(t);
            if (r instanceof String) {
                assertEquals("Registro gravado com sucesso", r);
            }
        }
        assertEquals(List.of("Alfa", "Beta"), valores(listar.de(null), lerNome));
        Supplier<T> filtro = () -> {
            T t = novo.get();
            nome.accept(t, "");
            return t;
        };
        T beta = listar.de(null).stream().filter(t -> "Beta".equals(lerNome.apply(t))).findFirst().get();
        soEsse(listar, filtro, lerNome, "Beta", List.of(f -> nome.accept(f, "et"), f -> cod.accept(f, lerCod.apply(beta)),
                f -> { nome.accept(f, null); cod.accept(f, lerCod.apply(beta)); }));
        nome.accept(beta, "Gama");
        gravar.com(beta);
        assertEquals(List.of("Alfa", "Gama"), valores(listar.de(null), lerNome));
        assertEquals("Registro removido com Sucesso", remover.com(beta));
        assertEquals(List.of("Alfa"), valores(listar.de(null), lerNome));
    }
}
