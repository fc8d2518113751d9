/*
 * Base of the registry tests: JUnit runs dialogos once per test class and banco before every test,
 * so each test starts from the Genesis records alone.
 */
package saa;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import saa.dao.ConexaoJDBC;

/** Test helper for the registry tests: Genesis database before each test, dialogs answered. */
public abstract class Cadastro {

    /**
     * Messages the controllers return after a save or a removal.
     */
    static final String OK = "Registro gravado com sucesso", REMOVIDO = "Registro removido com Sucesso";

    @BeforeAll
    public static void dialogos() {
        Dialogos.responder();
    }

    @BeforeEach
    public void banco() throws Exception {
        Banco.iniciar();
    }

    /** Rows of a query as "a/b;" (empty for an update). */
    static String sql(String sql) throws Exception {
        StringBuilder s = new StringBuilder();
        try (Connection c = new ConexaoJDBC().conectar(); Statement st = c.createStatement()) {
            // execute is true only when the statement yields a result set. Inserts leave the
            // builder empty. Two rows of two columns come out as "1/PR;2/MT;".
            if (st.execute(sql)) {
                ResultSet rs = st.getResultSet();
                int n = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    for (int i = 1; i <= n; i++) {
                        s.append(rs.getString(i)).append(i < n ? "/" : ";");
                    }
                }
            }
        }
        return s.toString();
    }
}
