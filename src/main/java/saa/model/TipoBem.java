/*
 * Maps one row of the TipoBem table, keyed by a generated code, and renders it as a small HTML
 * label with the code in bold.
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
 * Entity for the TipoBem table (kind of asset: tractor, truck, ...).
 */
@Entity
@Table(name = "TipoBem")
public class TipoBem implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoBem")
    private Long codTipoBem;
    @Column(name = "nomeTipoBem")
    private String nomeTipoBem;

    public TipoBem() {
    }

    public Long getCodTipoBem() {
        return codTipoBem;
    }

    public void setCodTipoBem(Long codTipoBem) {
        this.codTipoBem = codTipoBem;
    }

    public String getNomeTipoBem() {
        return nomeTipoBem;
    }

    public void setNomeTipoBem(String nomeTipoBem) {
        this.nomeTipoBem = nomeTipoBem;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Only the key is hashed, with multiplier 37: 7*37 = 259, so key 5 hashes to 264 and a
        // null key to 259.
        hash = 37 * hash + (this.codTipoBem != null ? this.codTipoBem.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so an instance of any subclass never equals a TipoBem,
        // even with the same key.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TipoBem other = (TipoBem) obj;
        if (this.codTipoBem != other.codTipoBem && (this.codTipoBem == null || !this.codTipoBem.equals(other.codTipoBem))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Swing renders text beginning with <html> as HTML: key 3 and name Trator give
        // "<html><b>3</b> - Trator</html>", and an unset field shows as null.
        return "<html><b>" + this.codTipoBem + "</b> - " + this.nomeTipoBem + "</html>";
    }
}
