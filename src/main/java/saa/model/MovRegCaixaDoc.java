/*
 * Maps a cash-basis entry row tied to a Documento, holding date, type letter, amount and note plus
 * many-to-one links to the document, person, plan account and cost centre. Unlike MovRegCaixa and
 * MovRegContabil, it has no idPartida, so entries written for one document relate only through
 * codDocumento. Nothing here validates the values; equality and hashing use the generated key
 * only.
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
 * Entity for the MovRegCaixaDoc table: cash-basis entry generated from a Documento by its
 * RegraOperacao. tipoMovRegCaixaDoc is "D" or "C".
 */
@Entity
@Table(name = "MovRegCaixaDoc")
public class MovRegCaixaDoc implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codMovRegCaixaDoc")
    private Long codMovRegCaixaDoc;
    /**
     * TemporalType.DATE keeps only the day, so a time set on the Date is lost once the entry is
     * stored and reloaded.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataMovRegCaixaDoc")
    private Date dataMovRegCaixaDoc;
    /**
     * A plain String column; whatever value is set here is written as given.
     */
    @Column(name = "tipoMovRegCaixaDoc")
    private String tipoMovRegCaixaDoc;
    /**
     * Boxed, so it can be null, and this class puts no bound on its sign or size.
     */
    @Column(name = "valorMovRegCaixaDoc")
    private Double valorMovRegCaixaDoc;
    @Column(name = "obsMovRegCaixaDoc")
    private String obsMovRegCaixaDoc;
    /**
     * All four links share one setup. The SAVE_UPDATE cascade saves or updates the linked row
     * whenever this entry is saved or updated, and FetchMode.JOIN makes load-by-id and Criteria
     * queries pull the link in the same select despite LAZY, while HQL leaves it lazy.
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
     * Hibernate needs this no-argument constructor to build instances when loading rows.
     */
    public MovRegCaixaDoc() {
    }

    public Long getCodMovRegCaixaDoc() {
        return codMovRegCaixaDoc;
    }

    public void setCodMovRegCaixaDoc(Long codMovRegCaixaDoc) {
        this.codMovRegCaixaDoc = codMovRegCaixaDoc;
    }

    public Date getDataMovRegCaixaDoc() {
        return dataMovRegCaixaDoc;
    }

    public void setDataMovRegCaixaDoc(Date dataMovRegCaixaDoc) {
        this.dataMovRegCaixaDoc = dataMovRegCaixaDoc;
    }

    public String getTipoMovRegCaixaDoc() {
        return tipoMovRegCaixaDoc;
    }

    public void setTipoMovRegCaixaDoc(String tipoMovRegCaixaDoc) {
        this.tipoMovRegCaixaDoc = tipoMovRegCaixaDoc;
    }

    public Double getValorMovRegCaixaDoc() {
        return valorMovRegCaixaDoc;
    }

    public void setValorMovRegCaixaDoc(Double valorMovRegCaixaDoc) {
        this.valorMovRegCaixaDoc = valorMovRegCaixaDoc;
    }

    public String getObsMovRegCaixaDoc() {
        return obsMovRegCaixaDoc;
    }

    public void setObsMovRegCaixaDoc(String obsMovRegCaixaDoc) {
        this.obsMovRegCaixaDoc = obsMovRegCaixaDoc;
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
        // Key 4 gives 37 * 7 + 4 = 263; a null key gives 259.
        hash = 37 * hash + (this.codMovRegCaixaDoc != null ? this.codMovRegCaixaDoc.hashCode() : 0);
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
        final MovRegCaixaDoc other = (MovRegCaixaDoc) obj;
        // Two unsaved entries pass the reference test and compare equal; saved entries match when
        // their keys hold the same value, even as different Long objects.
        if (this.codMovRegCaixaDoc != other.codMovRegCaixaDoc && (this.codMovRegCaixaDoc == null || !this.codMovRegCaixaDoc.equals(other.codMovRegCaixaDoc))) {
            return false;
        }
        return true;
    }
}
