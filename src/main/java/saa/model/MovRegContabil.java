/*
 * Maps an accrual-basis ledger row with a posting group id, date, type letter, amount and note,
 * plus many-to-one links to the document, person, plan account and cost centre. The class itself
 * neither assigns idPartida nor checks that the debits and credits of one group balance. Equality
 * and hashing use the generated codMovRegContabil only.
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
 * Entity for the MovRegContabil table: accrual-basis entry of a Documento. Entries of one posting
 * share idPartida. tipoMovRegContabil is "D" or "C".
 */
@Entity
@Table(name = "MovRegContabil")
public class MovRegContabil implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codMovRegContabil")
    private Long codMovRegContabil;
    /**
     * Not generated: the value is whatever the caller sets, and null if none is set.
     */
    @Column(name = "idPartida")
    private Integer idPartida;
    /**
     * Stored with TemporalType.DATE, so only the calendar date survives a save and reload.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataMovRegContabil")
    private Date dataMovRegContabil;
    /**
     * A plain String column written as given.
     */
    @Column(name = "tipoMovRegContabil")
    private String tipoMovRegContabil;
    /**
     * Boxed Double; the type allows null, and no sign or range check happens here.
     */
    @Column(name = "valorMovRegContabil")
    private Double valorMovRegContabil;
    @Column(name = "obsMovRegContabil")
    private String obsMovRegContabil;
    /**
     * Each link combines two settings. Hibernate's SAVE_UPDATE cascade carries a save or update of
     * this entry through to the linked row. FetchMode.JOIN makes load-by-id and Criteria queries
     * fetch that row in the same select even though the mapping says LAZY; HQL queries keep it
     * lazy.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codDocumento", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Documento documento;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContas", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas planoContas;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codCentroCusto", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private CentroCusto centroCusto;

    /**
     * Kept public with no arguments because Hibernate instantiates the entity through it when
     * loading rows.
     */
    public MovRegContabil() {
    }

    public Long getCodMovRegContabil() {
        return codMovRegContabil;
    }

    public void setCodMovRegContabil(Long codMovRegContabil) {
        this.codMovRegContabil = codMovRegContabil;
    }

    public Integer getIdPartida() {
        return idPartida;
    }

    public void setIdPartida(Integer idPartida) {
        this.idPartida = idPartida;
    }

    public Date getDataMovRegContabil() {
        return dataMovRegContabil;
    }

    public void setDataMovRegContabil(Date dataMovRegContabil) {
        this.dataMovRegContabil = dataMovRegContabil;
    }

    public String getTipoMovRegContabil() {
        return tipoMovRegContabil;
    }

    public void setTipoMovRegContabil(String tipoMovRegContabil) {
        this.tipoMovRegContabil = tipoMovRegContabil;
    }

    public Double getValorMovRegContabil() {
        return valorMovRegContabil;
    }

    public void setValorMovRegContabil(Double valorMovRegContabil) {
        this.valorMovRegContabil = valorMovRegContabil;
    }

    public String getObsMovRegContabil() {
        return obsMovRegContabil;
    }

    public void setObsMovRegContabil(String obsMovRegContabil) {
        this.obsMovRegContabil = obsMovRegContabil;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public PlanoContas getPlanoContas() {
        return planoContas;
    }

    public void setPlanoContas(PlanoContas planoContas) {
        this.planoContas = planoContas;
    }

    public CentroCusto getCentroCusto() {
        return centroCusto;
    }

    public void setCentroCusto(CentroCusto centroCusto) {
        this.centroCusto = centroCusto;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 12 gives 37 * 7 + 12 = 271; a null key gives 259.
        hash = 37 * hash + (this.codMovRegContabil != null ? this.codMovRegContabil.hashCode() : 0);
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
        final MovRegContabil other = (MovRegContabil) obj;
        // Keys that are both null pass the first test, so two unsaved entries compare equal;
        // otherwise Long.equals compares values, for example 200 and 200 match even as separate
        // objects.
        if (this.codMovRegContabil != other.codMovRegContabil && (this.codMovRegContabil == null || !this.codMovRegContabil.equals(other.codMovRegContabil))) {
            return false;
        }
        return true;
    }
}
