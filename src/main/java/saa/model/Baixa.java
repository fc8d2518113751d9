/*
 * Maps each row of the Baixa table to a Hibernate entity that only holds values; it performs no
 * calculation or validation of its own. Its number, type, cheque data, dates and amounts are plain
 * columns. The bank account and the counterpart person are many-to-one links cascaded on save and
 * update. Identity comes from the database-generated codBaixa, and equals and hashCode use that
 * key exclusively.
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
 * Entity for the Baixa table: a payment or receipt (tipoBaixa "Pagamento" / "Recebimento") from a
 * company bank account, by recibo or cheque. Amounts are in R$.
 */
@Entity
@Table(name = "Baixa")
public class Baixa implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codBaixa")
    private Long codBaixa;
    @Column(name = "numeroBaixa")
    private Integer numeroBaixa;
    /**
     * Any string is accepted here; nothing in the entity restricts it to the two values named
     * above.
     */
    @Column(name = "tipoBaixa")
    private String tipoBaixa;
    /**
     * This is a Boolean wrapper, so the column may read back as null as well as true or false.
     * Unboxing it directly in a condition throws a NullPointerException when it is null.
     */
    @Column(name = "chequeBaixa")
    private Boolean chequeBaixa;
    /**
     * Nothing in the entity ties serieCheque or dataCompChequeBaixa to chequeBaixa; either can be
     * set or left null regardless of it.
     */
    @Column(name = "serieCheque")
    private Integer serieCheque;
    /**
     * All three dates are mapped as DATE, so only the day is persisted.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataBaixa")
    private Date dataBaixa;
    @Temporal(TemporalType.DATE)
    @Column(name = "dataCompChequeBaixa")
    private Date dataCompChequeBaixa;
    @Temporal(TemporalType.DATE)
    @Column(name = "dataConciliacao")
    private Date dataConciliacao;
    /**
     * Gross, increase, discount and net amounts are four independent columns. valorLiqBaixa is not
     * computed from the other three in this class, so changing one of them leaves the net value as
     * it was unless the caller also sets it.
     */
    @Column(name = "valorBaixa")
    private Double valorBaixa;
    @Column(name = "acrescimoBaixa")
    private Double acrescimoBaixa;
    @Column(name = "descontoBaixa")
    private Double descontoBaixa;
    @Column(name = "valorLiqBaixa")
    private Double valorLiqBaixa;
    @Column(name = "obsBaixa")
    private String obsBaixa;
    /**
     * References a Conta through codContaBancoEmpresa. With SAVE_UPDATE, saving the Baixa also
     * writes pending changes of that account, and likewise of the person below.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codContaBancoEmpresa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Conta contaBancoEmpresa;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaBaixa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaBaixa;

    public Baixa() {
    }

    public Long getCodBaixa() {
        return codBaixa;
    }

    public void setCodBaixa(Long codBaixa) {
        this.codBaixa = codBaixa;
    }

    public Integer getNumeroBaixa() {
        return numeroBaixa;
    }

    public void setNumeroBaixa(Integer numeroBaixa) {
        this.numeroBaixa = numeroBaixa;
    }

    public String getTipoBaixa() {
        return tipoBaixa;
    }

    public void setTipoBaixa(String tipoBaixa) {
        this.tipoBaixa = tipoBaixa;
    }

    public Boolean getChequeBaixa() {
        return chequeBaixa;
    }

    public void setChequeBaixa(Boolean chequeBaixa) {
        this.chequeBaixa = chequeBaixa;
    }

    public Integer getSerieCheque() {
        return serieCheque;
    }

    public void setSerieCheque(Integer serieCheque) {
        this.serieCheque = serieCheque;
    }

    public Date getDataBaixa() {
        return dataBaixa;
    }

    public void setDataBaixa(Date dataBaixa) {
        this.dataBaixa = dataBaixa;
    }

    public Date getDataCompChequeBaixa() {
        return dataCompChequeBaixa;
    }

    public void setDataCompChequeBaixa(Date dataCompChequeBaixa) {
        this.dataCompChequeBaixa = dataCompChequeBaixa;
    }

    public Date getDataConciliacao() {
        return dataConciliacao;
    }

    public void setDataConciliacao(Date dataConciliacao) {
        this.dataConciliacao = dataConciliacao;
    }

    public Double getValorBaixa() {
        return valorBaixa;
    }

    public void setValorBaixa(Double valorBaixa) {
        this.valorBaixa = valorBaixa;
    }

    public Double getAcrescimoBaixa() {
        return acrescimoBaixa;
    }

    public void setAcrescimoBaixa(Double acrescimoBaixa) {
        this.acrescimoBaixa = acrescimoBaixa;
    }

    public Double getDescontoBaixa() {
        return descontoBaixa;
    }

    public void setDescontoBaixa(Double descontoBaixa) {
        this.descontoBaixa = descontoBaixa;
    }

    public Double getValorLiqBaixa() {
        return valorLiqBaixa;
    }

    public void setValorLiqBaixa(Double valorLiqBaixa) {
        this.valorLiqBaixa = valorLiqBaixa;
    }

    public String getObsBaixa() {
        return obsBaixa;
    }

    public void setObsBaixa(String obsBaixa) {
        this.obsBaixa = obsBaixa;
    }

    public Conta getContaBancoEmpresa() {
        return contaBancoEmpresa;
    }

    public void setContaBancoEmpresa(Conta contaBancoEmpresa) {
        this.contaBancoEmpresa = contaBancoEmpresa;
    }

    public Pessoa getPessoaBaixa() {
        return pessoaBaixa;
    }

    public void setPessoaBaixa(Pessoa pessoaBaixa) {
        this.pessoaBaixa = pessoaBaixa;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Uses 47 as the multiplier, so the hash is 329 plus the key's hash. codBaixa 10 gives 339
        // and a null key gives 329.
        hash = 47 * hash + (this.codBaixa != null ? this.codBaixa.hashCode() : 0);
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
        final Baixa other = (Baixa) obj;
        // Two Baixa instances are equal when their keys are the same reference, are both null, or
        // are equal as Long values.
        if (this.codBaixa != other.codBaixa && (this.codBaixa == null || !this.codBaixa.equals(other.codBaixa))) {
            return false;
        }
        return true;
    }
}
