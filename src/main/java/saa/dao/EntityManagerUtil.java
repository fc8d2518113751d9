/*
 * Builds one shared JPA EntityManagerFactory on first use and returns a new EntityManager from it
 * on every call. The first call reads host, port, database name and database type from the
 * properties file ./conf/conexao.saa. It turns the type into a JDBC driver class, a Hibernate
 * dialect and a JDBC URL, then passes these with fixed connection settings to the "SAA"
 * persistence unit. Errors while reading the file or building the factory are shown in a Swing
 * dialog rather than thrown.
 */
package saa.dao;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.swing.JOptionPane;

public class EntityManagerUtil {

    /**
     * Shared by all callers; stays null until a build succeeds, so a failed build is tried again
     * on the next call.
     */
    private static EntityManagerFactory emf;

    public static EntityManager getEntityManager() {
        if (emf == null) {
            
            // lê os parâmetros de conexão do arquivo de configuração
            try{
                FileInputStream fis = new FileInputStream("./conf/conexao.saa");
                
                Properties props = new Properties();
                try {                                       
                    props.load(fis);
                    fis.close();
                } catch (IOException ex) {
                    JOptionPane.showMessageDialog(null, ex);
                }
                String host = props.getProperty("Host");
                String porta = props.getProperty("Porta");
                String SGBD = "";
                String dialeto = "";
                String url = "jdbc:";
                
                // The database type is compared case-insensitively, so "sqlserver" or "MYSQL"
                // match too. Any other value leaves driver and dialect empty and the URL as just
                // "jdbc:". A missing SGBD key throws inside the try and ends in the generic error
                // dialog.
                if ("SQLServer".toUpperCase().equals(props.getProperty("SGBD").toUpperCase()) ) {
                    SGBD = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
                    dialeto = "org.hibernate.dialect.SQLServerDialect";
                    url += "sqlserver://" + host + ":" + porta + ";databaseName=" + props.getProperty("Banco");
                } else if ("MySql".toUpperCase().equals(props.getProperty("SGBD").toUpperCase()) ) {
                    SGBD = "com.mysql.jdbc.Driver";
                    dialeto = "org.hibernate.dialect.MySQL57Dialect";
                    url += "mysql://" + host+ ":" + porta + "/" + props.getProperty("Banco");
                }
                
                Map<String, String> hibernate = new HashMap<String, String>();
                hibernate.put("hibernate.connection.url", url);
                hibernate.put("hibernate.connection.driver_class", SGBD);
                hibernate.put("hibernate.connection.username", "app_user");
                hibernate.put("hibernate.connection.password", "CHANGE_ME");
                hibernate.put("hibernate.dialect", dialeto);
                hibernate.put("hibernate.show_sql", "false");
                hibernate.put("hibernate.format_sql", "true");
                // "update" lets Hibernate alter the schema to fit the mapped entities when the
                // factory starts.
                hibernate.put("hibernate.hbm2ddl.auto", "update");
                emf = Persistence.createEntityManagerFactory("SAA",hibernate);              
            } catch (FileNotFoundException ex) {
                JOptionPane.showMessageDialog(null, ex);
            } catch (Exception e) {
                JOptionPane.showMessageDialog(null, "\nErro: " + e.getCause());
            }
        }        
        // Each call gets its own manager; closing it is left to the holder.
        return emf.createEntityManager();
    }
}
