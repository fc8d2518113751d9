/*
 * Maps each row of the Cidade table to a Hibernate entity with a generated key, a name and a
 * many-to-one Estado link cascaded on save and update. Equality and hash use codCidade only, and
 * toString builds an HTML label of key and name.
 */
package saa.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Entity for the Cidade table. ManterCidade filters the estado property by its code.
 */
@Entity
@Table(name = "Cidade")
public class Cidade implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codCidade")
    private Long codCidade;
    @Column(name = "nomeCidade")
    private String nomeCidade;
    /**
     * The Estado is read lazily in queries but joined in when a Cidade is loaded by id. Saving a
     * Cidade that holds a new Estado inserts that Estado too.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codEstado", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Estado estado;

    public Cidade() {
    }

    public Long getCodCidade() {
        return codCidade;
    }

    public void setCodCidade(Long codCidade) {
        this.codCidade = codCidade;
    }

    public String getNomeCidade() {
        return nomeCidade;
    }

    public void setNomeCidade(String nomeCidade) {
        this.nomeCidade = nomeCidade;
    }

    public Estado getEstado() {
        return estado;
    }

    public void setEstado(Estado estado) {
        this.estado = estado;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so codCidade 100 gives 359.
        hash = 37 * hash + (this.codCidade != null ? this.codCidade.hashCode() : 0);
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
        final Cidade other = (Cidade) obj;
        // Null keys on both sides compare equal; a null key against a set one does not.
        if (this.codCidade != other.codCidade && (this.codCidade == null || !this.codCidade.equals(other.codCidade))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Key 100 and name Londrina give <html><b>100</b> - Londrina</html>; the estado is not
        // included.
        return "<html><b>" + this.codCidade + "</b> - " + this.nomeCidade + "</html>";
    }
}
