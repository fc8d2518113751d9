/*
 * Maps each row of the ConfigSafra table to a Hibernate entity that ties a safra and a farm unit
 * to a cycle and two products, one used as the crop and one as the cultivar. All five links are
 * many-to-one, cascaded on save and update, and joined in when the row is loaded by id. Equality
 * and hash use only the generated codConfigSafra. There is no toString override, so an instance
 * prints in Object's default form.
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
 * Entity for the ConfigSafra table: crop, cultivar and cycle of a farm in a safra.
 */
@Entity
@Table(name = "ConfigSafra")
public class ConfigSafra implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codConfigSafra")
    private Long codConfigSafra;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codSafra", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Safra safra;
    /**
     * The join column here is spelled codUnidPessoaFaz, unlike codUnidadePessoaFaz in AplicTalhao,
     * and it must match this table's column name.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidPessoaFaz", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidPessoaFaz;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codCiclo", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Ciclo ciclo;
    /**
     * Crop and cultivar are both Produto, told apart only by their join columns codProdutoCultura
     * and codProdutoCultivar. Nothing in the entity checks that the cultivar belongs to the crop.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProdutoCultura", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produtoCultura;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProdutoCultivar", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produtoCultivar;

    /**
     * Hibernate instantiates loaded rows through this public no-argument constructor and then
     * fills the fields.
     */
    public ConfigSafra() {
    }

    public Long getCodConfigSafra() {
        return codConfigSafra;
    }

    public void setCodConfigSafra(Long codConfigSafra) {
        this.codConfigSafra = codConfigSafra;
    }

    public Safra getSafra() {
        return safra;
    }

    public void setSafra(Safra safra) {
        this.safra = safra;
    }

    public UnidadePessoa getUnidPessoaFaz() {
        return unidPessoaFaz;
    }

    public void setUnidPessoaFaz(UnidadePessoa unidPessoaFaz) {
        this.unidPessoaFaz = unidPessoaFaz;
    }

    public Ciclo getCiclo() {
        return ciclo;
    }

    public void setCiclo(Ciclo ciclo) {
        this.ciclo = ciclo;
    }

    public Produto getProdutoCultura() {
        return produtoCultura;
    }

    public void setProdutoCultura(Produto produtoCultura) {
        this.produtoCultura = produtoCultura;
    }

    public Produto getProdutoCultivar() {
        return produtoCultivar;
    }

    public void setProdutoCultivar(Produto produtoCultivar) {
        this.produtoCultivar = produtoCultivar;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so codConfigSafra 8 gives 267 and a null key
        // gives 259.
        hash = 37 * hash + (this.codConfigSafra != null ? this.codConfigSafra.hashCode() : 0);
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
        final ConfigSafra other = (ConfigSafra) obj;
        // Keys are compared by reference first and then by Long.equals; both being null counts as
        // equal.
        if (this.codConfigSafra != other.codConfigSafra && (this.codConfigSafra == null || !this.codConfigSafra.equals(other.codConfigSafra))) {
            return false;
        }
        return true;
    }
}
