/*
 * Reads and writes the menu tree with plain JDBC instead of JPA. Each method opens a new
 * connection through ConexaoJDBC, runs one statement, and closes the connection in finally. The
 * three list methods map each row to a MenuArvore the same way, parsing codigoMenuArvore and
 * codigoPai from their text form. SQL errors and close failures become RuntimeExceptions. Because
 * the open connection sits in the field con, calls on one instance must not overlap.
 */
package saa.dao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import saa.model.MenuArvore;

public class MenuArvoreDao {

    /**
     * Connection of the call in progress; each method overwrites it on entry.
     */
    Connection con;

    public List<MenuArvore> listarTelas(String condicao) {
        List<MenuArvore> menus = new ArrayList<>();
        con = new ConexaoJDBC().conectar();
        String query = "";
        if ("".equals(condicao)) {
            // Lists only screen entries, rows whose internalFrame contains "IF_". In LIKE the
            // underscore stands for any single character.
            query = "select * from menuArvore m where internalFrame like '%IF_%' order by nomeMenu";
        } else {
            // Nothing follows condicao, so it must begin with "and" and may carry its own order
            // by.
            query = "select * from menuArvore m where 1=1 " + condicao;
        }
        try {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery(query);
            while (rs.next()) {
                MenuArvore menu = new MenuArvore();
                // Integer.parseInt throws NumberFormatException for a null or non-numeric code.
                // That is not an SQLException, so it leaves the method unchanged, and finally
                // still closes the connection.
                int codigoMenuArvore = Integer.parseInt(rs.getString("codigoMenuArvore"));
                String nomeMenu = rs.getString("nomeMEnu");
                int codigoPai = Integer.parseInt(rs.getString("codigoPai"));
                String nivelMenu = rs.getString("nivelMenu");
                String internalFrame = rs.getString("internalFrame");
                menu.setCodigoMenuArvore(codigoMenuArvore);
                menu.setNomeMenu(nomeMenu);
                menu.setCodigoPai(codigoPai);
                menu.setNivelMenu(nivelMenu);
                menu.setInternalFrame(internalFrame);
                menus.add(menu);
            }
        } catch (SQLException e) {
            // The SQLException is replaced by a fixed message, so its details are lost to the
            // caller.
            throw new RuntimeException("erro na selecao");
        } finally {
            try {
                // An exception thrown here replaces any exception already leaving the try block.
                con.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("erro fechar");
            }
        }
        return menus;
    }

    public List<MenuArvore> listarMenus() {
        List<MenuArvore> menus = new ArrayList<>();
        con = new ConexaoJDBC().conectar();
        // No filter and no order by: every row, in whatever order the database returns.
        String query = "select * from menuArvore m";
        try {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery(query);
            while (rs.next()) {
                MenuArvore menu = new MenuArvore();
                int codigoMenuArvore = Integer.parseInt(rs.getString("codigoMenuArvore"));
                String nomeMenu = rs.getString("nomeMEnu");
                int codigoPai = Integer.parseInt(rs.getString("codigoPai"));
                String nivelMenu = rs.getString("nivelMenu");
                String internalFrame = rs.getString("internalFrame");
                menu.setCodigoMenuArvore(codigoMenuArvore);
                menu.setNomeMenu(nomeMenu);
                menu.setCodigoPai(codigoPai);
                menu.setNivelMenu(nivelMenu);
                menu.setInternalFrame(internalFrame);
                menus.add(menu);
            }
        } catch (SQLException e) {
            throw new RuntimeException("erro na selecao");
        } finally {
            try {
                con.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("erro fechar");
            }
        }
        return menus;
    }

    public List<MenuArvore> listarMenusUsuario(Long codigoUsuario) {
        List<MenuArvore> menus = new ArrayList<>();
        con = new ConexaoJDBC().conectar();
        // The join keeps only menus linked to this user in menuArvoreUsuario. A null id becomes
        // "codigoUsuario=null", which matches no rows in SQL.
        String query = "select * from menuArvore m join menuArvoreUsuario mu on m.codigoMenuArvore=mu.codigoMenuArvore and mu.codigoUsuario=" + codigoUsuario;
        try {
            Statement stmt = con.createStatement();
            ResultSet rs = stmt.executeQuery(query);
            while (rs.next()) {
                MenuArvore menu = new MenuArvore();
                int codigoMenuArvore = Integer.parseInt(rs.getString("codigoMenuArvore"));
                String nomeMenu = rs.getString("nomeMEnu");
                int codigoPai = Integer.parseInt(rs.getString("codigoPai"));
                String nivelMenu = rs.getString("nivelMenu");
                String internalFrame = rs.getString("internalFrame");
                menu.setCodigoMenuArvore(codigoMenuArvore);
                menu.setNomeMenu(nomeMenu);
                menu.setCodigoPai(codigoPai);
                menu.setNivelMenu(nivelMenu);
                menu.setInternalFrame(internalFrame);
                menus.add(menu);
            }
        } catch (SQLException e) {
            // Same fixed message as the other list methods.
            throw new RuntimeException("erro na selecao");
        } finally {
            try {
                con.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("erro fechar");
            }
        }
        return menus;
    }

    public void gravar(String comando) {
        con = new ConexaoJDBC().conectar();
        try {
            Statement stmt = con.createStatement();
            // Runs the given text as is, for insert, update or delete; the row count executeUpdate
            // returns is discarded.
            stmt.executeUpdate(comando);
        } catch (SQLException e) {
            // Unlike the list methods, the database's own message is kept.
            throw new RuntimeException(e.getMessage());
        } finally {
            try {
                con.close();
            } catch (Exception e) {
                e.printStackTrace();
                throw new RuntimeException("Problemas ao fechar a conexão com o Banco de Dados");
            }
        }
    }

}
