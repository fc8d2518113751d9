/*
 * Maps one Romaneio row to a Hibernate entity. It holds a number, a type, a launch date and six
 * many-to-one links: the company (a Pessoa), Safra, farm unit, crop product, Bem and Veiculo. Each
 * link uses join fetch and a SAVE_UPDATE cascade, so saving a Romaneio also saves new or changed
 * linked rows. Equality and hash use codRomaneio alone. There is no toString override, so Object's
 * default text is printed.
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
 * Entity for the Romaneio table, numbered per company, tipoRomaneio and safra.
 */
@Entity
@Table(name = "Romaneio")
public class Romaneio implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns codRomaneio on insert (IDENTITY). It is separate from numeroRomaneio,
     * which is the number shown to users.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codRomaneio")
    private Long codRomaneio;
    /**
     * Plain Integer column. Nothing in this class assigns the per-company, per-type, per-safra
     * numbering or checks it for duplicates.
     */
    @Column(name = "numeroRomaneio")
    private Integer numeroRomaneio;
    @Column(name = "tipoRomaneio")
    private String tipoRomaneio;
    /**
     * TemporalType.DATE stores only the calendar date, so any time of day in the Date is dropped
     * on save.
     */
    @Column(name = "dataLancRomaneio")
    @Temporal(TemporalType.DATE)
    private Date dataLancRomaneio;
    /**
     * The company is a Pessoa row referenced through column codPessoaEmpresa. Join fetch loads it
     * in the same select as the Romaneio.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaEmpresa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaEmpresa;
    /**
     * The Safra link is one part of the numbering key together with the company and tipoRomaneio.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codSafra", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Safra safra;
    /**
     * Farm unit link in column codUnidadePessoaFaz. Talhao uses a differently named column,
     * codUnidPessoaFaz, for the same type.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidadePessoaFaz", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidadePessoaFaz;
    /**
     * Crop product stored as a Produto row, in column codProdutoCultura.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProdutoCultura", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produtoCultura;
    /**
     * Bem and Veiculo are independent links, each with its own nullable join column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codBem", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Bem bem;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codVeiculo", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Veiculo veiculo;

    public Romaneio() {
    }

    public Long getCodRomaneio() {
        return codRomaneio;
    }

    public void setCodRomaneio(Long codRomaneio) {
        this.codRomaneio = codRomaneio;
    }

    public Integer getNumeroRomaneio() {
        return numeroRomaneio;
    }

    public void setNumeroRomaneio(Integer numeroRomaneio) {
        this.numeroRomaneio = numeroRomaneio;
    }

    public String getTipoRomaneio() {
        return tipoRomaneio;
    }

    public void setTipoRomaneio(String tipoRomaneio) {
        this.tipoRomaneio = tipoRomaneio;
    }

    public Date getDataLancRomaneio() {
        return dataLancRomaneio;
    }

    public void setDataLancRomaneio(Date dataLancRomaneio) {
        this.dataLancRomaneio = dataLancRomaneio;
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

    public Bem getBem() {
        return bem;
    }

    public void setBem(Bem bem) {
        this.bem = bem;
    }

    public Veiculo getVeiculo() {
        return veiculo;
    }

    public void setVeiculo(Veiculo veiculo) {
        this.veiculo = veiculo;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Id 10 gives 37*7+10 = 269 and a null id gives 259.
        hash = 37 * hash + (this.codRomaneio != null ? this.codRomaneio.hashCode() : 0);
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
        final Romaneio other = (Romaneio) obj;
        // Two unsaved Romaneio objects with null ids compare equal, so a HashSet keeps only one of
        // them.
        if (this.codRomaneio != other.codRomaneio && (this.codRomaneio == null || !this.codRomaneio.equals(other.codRomaneio))) {
            return false;
        }
        return true;
    }
}
