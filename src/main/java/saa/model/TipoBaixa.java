/*
 * Maps one row of the TipoBaixa table to an object whose equality, hash and display text all rest
 * on the code the database generates.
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
 * Entity for the TipoBaixa table.
 */
@Entity
@Table(name = "TipoBaixa")
public class TipoBaixa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns this key on insert (IDENTITY), so it stays null on a new object until
     * Hibernate saves it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoBaixa")
    private Long codTipoBaixa;
    @Column(name = "nomeTipoBaixa")
    private String nomeTipoBaixa;

    public TipoBaixa() {
    }

    public Long getCodTipoBaixa() {
        return codTipoBaixa;
    }

    public void setCodTipoBaixa(Long codTipoBaixa) {
        this.codTipoBaixa = codTipoBaixa;
    }

    public String getNomeTipoBaixa() {
        return nomeTipoBaixa;
    }

    public void setNomeTipoBaixa(String nomeTipoBaixa) {
        this.nomeTipoBaixa = nomeTipoBaixa;
    }

    @Override
    public int hashCode() {
        // Starts at 7 and mixes in the key times 47: key 5 gives 7*47+5 = 334, and a null key
        // gives 329.
        int hash = 7;
        hash = 47 * hash + (this.codTipoBaixa != null ? this.codTipoBaixa.hashCode() : 0);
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
        final TipoBaixa other = (TipoBaixa) obj;
        // Returns false only when the references differ and the values differ too, so two unsaved
        // objects with null keys count as equal.
        if (this.codTipoBaixa != other.codTipoBaixa && (this.codTipoBaixa == null || !this.codTipoBaixa.equals(other.codTipoBaixa))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "<html><b>" + this.codTipoBaixa + "</b> - " + this.nomeTipoBaixa + "</html>";
    }
}
