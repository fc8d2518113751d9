package saa;

import java.sql.Connection;
import java.lang.reflect.Field;
import java.sql.Statement;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.persistence.Id;

import saa.dao.ConexaoJDBC;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Test helper for the registry tests: rows the registries only point to, and list contents.
 */
public class Registros {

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
}
