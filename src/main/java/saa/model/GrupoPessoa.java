/*
 * Maps one row of the GrupoPessoa table to a key and a name. Equality and hashing use only the
 * generated key codGrupoPes, and the display string is HTML-marked.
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
 * Entity for the GrupoPessoa table (group a Pessoa belongs to).
 */
@Entity
@Table(name = "GrupoPessoa")
public class GrupoPessoa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database identity column fills this key on insert, and it is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codGrupoPes")
    private Long codGrupoPes;
    @Column(name = "nomeGrupoPes")
    private String nomeGrupoPes;

    public GrupoPessoa() {
    }

    public Long getCodGrupoPes() {
        return codGrupoPes;
    }

    public void setCodGrupoPes(Long codGrupoPes) {
        this.codGrupoPes = codGrupoPes;
    }

    public String getNomeGrupoPes() {
        return nomeGrupoPes;
    }

    public void setNomeGrupoPes(String nomeGrupoPes) {
        this.nomeGrupoPes = nomeGrupoPes;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 259 and codGrupoPes 6 gives 265, so the hash changes on insert.
        hash = 37 * hash + (this.codGrupoPes != null ? this.codGrupoPes.hashCode() : 0);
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
        final GrupoPessoa other = (GrupoPessoa) obj;
        // Two groups with null keys compare equal; otherwise the keys must match by value.
        if (this.codGrupoPes != other.codGrupoPes && (this.codGrupoPes == null || !this.codGrupoPes.equals(other.codGrupoPes))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Key 6 with name Norte gives <html><b>6</b> - Norte</html>, and an unset field prints as
        // null.
        return "<html><b>" + this.codGrupoPes + "</b> - " + this.nomeGrupoPes + "</html>";
    }
}
