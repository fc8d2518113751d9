/*
 * Maps each row of the CentroCusto table to a Hibernate entity with a generated key, a name, a
 * mask string and two many-to-one links, one to a Pessoa and one to a UnidadePessoa. Both links
 * cascade on save and update and are joined in when the cost centre is loaded by id. Equality and
 * hash use only codCentroCusto, and toString gives an HTML label of key and name.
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
 * Entity for the CentroCusto table: a cost centre of the company (pessoa), optionally of one of
 * its units.
 */
@Entity
@Table(name = "CentroCusto")
public class CentroCusto implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codCentroCusto")
    private Long codCentroCusto;
    @Column(name = "nomeCentroCusto")
    private String nomeCentroCusto;
    /**
     * Stored as given; the entity applies no format check to the mask.
     */
    @Column(name = "mascaraCentroCusto")
    private String mascaraCentroCusto;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;
    /**
     * May be left null. No check here ties the unit to the Pessoa above, so this class does not
     * reject a unit belonging to another company.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidadePessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidadePessoa;

    public CentroCusto() {
    }

    public Long getCodCentroCusto() {
        return codCentroCusto;
    }

    public void setCodCentroCusto(Long codCentroCusto) {
        this.codCentroCusto = codCentroCusto;
    }

    public String getNomeCentroCusto() {
        return nomeCentroCusto;
    }

    public void setNomeCentroCusto(String nomeCentroCusto) {
        this.nomeCentroCusto = nomeCentroCusto;
    }

    public String getMascaraCentroCusto() {
        return mascaraCentroCusto;
    }

    public void setMascaraCentroCusto(String mascaraCentroCusto) {
        this.mascaraCentroCusto = mascaraCentroCusto;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public UnidadePessoa getUnidadePessoa() {
        return unidadePessoa;
    }

    public void setUnidadePessoa(UnidadePessoa unidadePessoa) {
        this.unidadePessoa = unidadePessoa;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 47 * 7 plus the key's hash, so codCentroCusto 4 gives 333 and a null key
        // gives 329.
        hash = 47 * hash + (this.codCentroCusto != null ? this.codCentroCusto.hashCode() : 0);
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
        final CentroCusto other = (CentroCusto) obj;
        // Equal when both keys are null or equal as Long values; a null key against a set one is
        // not equal.
        if (this.codCentroCusto != other.codCentroCusto && (this.codCentroCusto == null || !this.codCentroCusto.equals(other.codCentroCusto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Key 4 and name Sede give <html><b>4</b> - Sede</html>, with the key in bold when shown
        // in a Swing label.
        return "<html><b>" + this.codCentroCusto + "</b> - " + this.nomeCentroCusto + "</html>";
    }
}
