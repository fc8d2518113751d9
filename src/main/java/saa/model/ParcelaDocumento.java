/*
 * Maps one instalment row of a document, holding its number, due date, boleto text, values and
 * saldo, the amounts chosen for settlement, the user who chose them, and its adjustments. Because
 * @Id sits on a field, Hibernate uses field access, so the derived getters (the R$ saldo, the
 * adjustment filters and the formatted strings) are not mapped to columns and are computed on each
 * call. The formatted getters need documento set, and the saldo getter needs all three value
 * fields non-null. Equality and hashing use codParcela only.
 */
package saa.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Entity for the ParcelaDocumento table: one instalment of a Documento, valued in R$ (Princ) and
 * in the alternative currency (Alt). The saldo is kept in the alternative currency.
 */
@Entity
@Table(name = "ParcelaDocumento")
public class ParcelaDocumento implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codParcela")
    private Long codParcela;
    /**
     * Boxed Integer; if it is null, the formatted number prints it as the text null.
     */
    @Column(name = "numeroParcela")
    private Integer numeroParcela;
    /**
     * TemporalType.DATE keeps only the day part of the due date.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "vencimentoParcela")
    private Date vencimentoParcela;
    @Column(name = "boletoParcela")
    private String boletoParcela;
    @Column(name = "valorPrincParcela")
    private Double valorPrincParcela;
    @Column(name = "valorAltParcela")
    private Double valorAltParcela;
    @Column(name = "saldoAltParcela")
    private Double saldoAltParcela;
    /**
     * Amounts the session user chose to settle; null while the parcel is not being settled.
     */
    @Column(name = "valorPrincBaixa")
    private Double valorPrincBaixa;
    @Column(name = "valorAltBaixa")
    private Double valorAltBaixa;
    /**
     * SAVE_UPDATE cascades saves and updates of the parcel to its Documento. FetchMode.JOIN loads
     * the document in the same select for load-by-id and Criteria queries despite LAZY, so in
     * those cases the document is already loaded when the formatted getters reach it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codDocumento", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Documento documento;
    /**
     * The user who marked the parcel for settlement, or null.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUsuario", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Usuario usuario;
    /**
     * Surcharges and discounts, read by the screen after the DAO's query, so loaded at once.
     * SELECT (not JOIN) keeps Criteria lookups from returning duplicated rows.
     */
    @OneToMany(mappedBy = "parcelaDocumento", fetch = FetchType.EAGER)
    @Fetch(FetchMode.SELECT)
    private List<AjusteParcela> ajustes = new ArrayList<AjusteParcela>();

    public ParcelaDocumento() {
    }

    public Long getCodParcela() {
        return codParcela;
    }

    public void setCodParcela(Long codParcela) {
        this.codParcela = codParcela;
    }

    public Integer getNumeroParcela() {
        return numeroParcela;
    }

    public void setNumeroParcela(Integer numeroParcela) {
        this.numeroParcela = numeroParcela;
    }

    public Date getVencimentoParcela() {
        return vencimentoParcela;
    }

    public void setVencimentoParcela(Date vencimentoParcela) {
        this.vencimentoParcela = vencimentoParcela;
    }

    public String getBoletoParcela() {
        return boletoParcela;
    }

    public void setBoletoParcela(String boletoParcela) {
        this.boletoParcela = boletoParcela;
    }

    public Double getValorPrincParcela() {
        return valorPrincParcela;
    }

    public void setValorPrincParcela(Double valorPrincParcela) {
        this.valorPrincParcela = valorPrincParcela;
    }

    public Double getValorAltParcela() {
        return valorAltParcela;
    }

    public void setValorAltParcela(Double valorAltParcela) {
        this.valorAltParcela = valorAltParcela;
    }

    public Double getSaldoAltParcela() {
        return saldoAltParcela;
    }

    public void setSaldoAltParcela(Double saldoAltParcela) {
        this.saldoAltParcela = saldoAltParcela;
    }

    /**
     * The R$ saldo follows the alternative-currency saldo, which is the one a Baixa reduces:
     * value 1000 R$ / 500 alt with saldo 200 alt gives 400 R$.
     */
    public Double getSaldoPrincParcela() {
        // Unboxing throws NullPointerException if any of the three values is null. Because this is
        // double division, a zero valorAltParcela gives Infinity, or NaN when the numerator is
        // also zero.
        return valorPrincParcela * saldoAltParcela / valorAltParcela;
    }

    public Double getValorPrincBaixa() {
        return valorPrincBaixa;
    }

    public void setValorPrincBaixa(Double valorPrincBaixa) {
        this.valorPrincBaixa = valorPrincBaixa;
    }

    public Double getValorAltBaixa() {
        return valorAltBaixa;
    }

    public void setValorAltBaixa(Double valorAltBaixa) {
        this.valorAltBaixa = valorAltBaixa;
    }

    public Documento getDocumento() {
        return documento;
    }

    public void setDocumento(Documento documento) {
        this.documento = documento;
    }

    public Usuario getUsuario() {
        return usuario;
    }

    public void setUsuario(Usuario usuario) {
        this.usuario = usuario;
    }

    public List<AjusteParcela> getAjustesAcrescimo() {
        // Matching is exact and case-sensitive, so only adjustments whose type is the string
        // "Acrescimo" are returned.
        return ajustesDoTipo("Acrescimo");
    }

    public List<AjusteParcela> getAjustesDesconto() {
        return ajustesDoTipo("Desconto");
    }

    /**
     * Builds a new list on each call, so adding to or removing from the result leaves the mapped
     * ajustes untouched. The literal-first equals keeps an adjustment with a null type from
     * throwing; that adjustment is just skipped. An empty ajustes yields an empty list.
     */
    private List<AjusteParcela> ajustesDoTipo(String tipo) {
        List<AjusteParcela> lista = new ArrayList<AjusteParcela>();
        for (AjusteParcela a : ajustes) {
            if (tipo.equals(a.getTipoAjusteParcela())) {
                lista.add(a);
            }
        }
        return lista;
    }

    // Getters named in the GenericaTableModel column lists of IF_PagamentoRecebimento.

    /**
     * Document number and parcel number, for example "1234/2".
     */
    public String getNumeroParcelaFormatado() {
        // Throws NullPointerException when documento is null; a null numeroParcela is concatenated
        // as the text null.
        return documento.getNumDoc() + "/" + numeroParcela;
    }

    public String getVencimentoParcelaFormatado() {
        return Util.dataFormatoPadrao(vencimentoParcela);
    }

    public Pessoa getPessoaDocumento() {
        // Reads through the documento link, so it needs documento set and, if the document was
        // loaded lazily, an open session.
        return documento.getPessoaFinan();
    }

    public String getValorPrincParcelaFormatado() {
        return Util.convertDoubleEmString_Valor(valorPrincParcela);
    }

    public String getSaldoPrincParcelaFormatado() {
        // Calls the derived saldo, so it inherits that method's null and zero behaviour before
        // formatting.
        return Util.convertDoubleEmString_Valor(getSaldoPrincParcela());
    }

    public String getValorAltParcelaFormatado() {
        return Util.convertDoubleEmString_Valor(valorAltParcela);
    }

    public String getSaldoAltParcelaFormatado() {
        return Util.convertDoubleEmString_Valor(saldoAltParcela);
    }

    public String getValorPrincBaixaFormatado() {
        return Util.convertDoubleEmString_Valor(valorPrincBaixa);
    }

    public String getValorAltBaixaFormatado() {
        return Util.convertDoubleEmString_Valor(valorAltBaixa);
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 9 gives 47 * 7 + 9 = 338; a null key gives 329.
        hash = 47 * hash + (this.codParcela != null ? this.codParcela.hashCode() : 0);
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
        final ParcelaDocumento other = (ParcelaDocumento) obj;
        // Two unsaved parcels both have null keys and compare equal; saved ones match when
        // Long.equals finds the same key value.
        if (this.codParcela != other.codParcela && (this.codParcela == null || !this.codParcela.equals(other.codParcela))) {
            return false;
        }
        return true;
    }
}
