package saa.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the menuArvore table (tree of screens in the main menu). Rows are inserted by Genesis
 * with explicit codes and read by MenuArvoreDao with JDBC, so the id is not generated. codigoPai is
 * the parent's code (0 at the top) and internalFrame names the screen to open.
 */
@Entity
@Table(name = "menuArvore")
public class MenuArvore implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @Column(name = "codigoMenuArvore")
    private int codigoMenuArvore;
    @Column(name = "nomeMenu")
    private String nomeMenu;
    @Column(name = "codigoPai")
    private int codigoPai;
    @Column(name = "nivelMenu")
    private String nivelMenu;
    @Column(name = "internalFrame")
    private String internalFrame;

    public MenuArvore() {
    }

    public int getCodigoMenuArvore() {
        return codigoMenuArvore;
    }

    public void setCodigoMenuArvore(int codigoMenuArvore) {
        this.codigoMenuArvore = codigoMenuArvore;
    }

    public String getNomeMenu() {
        return nomeMenu;
    }

    public void setNomeMenu(String nomeMenu) {
        this.nomeMenu = nomeMenu;
    }

    public int getCodigoPai() {
        return codigoPai;
    }

    public void setCodigoPai(int codigoPai) {
        this.codigoPai = codigoPai;
    }

    public String getNivelMenu() {
        return nivelMenu;
    }

    public void setNivelMenu(String nivelMenu) {
        this.nivelMenu = nivelMenu;
    }

    public String getInternalFrame() {
        return internalFrame;
    }

    public void setInternalFrame(String internalFrame) {
        this.internalFrame = internalFrame;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + this.codigoMenuArvore;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MenuArvore other = (MenuArvore) obj;
        return this.codigoMenuArvore == other.codigoMenuArvore;
    }

    @Override
    public String toString() {
        // Shown as the node text of the menu JTree.
        return this.nomeMenu;
    }
}
