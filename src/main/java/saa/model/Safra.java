/*
 * Maps the Safra table to a Hibernate entity with an IDENTITY key, a name, a text field and a
 * Boolean status. Equality and hash use codSafra alone. toString gives an HTML label with the id
 * in bold followed by the name.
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
 * Entity for the Safra table (crop season).
 */
@Entity
@Table(name = "Safra")
public class Safra implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns codSafra on insert, so the id stays null until the safra is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codSafra")
    private Long codSafra;
    @Column(name = "nomeSafra")
    private String nomeSafra;
    @Column(name = "mascaraSafra")
    private String mascaraSafra;
    /**
     * Boolean wrapper, so the value can be null as well as true or false. Unboxing it in an if
     * statement throws NullPointerException when it is null.
     */
    @Column(name = "statusSafra")
    private Boolean statusSafra;

    public Safra() {
    }

    public Long getCodSafra() {
        return codSafra;
    }

    public void setCodSafra(Long codSafra) {
        this.codSafra = codSafra;
    }

    public String getNomeSafra() {
        return nomeSafra;
    }

    public void setNomeSafra(String nomeSafra) {
        this.nomeSafra = nomeSafra;
    }

    public String getMascaraSafra() {
        return mascaraSafra;
    }

    public void setMascaraSafra(String mascaraSafra) {
        this.mascaraSafra = mascaraSafra;
    }

    public Boolean getStatusSafra() {
        return statusSafra;
    }

    public void setStatusSafra(Boolean statusSafra) {
        this.statusSafra = statusSafra;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Id 3 gives 37*7+3 = 262 and a null id gives 259.
        hash = 37 * hash + (this.codSafra != null ? this.codSafra.hashCode() : 0);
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
        final Safra other = (Safra) obj;
        // Ids are compared by value through Long.equals. Two null ids count as equal.
        if (this.codSafra != other.codSafra && (this.codSafra == null || !this.codSafra.equals(other.codSafra))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 7 and name Soja this gives <html><b>7</b> - Soja</html>, which Swing renders as
        // HTML.
        return "<html><b>" + this.codSafra + "</b> - " + this.nomeSafra + "</html>";
    }
}
