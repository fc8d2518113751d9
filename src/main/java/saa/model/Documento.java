/*
 * Maps one row of the Documento table: a number, issue and entry dates, text and freight fields, a
 * net value, and many-to-one links to a TipoOperacao, three Pessoa rows and a UnidadePessoa. Each
 * link is loaded through a join in the same select and cascaded on save or update. The formatted
 * issue date is delegated to Util. Equality and hashing use only the generated key codDoc, and
 * toString builds HTML markup from codDoc and numDoc.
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
 * Entity for the Documento table (fiscal/financial document). pessoaEmp is the company that owns
 * the document, pessoaFiscal the issuer and pessoaFinan the party that pays or receives.
 */
@Entity
@Table(name = "Documento")
public class Documento implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database generates this key on insert, and it is null before then. numDoc below is a
     * separate column and plays no part in equality or hashing.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codDoc")
    private Long codDoc;
    @Column(name = "numDoc")
    private Long numDoc;
    /**
     * Only the calendar date is persisted for both dates here, so the time portion of a Date set
     * on either one is lost.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataEmissaoDoc")
    private Date dataEmissaoDoc;
    @Temporal(TemporalType.DATE)
    @Column(name = "dataEntradaDoc")
    private Date dataEntradaDoc;
    @Column(name = "historicoDoc")
    private String historicoDoc;
    @Column(name = "tipoFreteDoc")
    private String tipoFreteDoc;
    @Column(name = "valorLiqDoc")
    private Double valorLiqDoc;
    /**
     * Every reference from here on is declared lazy, but Hibernate's JOIN mode fetches it with a
     * join in the same select. SAVE_UPDATE saves or updates the referenced row along with the
     * document.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTipoOper", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoOperacao tipoOper;
    /**
     * pessoaEmp, pessoaFiscal and pessoaFinan are three independent columns pointing at Pessoa, so
     * one Pessoa may fill more than one role and nothing here ties them together.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaEmp", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaEmp;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaFiscal", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaFiscal;
    /**
     * This link is kept apart from pessoaFiscal, in its own column codUnidPessoaFiscal, and
     * nothing in this class checks that the unit matches that Pessoa.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidPessoaFiscal", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidPessoaFiscal;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaFinan", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaFinan;

    public Documento() {
    }

    public Long getCodDoc() {
        return codDoc;
    }

    public void setCodDoc(Long codDoc) {
        this.codDoc = codDoc;
    }

    public Long getNumDoc() {
        return numDoc;
    }

    public void setNumDoc(Long numDoc) {
        this.numDoc = numDoc;
    }

    public Date getDataEmissaoDoc() {
        return dataEmissaoDoc;
    }

    public void setDataEmissaoDoc(Date dataEmissaoDoc) {
        this.dataEmissaoDoc = dataEmissaoDoc;
    }

    /**
     * Emission date as dd/MM/yyyy; dataEmissaoDoc must be set.
     */
    public String getDataEmissaoDocFormatada() {
        // The text is recomputed from dataEmissaoDoc on every call and nothing is cached, so a
        // later setDataEmissaoDoc shows up on the next call.
        return Util.dataFormatoPadrao(this.dataEmissaoDoc);
    }

    public Date getDataEntradaDoc() {
        return dataEntradaDoc;
    }

    public void setDataEntradaDoc(Date dataEntradaDoc) {
        this.dataEntradaDoc = dataEntradaDoc;
    }

    public String getHistoricoDoc() {
        return historicoDoc;
    }

    public void setHistoricoDoc(String historicoDoc) {
        this.historicoDoc = historicoDoc;
    }

    public String getTipoFreteDoc() {
        return tipoFreteDoc;
    }

    public void setTipoFreteDoc(String tipoFreteDoc) {
        this.tipoFreteDoc = tipoFreteDoc;
    }

    public Double getValorLiqDoc() {
        return valorLiqDoc;
    }

    public void setValorLiqDoc(Double valorLiqDoc) {
        this.valorLiqDoc = valorLiqDoc;
    }

    public TipoOperacao getTipoOper() {
        return tipoOper;
    }

    public void setTipoOper(TipoOperacao tipoOper) {
        this.tipoOper = tipoOper;
    }

    public Pessoa getPessoaEmp() {
        return pessoaEmp;
    }

    public void setPessoaEmp(Pessoa pessoaEmp) {
        this.pessoaEmp = pessoaEmp;
    }

    public Pessoa getPessoaFiscal() {
        return pessoaFiscal;
    }

    public void setPessoaFiscal(Pessoa pessoaFiscal) {
        this.pessoaFiscal = pessoaFiscal;
    }

    public UnidadePessoa getUnidPessoaFiscal() {
        return unidPessoaFiscal;
    }

    public void setUnidPessoaFiscal(UnidadePessoa unidPessoaFiscal) {
        this.unidPessoaFiscal = unidPessoaFiscal;
    }

    public Pessoa getPessoaFinan() {
        return pessoaFinan;
    }

    public void setPessoaFinan(Pessoa pessoaFinan) {
        this.pessoaFinan = pessoaFinan;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 259 and codDoc 100 gives 359, so the hash changes once the document is
        // inserted.
        hash = 37 * hash + (this.codDoc != null ? this.codDoc.hashCode() : 0);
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
        final Documento other = (Documento) obj;
        // Two unsaved documents, both with a null codDoc, compare equal; otherwise the keys must
        // match by value.
        if (this.codDoc != other.codDoc && (this.codDoc == null || !this.codDoc.equals(other.codDoc))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For codDoc 12 and numDoc 3405 this gives <html><b>12</b> - 3405</html>, and an unset
        // field appears as the text null.
        return "<html><b>" + this.codDoc + "</b> - " + this.numDoc + "</html>";
    }
}
