/*
 * Maps one row of the TipoContrato table and identifies it only by its database-generated code.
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
 * Entity for the TipoContrato table.
 */
@Entity
@Table(name = "TipoContrato")
public class TipoContrato implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Set by the database on insert; equals and hashCode read only this field, so changing it on
     * an object already held in a HashSet leaves it filed under its old hash.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoContrato")
    private Long codTipoContrato;
    @Column(name = "nomeTipoContrato")
    private String nomeTipoContrato;

    public TipoContrato() {
    }

    public Long getCodTipoContrato() {
        return codTipoContrato;
    }

    public void setCodTipoContrato(Long codTipoContrato) {
        this.codTipoContrato = codTipoContrato;
    }

    public String getNomeTipoContrato() {
        return nomeTipoContrato;
    }

    public void setNomeTipoContrato(String nomeTipoContrato) {
        this.nomeTipoContrato = nomeTipoContrato;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A key of 9 gives 7*37+9 = 268; a null key gives 259.
        hash = 37 * hash + (this.codTipoContrato != null ? this.codTipoContrato.hashCode() : 0);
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
        final TipoContrato other = (TipoContrato) obj;
        // The != test compares Long references, which can differ for equal values, so equals then
        // decides; a null key here matches only a null key on the other side.
        if (this.codTipoContrato != other.codTipoContrato && (this.codTipoContrato == null || !this.codTipoContrato.equals(other.codTipoContrato))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "<html><b>" + this.codTipoContrato + "</b> - " + this.nomeTipoContrato + "</html>";
    }
}
