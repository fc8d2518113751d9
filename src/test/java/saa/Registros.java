package saa;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import saa.dao.ConexaoJDBC;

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
}
