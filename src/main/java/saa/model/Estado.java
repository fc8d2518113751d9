/*
 * Maps one row of the Estado table to a key and a name. Equality and hashing use the generated key
 * codEstado alone, and the display string is HTML-marked.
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
 * Entity for the Estado table (state of a Cidade).
 */
@Entity
@Table(name = "Estado")
public class Estado implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database identity column assigns this key on insert, and it is null until the row is
     * saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codEstado")
    private Long codEstado;
    @Column(name = "nomeEstado")
    private String nomeEstado;

    public Estado() {
    }

    public Long getCodEstado() {
        return codEstado;
    }

    public void setCodEstado(Long codEstado) {
        this.codEstado = codEstado;
    }

    public String getNomeEstado() {
        return nomeEstado;
    }

    public void setNomeEstado(String nomeEstado) {
        this.nomeEstado = nomeEstado;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 259 and codEstado 4 gives 263.
        hash = 37 * hash + (this.codEstado != null ? this.codEstado.hashCode() : 0);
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
        final Estado other = (Estado) obj;
        // Two null keys count as equal, so unsaved states all compare equal to one another.
        if (this.codEstado != other.codEstado && (this.codEstado == null || !this.codEstado.equals(other.codEstado))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Key 4 with name Sul gives <html><b>4</b> - Sul</html>, and a null name prints as null.
        return "<html><b>" + this.codEstado + "</b> - " + this.nomeEstado + "</html>";
    }
}
