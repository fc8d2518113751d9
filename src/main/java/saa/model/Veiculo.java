/*
 * Maps one vehicle row, keyed by a generated code and shown by its plate.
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
 * Entity for the Veiculo table.
 */
@Entity
@Table(name = "Veiculo")
public class Veiculo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database fills this on insert, so equals and hashCode see null until the vehicle is
     * saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codVeiculo")
    private Long codVeiculo;
    @Column(name = "placaVeiculo")
    private String placaVeiculo;

    public Veiculo() {
    }

    public Long getCodVeiculo() {
        return codVeiculo;
    }

    public void setCodVeiculo(Long codVeiculo) {
        this.codVeiculo = codVeiculo;
    }

    public String getPlacaVeiculo() {
        return placaVeiculo;
    }

    public void setPlacaVeiculo(String placaVeiculo) {
        this.placaVeiculo = placaVeiculo;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 8 gives 7*37+8 = 267; a null key gives 259.
        hash = 37 * hash + (this.codVeiculo != null ? this.codVeiculo.hashCode() : 0);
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
        final Veiculo other = (Veiculo) obj;
        // Equal when both codes hold the same value or are both null; the plate is never compared.
        if (this.codVeiculo != other.codVeiculo && (this.codVeiculo == null || !this.codVeiculo.equals(other.codVeiculo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows only the plate, without the code or HTML, and returns null when placaVeiculo is
        // unset.
        return this.placaVeiculo;
    }
}
