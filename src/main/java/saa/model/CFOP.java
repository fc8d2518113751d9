/*
 * Maps each row of the CFOP table to a plain Hibernate entity with a generated key, a number and a
 * name; equals and hashCode use the key only, and toString shows the number.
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
 * Entity for the CFOP table (fiscal operation code). numeroCFOP is text, ManterCFOP filters it with like.
 */
@Entity
@Table(name = "CFOP")
public class CFOP implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codCFOP")
    private Long codCFOP;
    /**
     * Kept as a String, so leading zeros and separators survive, and comparisons are textual
     * rather than numeric.
     */
    @Column(name = "numeroCFOP")
    private String numeroCFOP;
    @Column(name = "nomeCFOP")
    private String nomeCFOP;

    public CFOP() {
    }

    public Long getCodCFOP() {
        return codCFOP;
    }

    public void setCodCFOP(Long codCFOP) {
        this.codCFOP = codCFOP;
    }

    public String getNumeroCFOP() {
        return numeroCFOP;
    }

    public void setNumeroCFOP(String numeroCFOP) {
        this.numeroCFOP = numeroCFOP;
    }

    public String getNomeCFOP() {
        return nomeCFOP;
    }

    public void setNomeCFOP(String nomeCFOP) {
        this.nomeCFOP = nomeCFOP;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so codCFOP 1 gives 260 and a null key gives 259.
        hash = 37 * hash + (this.codCFOP != null ? this.codCFOP.hashCode() : 0);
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
        final CFOP other = (CFOP) obj;
        // Null keys on both sides count as equal, so any two unsaved CFOPs compare equal,
        // placeholder instances included.
        if (this.codCFOP != other.codCFOP && (this.codCFOP == null || !this.codCFOP.equals(other.codCFOP))) {
            return false;
        }
        return true;
    }

    /**
     * Returns null when numeroCFOP is unset.
     */
    @Override
    public String toString() {
        // ManterCFOP.listar(int) adds a placeholder holding only numeroCFOP "...".
        return this.numeroCFOP;
    }
}
