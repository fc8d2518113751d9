/*
 * Maps one row of the ItensBaixa table: six amounts plus links to a Baixa and a ParcelaDocumento.
 * The amounts are a value, an addition and a discount, each held in two columns suffixed Princ and
 * Alt. No method here combines them; callers read and write each amount through its own accessor.
 * Both links are fetched by join in the same select and saved along with the row, and equality and
 * hashing use only codItBaixa.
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
 * Entity for the ItensBaixa table: the share of one parcel in a Baixa, in R$ (Princ) and in the
 * alternative currency (Alt).
 */
@Entity
@Table(name = "ItensBaixa")
public class ItensBaixa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The identity column assigns this key on insert, and it is null until the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codItBaixa")
    private Long codItBaixa;
    /**
     * The six amount columns are independent nullable Doubles. Nothing here derives one from
     * another, checks a sign or range, or fills a missing amount with zero.
     */
    @Column(name = "valorPrincItBaixa")
    private Double valorPrincItBaixa;
    @Column(name = "valorAltItBaixa")
    private Double valorAltItBaixa;
    @Column(name = "acrescimoPrincItBaixa")
    private Double acrescimoPrincItBaixa;
    @Column(name = "acrescimoAltItBaixa")
    private Double acrescimoAltItBaixa;
    @Column(name = "descontoPrincItBaixa")
    private Double descontoPrincItBaixa;
    @Column(name = "descontoAltItBaixa")
    private Double descontoAltItBaixa;
    /**
     * JOIN fetch loads the Baixa in the same select despite the lazy setting, and SAVE_UPDATE
     * saves or updates it along with this item.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codBaixa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Baixa baixa;
    /**
     * As a many-to-one link on codParcelaDocumento, several item rows may point at the same
     * parcel, just as several may share one Baixa.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codParcelaDocumento", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private ParcelaDocumento parcelaDocumento;

    public ItensBaixa() {
    }

    public Long getCodItBaixa() {
        return codItBaixa;
    }

    public void setCodItBaixa(Long codItBaixa) {
        this.codItBaixa = codItBaixa;
    }

    public Double getValorPrincItBaixa() {
        return valorPrincItBaixa;
    }

    public void setValorPrincItBaixa(Double valorPrincItBaixa) {
        this.valorPrincItBaixa = valorPrincItBaixa;
    }

    public Double getValorAltItBaixa() {
        return valorAltItBaixa;
    }

    public void setValorAltItBaixa(Double valorAltItBaixa) {
        this.valorAltItBaixa = valorAltItBaixa;
    }

    public Double getAcrescimoPrincItBaixa() {
        return acrescimoPrincItBaixa;
    }

    public void setAcrescimoPrincItBaixa(Double acrescimoPrincItBaixa) {
        this.acrescimoPrincItBaixa = acrescimoPrincItBaixa;
    }

    public Double getAcrescimoAltItBaixa() {
        return acrescimoAltItBaixa;
    }

    public void setAcrescimoAltItBaixa(Double acrescimoAltItBaixa) {
        this.acrescimoAltItBaixa = acrescimoAltItBaixa;
    }

    public Double getDescontoPrincItBaixa() {
        return descontoPrincItBaixa;
    }

    public void setDescontoPrincItBaixa(Double descontoPrincItBaixa) {
        this.descontoPrincItBaixa = descontoPrincItBaixa;
    }

    public Double getDescontoAltItBaixa() {
        return descontoAltItBaixa;
    }

    public void setDescontoAltItBaixa(Double descontoAltItBaixa) {
        this.descontoAltItBaixa = descontoAltItBaixa;
    }

    public Baixa getBaixa() {
        return baixa;
    }

    public void setBaixa(Baixa baixa) {
        this.baixa = baixa;
    }

    public ParcelaDocumento getParcelaDocumento() {
        return parcelaDocumento;
    }

    public void setParcelaDocumento(ParcelaDocumento parcelaDocumento) {
        this.parcelaDocumento = parcelaDocumento;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The multiplier here is 47: a null key gives 329 and codItBaixa 8 gives 337.
        hash = 47 * hash + (this.codItBaixa != null ? this.codItBaixa.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The runtime class must match exactly, so a subclass instance never equals an ItensBaixa.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ItensBaixa other = (ItensBaixa) obj;
        // Two items with null keys compare equal, a null key against a set key gives false, and
        // otherwise the keys are compared by value.
        if (this.codItBaixa != other.codItBaixa && (this.codItBaixa == null || !this.codItBaixa.equals(other.codItBaixa))) {
            return false;
        }
        return true;
    }
}
