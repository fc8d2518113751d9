package saa;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import saa.control.Genesis;
import saa.control.ManterUsuario;
import saa.dao.ConexaoJDBC;
import saa.dao.EntityManagerUtil;
import saa.model.Util;

/**
 * Test helper: empties the database named in conf/conexao.saa and builds the base records.
 */
public class Banco {

    /**
     * Creates the tables (first connection) and deletes every row of them; no dialog answer stays
     * queued.
     */
    public static void limpar() throws Exception {
        Dialogos.limpar();
        EntityManagerUtil.getEntityManager().close();
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement()) {
            List<String> tabelas = tabelas(st);
            st.execute("set foreign_key_checks = 0");
            for (String t : tabelas) {
                st.execute("truncate table " + t);
            }
            st.execute("set foreign_key_checks = 1");
        }
    }

    /**
     * Empty database plus what Genesis creates (safra, group, company "EM", user admin, REAL,
     * menus), with the user admin as the session user.
     */
    public static void iniciar() throws Exception {
        limpar();
        Genesis g = new Genesis();
        g.verificarGenesis();
        g.executaGenesis();
        Util.setUsuario(new ManterUsuario().selecionarUsuario(1L));
    }

    public static List<String> tabelas(Statement st) throws Exception {
        List<String> tabelas = new ArrayList<String>();
        try (ResultSet rs = st.executeQuery("show tables")) {
            while (rs.next()) {
                tabelas.add(rs.getString(1));
            }
        }
        return tabelas;
    }

    public static long contar(String tabela) throws Exception {
        try (Connection con = new ConexaoJDBC().conectar(); Statement st = con.createStatement();
                ResultSet rs = st.executeQuery("select count(*) from " + tabela)) {
            rs.next();
            return rs.getLong(1);
        }
    }
}
