/*
 * Maps one row of UnidadePessoa, holding a name, a mascara string, the iEUnidPessoa string and a
 * fazendaUnidPessoa flag, and links it to its Pessoa through codPessoa. The link cascades saves,
 * so saving a unit also saves or updates the Pessoa assigned to it. Equality and hashing use only
 * the generated codUnidPessoa, and toString renders code and name as an HTML label.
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
 * Entity for the UnidadePessoa table (a unit of a Pessoa, e.g. a farm, with its state
 * registration iEUnidPessoa).
 */
@Entity
@Table(name = "UnidadePessoa")
public class UnidadePessoa implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codUnidPessoa")
    private Long codUnidPessoa;
    @Column(name = "nomeUnidPessoa")
    private String nomeUnidPessoa;
    @Column(name = "mascaraUnidPessoa")
    private String mascaraUnidPessoa;
    /**
     * Free text; nothing in this class checks its format or length.
     */
    @Column(name = "iEUnidPessoa")
    private String iEUnidPessoa;
    /**
     * A Boolean object, so the column can be null; unboxing getFazendaUnidPessoa() straight into a
     * boolean throws NullPointerException on such rows.
     */
    @Column(name = "fazendaUnidPessoa")
    private Boolean fazendaUnidPessoa;
    /**
     * Lazy link marked for an outer-join fetch; SAVE_UPDATE cascade means assigning a new Pessoa
     * and saving this unit inserts the Pessoa as well.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;

    public UnidadePessoa() {
    }

    public Long getCodUnidPessoa() {
        return codUnidPessoa;
    }

    public void setCodUnidPessoa(Long codUnidPessoa) {
        this.codUnidPessoa = codUnidPessoa;
    }

    public String getNomeUnidPessoa() {
        return nomeUnidPessoa;
    }

    public void setNomeUnidPessoa(String nomeUnidPessoa) {
        this.nomeUnidPessoa = nomeUnidPessoa;
    }

    public String getMascaraUnidPessoa() {
        return mascaraUnidPessoa;
    }

    public void setMascaraUnidPessoa(String mascaraUnidPessoa) {
        this.mascaraUnidPessoa = mascaraUnidPessoa;
    }

    public String getiEUnidPessoa() {
        return iEUnidPessoa;
    }

    public void setiEUnidPessoa(String iEUnidPessoa) {
        this.iEUnidPessoa = iEUnidPessoa;
    }

    public Boolean getFazendaUnidPessoa() {
        return fazendaUnidPessoa;
    }

    public void setFazendaUnidPessoa(Boolean fazendaUnidPessoa) {
        this.fazendaUnidPessoa = fazendaUnidPessoa;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 10 gives 7*37+10 = 269; a null key gives 259.
        hash = 37 * hash + (this.codUnidPessoa != null ? this.codUnidPessoa.hashCode() : 0);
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
        final UnidadePessoa other = (UnidadePessoa) obj;
        // The keys alone decide: same value, or both null, means equal, whatever the names, flags
        // or Pessoa.
        if (this.codUnidPessoa != other.codUnidPessoa && (this.codUnidPessoa == null || !this.codUnidPessoa.equals(other.codUnidPessoa))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows code and name only, for example "<html><b>10</b> - Sede</html>".
        return "<html><b>" + this.codUnidPessoa + "</b> - " + this.nomeUnidPessoa + "</html>";
    }
}
