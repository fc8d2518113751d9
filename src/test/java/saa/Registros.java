package saa;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.EntityManager;

import saa.dao.ConexaoJDBC;
import saa.dao.EntityManagerUtil;

/**
 * Test helper: saves supporting records whose controllers return no object, and reads values back.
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
}
