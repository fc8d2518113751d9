/*
 * Maps one row of the AjusteParcela table with JPA and Hibernate annotations: a generated key, the
 * type, two amounts and a note. It also links to a ParcelaDocumento, a PlanoContas and a
 * CentroCusto. Identity for equals and hashCode rests on codAjusteParcela alone, and the two
 * Formatado getters give the amounts as text through Util. Saving an adjustment also saves or
 * updates the three linked objects.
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
 * Entity for the AjusteParcela table: a surcharge or discount on a parcel, waiting for its Baixa.
 * tipoAjusteParcela holds "Acrescimo" or "Desconto", the items of the screen's type combo.
 */
@Entity
@Table(name = "AjusteParcela")
public class AjusteParcela implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database fills this on insert (IDENTITY), so it stays null until the row has been saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codAjusteParcela")
    private Long codAjusteParcela;
    @Column(name = "tipoAjusteParcela")
    private String tipoAjusteParcela;
    @Column(name = "valorPrincAjusteParcela")
    private Double valorPrincAjusteParcela;
    @Column(name = "valorAltAjusteParcela")
    private Double valorAltAjusteParcela;
    @Column(name = "obsAjusteParcela")
    private String obsAjusteParcela;
    /**
     * LAZY is declared, but Hibernate's FetchMode.JOIN loads the parcel in the same query.
     * SAVE_UPDATE cascades saves of this adjustment to the parcel. listarPorParcela in
     * AjusteParcelaDao filters on this field.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codParcelaDocumento", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private ParcelaDocumento parcelaDocumento;
    /**
     * Same mapping as parcelaDocumento, on codPlanoContasEmp; the next field repeats it on
     * codCentroCustoEmp.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContasEmp", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas planoContasEmp;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codCentroCustoEmp", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private CentroCusto centroCustoEmp;

    /**
     * JPA needs a no-argument constructor to build instances when it loads rows.
     */
    public AjusteParcela() {
    }

    public Long getCodAjusteParcela() {
        return codAjusteParcela;
    }

    public void setCodAjusteParcela(Long codAjusteParcela) {
        this.codAjusteParcela = codAjusteParcela;
    }

    public String getTipoAjusteParcela() {
        return tipoAjusteParcela;
    }

    public void setTipoAjusteParcela(String tipoAjusteParcela) {
        this.tipoAjusteParcela = tipoAjusteParcela;
    }

    public Double getValorPrincAjusteParcela() {
        return valorPrincAjusteParcela;
    }

    public void setValorPrincAjusteParcela(Double valorPrincAjusteParcela) {
        this.valorPrincAjusteParcela = valorPrincAjusteParcela;
    }

    public Double getValorAltAjusteParcela() {
        return valorAltAjusteParcela;
    }

    public void setValorAltAjusteParcela(Double valorAltAjusteParcela) {
        this.valorAltAjusteParcela = valorAltAjusteParcela;
    }

    public String getObsAjusteParcela() {
        return obsAjusteParcela;
    }

    public void setObsAjusteParcela(String obsAjusteParcela) {
        this.obsAjusteParcela = obsAjusteParcela;
    }

    public ParcelaDocumento getParcelaDocumento() {
        return parcelaDocumento;
    }

    public void setParcelaDocumento(ParcelaDocumento parcelaDocumento) {
        this.parcelaDocumento = parcelaDocumento;
    }

    public PlanoContas getPlanoContasEmp() {
        return planoContasEmp;
    }

    public void setPlanoContasEmp(PlanoContas planoContasEmp) {
        this.planoContasEmp = planoContasEmp;
    }

    public CentroCusto getCentroCustoEmp() {
        return centroCustoEmp;
    }

    public void setCentroCustoEmp(CentroCusto centroCustoEmp) {
        this.centroCustoEmp = centroCustoEmp;
    }

    /**
     * Passes the Double, which is null until set, to Util.convertDoubleEmString_Valor; what null
     * gives depends on that method.
     */
    public String getValorPrincAjusteParcelaFormatado() {
        return Util.convertDoubleEmString_Valor(valorPrincAjusteParcela);
    }

    public String getValorAltAjusteParcelaFormatado() {
        return Util.convertDoubleEmString_Valor(valorAltAjusteParcela);
    }

    @Override
    public int hashCode() {
        // Only the key counts. Id 5 gives 47*7+5 = 334, and an unsaved adjustment with a null id
        // gives 329.
        int hash = 7;
        hash = 47 * hash + (this.codAjusteParcela != null ? this.codAjusteParcela.hashCode() : 0);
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
        final AjusteParcela other = (AjusteParcela) obj;
        // The != test catches the same Long object or two nulls; otherwise equals decides. So two
        // unsaved adjustments, both with null ids, are equal, while a null key against a set key
        // makes them differ.
        if (this.codAjusteParcela != other.codAjusteParcela && (this.codAjusteParcela == null || !this.codAjusteParcela.equals(other.codAjusteParcela))) {
            return false;
        }
        return true;
    }
}
