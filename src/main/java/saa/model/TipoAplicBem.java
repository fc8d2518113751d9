/*
 * Maps the TipoAplicBem table to a Hibernate entity with an IDENTITY key and a name. Equals and
 * hashCode use the id alone, and toString gives an HTML label that shows the id in bold followed
 * by the name.
 */
package saa.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the TipoAplicBem table (kind of application in an asset: fuel, maintenance, ...).
 */
@Entity
@Table(name = "TipoAplicBem")
public class TipoAplicBem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database fills codTipoAplicBem on insert, so every unsaved instance has a null id,
     * shares the hash 259 and compares equal to the others.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoAplicBem")
    private Long codTipoAplicBem;
    @Column(name = "nomeTipoAplicBem")
    private String nomeTipoAplicBem;

    public TipoAplicBem() {
    }

    public Long getCodTipoAplicBem() {
        return codTipoAplicBem;
    }

    public void setCodTipoAplicBem(Long codTipoAplicBem) {
        this.codTipoAplicBem = codTipoAplicBem;
    }

    public String getNomeTipoAplicBem() {
        return nomeTipoAplicBem;
    }

    public void setNomeTipoAplicBem(String nomeTipoAplicBem) {
        this.nomeTipoAplicBem = nomeTipoAplicBem;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Id 8 gives 37*7+8 = 267.
        hash = 37 * hash + (this.codTipoAplicBem != null ? this.codTipoAplicBem.hashCode() : 0);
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
        final TipoAplicBem other = (TipoAplicBem) obj;
        // The != test catches both-null ids and the same Long object, and Long.equals compares the
        // rest by value.
        if (this.codTipoAplicBem != other.codTipoAplicBem && (this.codTipoAplicBem == null || !this.codTipoAplicBem.equals(other.codTipoAplicBem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 1 and name Diesel this gives <html><b>1</b> - Diesel</html>. A null name prints
        // as null.
        return "<html><b>" + this.codTipoAplicBem + "</b> - " + this.nomeTipoAplicBem + "</html>";
    }
}
