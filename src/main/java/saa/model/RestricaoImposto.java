/*
 * Maps the RestricaoImposto table to a Hibernate entity with an IDENTITY key and a name. Equality
 * and hash use the id alone, and toString gives an HTML label that shows the id in bold followed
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
 * Entity for the RestricaoImposto table (tax restriction set on a Pessoa).
 */
@Entity
@Table(name = "RestricaoImposto")
public class RestricaoImposto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database fills codRestricaoImposto on insert. Until the row is saved the id is null, so
     * all unsaved instances share one hash and compare equal.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codRestricaoImposto")
    private Long codRestricaoImposto;
    @Column(name = "nomeRestricaoImposto")
    private String nomeRestricaoImposto;

    public RestricaoImposto() {
    }

    public Long getCodRestricaoImposto() {
        return codRestricaoImposto;
    }

    public void setCodRestricaoImposto(Long codRestricaoImposto) {
        this.codRestricaoImposto = codRestricaoImposto;
    }

    public String getNomeRestricaoImposto() {
        return nomeRestricaoImposto;
    }

    public void setNomeRestricaoImposto(String nomeRestricaoImposto) {
        this.nomeRestricaoImposto = nomeRestricaoImposto;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Id 2 gives 37*7+2 = 261 and a null id gives 259.
        hash = 37 * hash + (this.codRestricaoImposto != null ? this.codRestricaoImposto.hashCode() : 0);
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
        final RestricaoImposto other = (RestricaoImposto) obj;
        // The != test handles both-null ids and the same Long object, and Long.equals compares
        // every other pair by value.
        if (this.codRestricaoImposto != other.codRestricaoImposto && (this.codRestricaoImposto == null || !this.codRestricaoImposto.equals(other.codRestricaoImposto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 1 and name Isento this gives <html><b>1</b> - Isento</html>. A null name prints
        // as null.
        return "<html><b>" + this.codRestricaoImposto + "</b> - " + this.nomeRestricaoImposto + "</html>";
    }
}
