/*
 * Checks that Genesis, meeting an empty database on the first connection, creates the schema and
 * seeds one set of base records, and that a second run adds nothing. Before that, the test drops
 * every table and discards the cached EntityManagerFactory, so the check starts from nothing.
 */
package saa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Arrays;

import javax.persistence.EntityManagerFactory;

import org.junit.jupiter.api.Test;

import saa.control.Genesis;
import saa.dao.ConexaoJDBC;
import saa.dao.EntityManagerUtil;

public class GenesisTest {

    /**
     * Drops every table and the open EntityManagerFactory, so Genesis makes the first connection
     * to an empty database.
     */
    @Test
    public void primeiraConexaoCriaTabelasERegistrosBaseUmaSoVez() throws Exception {
        EntityManagerUtil.getEntityManager().close();
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement()) {
            // With foreign key checks off, the tables can be dropped in whatever order
            // Banco.tabelas lists them.
            st.execute("set foreign_key_checks = 0");
            for (String t : Banco.tabelas(st)) {
                st.execute("drop table " + t);
            }
        }
        // The factory sits in a private static field. Closing it and setting the field to null
        // leaves no factory from before the drop in use.
        Field emf = EntityManagerUtil.class.getDeclaredField("emf");
        emf.setAccessible(true);
        ((EntityManagerFactory) emf.get(null)).close();
        emf.set(null, null);

        Genesis g = new Genesis();
        g.verificarGenesis();
        // verificarGenesis on its own already creates the tables checked below, while isIniciar
        // reports that seeding is still due.
        assertTrue(g.isIniciar());
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement()) {
            assertTrue(Banco.tabelas(st).containsAll(Arrays.asList("menuarvore", "menuarvoreusuario", "parceladocumento", "usuario")));
        }
        g.executaGenesis();
        assertEquals(1, Banco.contar("safra"));
        assertEquals(1, Banco.contar("grupopessoa"));
        assertEquals(1, Banco.contar("pessoa"));
        assertEquals(1, Banco.contar("unidadepessoa"));
        assertEquals(1, Banco.contar("usuario"));
        assertEquals(1, Banco.contar("moeda"));
        assertEquals(69, Banco.contar("menuarvore"));

        // A second Genesis finds the seeded data and reports nothing to start, and its
        // executaGenesis adds no duplicate rows.
        Genesis segunda = new Genesis();
        segunda.verificarGenesis();
        assertFalse(segunda.isIniciar());
        segunda.executaGenesis();
        assertEquals(1, Banco.contar("pessoa"));
        assertEquals(69, Banco.contar("menuarvore"));
    }
}
