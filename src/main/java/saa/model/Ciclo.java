/*
 * Maps each row of the Ciclo table to a minimal Hibernate entity with a generated key and a name;
 * it is compared and hashed by key alone and shown as an HTML label.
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
 * Entity for the Ciclo table (crop cycle).
 */
@Entity
@Table(name = "Ciclo")
public class Ciclo implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codCiclo")
    private Long codCiclo;
    @Column(name = "nomeCiclo")
    private String nomeCiclo;

    public Ciclo() {
    }

    public Long getCodCiclo() {
        return codCiclo;
    }

    public void setCodCiclo(Long codCiclo) {
        this.codCiclo = codCiclo;
    }

    public String getNomeCiclo() {
        return nomeCiclo;
    }

    public void setNomeCiclo(String nomeCiclo) {
        this.nomeCiclo = nomeCiclo;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so codCiclo 2 gives 261 and a null key gives
        // 259.
        hash = 37 * hash + (this.codCiclo != null ? this.codCiclo.hashCode() : 0);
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
        final Ciclo other = (Ciclo) obj;
        // Two unsaved cycles, both with null keys, compare equal.
        if (this.codCiclo != other.codCiclo && (this.codCiclo == null || !this.codCiclo.equals(other.codCiclo))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Key 2 and name Precoce give <html><b>2</b> - Precoce</html>; a null name appears as the
        // word null.
        return "<html><b>" + this.codCiclo + "</b> - " + this.nomeCiclo + "</html>";
    }
}
