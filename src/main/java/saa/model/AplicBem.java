/*
 * Maps each row of the AplicBem table to a Hibernate entity whose fields are reached only through
 * plain getters and setters. The database generates codAplicBem on insert, and equals and hashCode
 * compare that key alone, so identity rests on the saved row. The company, safra, asset and
 * application-type links are many-to-one references. Hibernate saves or updates them together with
 * the entity and joins them into the select when the entity is loaded by id.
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
 * Entity for the AplicBem table: an application in an asset, numbered per company. marcadorAplicBem is the
 * asset's meter (hour meter or odometer) at dataAplicBem.
 */
@Entity
@Table(name = "AplicBem")
public class AplicBem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * With IDENTITY the key comes from the database column, so it stays null on a new instance
     * until Hibernate inserts the row.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codAplicBem")
    private Long codAplicBem;
    @Column(name = "numeroAplicBem")
    private Integer numeroAplicBem;
    /**
     * Only the calendar date is mapped, so a time of day set in the Date is not kept in the
     * column.
     */
    @Column(name = "dataAplicBem")
    @Temporal(TemporalType.DATE)
    private Date dataAplicBem;
    @Column(name = "marcadorAplicBem")
    private Double marcadorAplicBem;
    /**
     * SAVE_UPDATE makes saving or updating this entity also save a new Pessoa, or write changes to
     * an existing one. Deleting the application does not cascade. The other three links below
     * carry the same cascade.
     */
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
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codBem", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Bem bem;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTipoAplicBem", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoAplicBem tipoAplicBem;

    public AplicBem() {
    }

    public Long getCodAplicBem() {
        return codAplicBem;
    }

    public void setCodAplicBem(Long codAplicBem) {
        this.codAplicBem = codAplicBem;
    }

    public Integer getNumeroAplicBem() {
        return numeroAplicBem;
    }

    public void setNumeroAplicBem(Integer numeroAplicBem) {
        this.numeroAplicBem = numeroAplicBem;
    }

    public Date getDataAplicBem() {
        return dataAplicBem;
    }

    public void setDataAplicBem(Date dataAplicBem) {
        this.dataAplicBem = dataAplicBem;
    }

    public Double getMarcadorAplicBem() {
        return marcadorAplicBem;
    }

    public void setMarcadorAplicBem(Double marcadorAplicBem) {
        this.marcadorAplicBem = marcadorAplicBem;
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

    public Bem getBem() {
        return bem;
    }

    public void setBem(Bem bem) {
        this.bem = bem;
    }

    public TipoAplicBem getTipoAplicBem() {
        return tipoAplicBem;
    }

    public void setTipoAplicBem(TipoAplicBem tipoAplicBem) {
        this.tipoAplicBem = tipoAplicBem;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so id 5 gives 264 and a null id gives 259. The
        // value changes once the database assigns the id, so an instance held in a HashSet while
        // unsaved hashes differently after saving.
        hash = 37 * hash + (this.codAplicBem != null ? this.codAplicBem.hashCode() : 0);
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
        final AplicBem other = (AplicBem) obj;
        // The != on the Long references skips the equals call when both keys are the same object
        // or both are null. Two unsaved instances therefore compare equal, while a null key
        // against a set one returns false.
        if (this.codAplicBem != other.codAplicBem && (this.codAplicBem == null || !this.codAplicBem.equals(other.codAplicBem))) {
            return false;
        }
        return true;
    }
}
