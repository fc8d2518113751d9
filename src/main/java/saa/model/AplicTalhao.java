/*
 * Maps each row of the AplicTalhao table to a Hibernate entity with plain getters and setters and
 * no behaviour beyond key-based equals and hashCode. The database generates codAplicTalhao. The
 * company, safra, farm unit and crop links are many-to-one references cascaded on save and update.
 * They load lazily in queries but are joined in when the entity is fetched by id.
 */
package saa.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Entity for the AplicTalhao table: an application in the field, numbered per company.
 */
@Entity
@Table(name = "AplicTalhao")
public class AplicTalhao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY leaves the key null until the insert, so equals treats any two unsaved instances as
     * the same application.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codAplicTalhao")
    private Long codAplicTalhao;
    @Column(name = "numeroAplicTalhao")
    private Integer numeroAplicTalhao;
    /**
     * Stores only the date; any time of day in the Date is dropped on write.
     */
    @Column(name = "dataAplicTalhao")
    @Temporal(TemporalType.DATE)
    private Date dataAplicTalhao;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaEmpresa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaEmpresa;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codSafra", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Safra safra;
    /**
     * Joins through codUnidadePessoaFaz. ConfigSafra spells its column for the same kind of link
     * codUnidPessoaFaz, so each mapping must keep its own table's spelling.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidadePessoaFaz", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidadePessoaFaz;
    /**
     * Points at a Produto row used as the crop. As with the other links, a new Produto set here is
     * inserted when this entity is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProdutoCultura", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produtoCultura;

    public AplicTalhao() {
    }

    public Long getCodAplicTalhao() {
        return codAplicTalhao;
    }

    public void setCodAplicTalhao(Long codAplicTalhao) {
        this.codAplicTalhao = codAplicTalhao;
    }

    public Integer getNumeroAplicTalhao() {
        return numeroAplicTalhao;
    }

    public void setNumeroAplicTalhao(Integer numeroAplicTalhao) {
        this.numeroAplicTalhao = numeroAplicTalhao;
    }

    public Date getDataAplicTalhao() {
        return dataAplicTalhao;
    }

    public void setDataAplicTalhao(Date dataAplicTalhao) {
        this.dataAplicTalhao = dataAplicTalhao;
    }

    public Pessoa getPessoaEmpresa() {
        return pessoaEmpresa;
    }

    public void setPessoaEmpresa(Pessoa pessoaEmpresa) {
        this.pessoaEmpresa = pessoaEmpresa;
    }

    public Safra getSafra() {
        return safra;
    }

    public void setSafra(Safra safra) {
        this.safra = safra;
    }

    public UnidadePessoa getUnidadePessoaFaz() {
        return unidadePessoaFaz;
    }

    public void setUnidadePessoaFaz(UnidadePessoa unidadePessoaFaz) {
        this.unidadePessoaFaz = unidadePessoaFaz;
    }

    public Produto getProdutoCultura() {
        return produtoCultura;
    }

    public void setProdutoCultura(Produto produtoCultura) {
        this.produtoCultura = produtoCultura;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so id 12 gives 271 and a null id gives 259.
        hash = 37 * hash + (this.codAplicTalhao != null ? this.codAplicTalhao.hashCode() : 0);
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
        final AplicTalhao other = (AplicTalhao) obj;
        // The keys are equal when both are null or when Long.equals holds. Different classes,
        // subclasses included, never match, because getClass() is compared before this test.
        if (this.codAplicTalhao != other.codAplicTalhao && (this.codAplicTalhao == null || !this.codAplicTalhao.equals(other.codAplicTalhao))) {
            return false;
        }
        return true;
    }
}
