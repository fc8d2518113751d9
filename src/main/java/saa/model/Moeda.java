/*
 * Maps currency rows with a generated key, a name and a mask string, and renders itself as HTML
 * text for display; equality and hashing use codMoeda only.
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
 * Entity for the Moeda table (currency).
 */
@Entity
@Table(name = "Moeda")
public class Moeda implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codMoeda")
    private Long codMoeda;
    @Column(name = "nomeMoeda")
    private String nomeMoeda;
    /**
     * The mask is stored as given; no method in this class applies it.
     */
    @Column(name = "mascaraMoeda")
    private String mascaraMoeda;

    public Moeda() {
    }

    public Long getCodMoeda() {
        return codMoeda;
    }

    public void setCodMoeda(Long codMoeda) {
        this.codMoeda = codMoeda;
    }

    public String getNomeMoeda() {
        return nomeMoeda;
    }

    public void setNomeMoeda(String nomeMoeda) {
        this.nomeMoeda = nomeMoeda;
    }

    public String getMascaraMoeda() {
        return mascaraMoeda;
    }

    public void setMascaraMoeda(String mascaraMoeda) {
        this.mascaraMoeda = mascaraMoeda;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 2 gives 37 * 7 + 2 = 261; a null key gives 259.
        hash = 37 * hash + (this.codMoeda != null ? this.codMoeda.hashCode() : 0);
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
        final Moeda other = (Moeda) obj;
        if (this.codMoeda != other.codMoeda && (this.codMoeda == null || !this.codMoeda.equals(other.codMoeda))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Swing components render a string starting with <html> as HTML, so key 1 and name "Real"
        // show as a bold 1 followed by " - Real". A null key or name prints as the text null.
        return "<html><b>" + this.codMoeda + "</b> - " + this.nomeMoeda + "</html>";
    }
}
