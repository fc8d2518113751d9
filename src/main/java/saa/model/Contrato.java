/*
 * Maps one row of the Contrato table to a Hibernate-managed object, read and written through plain
 * getters and setters. Five many-to-one references tie the contract to two Pessoa rows, a Safra, a
 * Produto and a TipoContrato. Each reference is loaded through a join in the same select and is
 * saved or updated along with the contract. Equality and hashing rest only on the generated key
 * codContrato, so an instance gets its lasting identity once the database has inserted it.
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
 * Entity for the Contrato table. contratoContrato is the contract's own number or text.
 */
@Entity
@Table(name = "Contrato")
public class Contrato implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database's identity column fills this key on insert, and it stays null until then;
     * equals and hashCode both depend on that.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codContrato")
    private Long codContrato;
    @Column(name = "contratoContrato")
    private String contratoContrato;
    /**
     * Only the calendar date is kept in the column, so any time of day set on the Date is not
     * stored.
     */
    @Column(name = "dataLancContrato")
    @Temporal(TemporalType.DATE)
    private Date dataLancContrato;
    /**
     * Although lazy is declared, Hibernate's JOIN fetch mode loads the referenced Pessoa with an
     * outer join in the same select. SAVE_UPDATE means that saving or updating the contract also
     * saves or updates the Pessoa set here. Every reference below uses the same pair of settings.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaEmpresa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaEmpresa;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaCliente", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaCliente;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codSafra", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Safra safra;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProdutoCultura", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produtoCultura;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTipoContrato", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoContrato tipoContrato;

    public Contrato() {
    }

    public Long getCodContrato() {
        return codContrato;
    }

    public void setCodContrato(Long codContrato) {
        this.codContrato = codContrato;
    }

    public String getContratoContrato() {
        return contratoContrato;
    }

    public void setContratoContrato(String contratoContrato) {
        this.contratoContrato = contratoContrato;
    }

    public Date getDataLancContrato() {
        return dataLancContrato;
    }

    public void setDataLancContrato(Date dataLancContrato) {
        this.dataLancContrato = dataLancContrato;
    }

    public Pessoa getPessoaEmpresa() {
        return pessoaEmpresa;
    }

    public void setPessoaEmpresa(Pessoa pessoaEmpresa) {
        this.pessoaEmpresa = pessoaEmpresa;
    }

    public Pessoa getPessoaCliente() {
        return pessoaCliente;
    }

    public void setPessoaCliente(Pessoa pessoaCliente) {
        this.pessoaCliente = pessoaCliente;
    }

    public Safra getSafra() {
        return safra;
    }

    public void setSafra(Safra safra) {
        this.safra = safra;
    }

    public Produto getProdutoCultura() {
        return produtoCultura;
    }

    public void setProdutoCultura(Produto produtoCultura) {
        this.produtoCultura = produtoCultura;
    }

    public TipoContrato getTipoContrato() {
        return tipoContrato;
    }

    public void setTipoContrato(TipoContrato tipoContrato) {
        this.tipoContrato = tipoContrato;
    }

    @Override
    public int hashCode() {
        // Only the key feeds the hash. A null key gives 37 * 7 = 259, and codContrato 5 gives 259
        // + 5 = 264, so the value changes when the key is assigned on insert.
        int hash = 7;
        hash = 37 * hash + (this.codContrato != null ? this.codContrato.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The runtime class must match exactly, so an instance of any subclass never equals a
        // Contrato.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Contrato other = (Contrato) obj;
        // The reference test covers the case where both keys are null, so two unsaved contracts
        // compare equal. A null key against a set key returns false, and otherwise the keys must
        // be equal by value.
        if (this.codContrato != other.codContrato && (this.codContrato == null || !this.codContrato.equals(other.codContrato))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the contract's own text only, and gives null when that field is unset.
        return this.contratoContrato;
    }
}
