/*
 * Maps a cash ledger entry row with its date, debit or credit type, amount, note and an optional
 * dataConciliacao date, linked many-to-one to a plan account, cost centre, person, document and
 * settlement item. The entity only stores values: this class applies no check on the type letter,
 * the sign of the amount or which links are set. Equality and hashing use the generated key alone,
 * so two entries compare equal only when both carry the same saved codMovRegCaixa, or when both
 * are still unsaved.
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
 * Entity for the MovRegCaixa table: one cash entry, debit ("D") or credit ("C") on a plan
 * account. The entries written together for one ItensBaixa share an idPartida.
 */
@Entity
@Table(name = "MovRegCaixa")
public class MovRegCaixa implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codMovRegCaixa")
    private Long codMovRegCaixa;
    /**
     * Integer, so it is null when not set; nothing in this class makes the entries of one
     * idPartida agree in date or balance.
     */
    @Column(name = "idPartida")
    private Integer idPartida;
    /**
     * TemporalType.DATE stores only the calendar date, so any time of day in the Date is dropped
     * on save and comes back as midnight on load.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataMovRegCaixa")
    private Date dataMovRegCaixa;
    @Column(name = "tipoMovRegCaixa")
    private String tipoMovRegCaixa;
    /**
     * Boxed Double, so the value may be null and callers unboxing it must check first.
     */
    @Column(name = "valorMovRegCaixa")
    private Double valorMovRegCaixa;
    @Column(name = "obsMovRegCaixa")
    private String obsMovRegCaixa;
    /**
     * Left null on a new instance and, like dataMovRegCaixa, written as a date only.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataConciliacao")
    private Date dataConciliacao;
    /**
     * All five links use the same pattern. SAVE_UPDATE cascades a save or update of this entry to
     * the linked row, and FetchMode.JOIN makes load-by-id and Criteria queries fetch that row in
     * the same select in spite of LAZY. HQL queries do not apply the join.
     */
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
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codDocumento", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Documento documento;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codItensBaixa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private ItensBaixa itensBaixa;

    public MovRegCaixa() {
    }

    public Long getCodMovRegCaixa() {
        return codMovRegCaixa;
    }

    public void setCodMovRegCaixa(Long codMovRegCaixa) {
        this.codMovRegCaixa = codMovRegCaixa;
    }

    public Integer getIdPartida() {
        return idPartida;
    }

    public void setIdPartida(Integer idPartida) {
        this.idPartida = idPartida;
    }

    public Date getDataMovRegCaixa() {
        return dataMovRegCaixa;
    }

    public void setDataMovRegCaixa(Date dataMovRegCaixa) {
        this.dataMovRegCaixa = dataMovRegCaixa;
    }

    public String getTipoMovRegCaixa() {
        return tipoMovRegCaixa;
    }

    public void setTipoMovRegCaixa(String tipoMovRegCaixa) {
        this.tipoMovRegCaixa = tipoMovRegCaixa;
    }

    public Double getValorMovRegCaixa() {
        return valorMovRegCaixa;
    }

    public void setValorMovRegCaixa(Double valorMovRegCaixa) {
        this.valorMovRegCaixa = valorMovRegCaixa;
    }

    public String getObsMovRegCaixa() {
        return obsMovRegCaixa;
    }

    public void setObsMovRegCaixa(String obsMovRegCaixa) {
        this.obsMovRegCaixa = obsMovRegCaixa;
    }

    public Date getDataConciliacao() {
        return dataConciliacao;
    }

    public void setDataConciliacao(Date dataConciliacao) {
        this.dataConciliacao = dataConciliacao;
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

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public ItensBaixa getItensBaixa() {
        return itensBaixa;
    }

    public void setItensBaixa(ItensBaixa itensBaixa) {
        this.itensBaixa = itensBaixa;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 10 gives 47 * 7 + 10 = 339; a null key gives 329.
        hash = 47 * hash + (this.codMovRegCaixa != null ? this.codMovRegCaixa.hashCode() : 0);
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
        final MovRegCaixa other = (MovRegCaixa) obj;
        // The reference comparison catches keys that are both null or the same object; distinct
        // Long objects with the same value then pass through equals.
        if (this.codMovRegCaixa != other.codMovRegCaixa && (this.codMovRegCaixa == null || !this.codMovRegCaixa.equals(other.codMovRegCaixa))) {
            return false;
        }
        return true;
    }
}
