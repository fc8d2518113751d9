/*
 * Opens a JDBC Connection. It reads SGBD, Host, Porta and Banco from the properties file, picks
 * the SQL Server or MySQL driver and url, and wraps any failure in a RuntimeException.
 */
package saa.dao;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Properties;

/**
 * Plain JDBC connection to the database named in ./conf/conexao.saa, with the same driver, url
 * and credentials as EntityManagerUtil.
 */
public class ConexaoJDBC {

    public Connection conectar() {
        try {
            FileInputStream fis = new FileInputStream("./conf/conexao.saa");
            Properties props = new Properties();
            props.load(fis);
            fis.close();
            String url;
            if ("SQLServer".toUpperCase().equals(props.getProperty("SGBD").toUpperCase())) {
                Class.forName("com.microsoft.sqlserver.jdbc.SQLServerDriver");
                url = "jdbc:sqlserver://" + props.getProperty("Host") + ":" + props.getProperty("Porta") + ";databaseName=" + props.getProperty("Banco");
            } else {
                Class.forName("com.mysql.jdbc.Driver");
                url = "jdbc:mysql://" + props.getProperty("Host") + ":" + props.getProperty("Porta") + "/" + props.getProperty("Banco");
            }
            return DriverManager.getConnection(url, "app_user", "CHANGE_ME");
        } catch (Exception e) {
            throw new RuntimeException("Problemas ao conectar com o Banco de Dados: " + e.getMessage());
        }
    }
}
