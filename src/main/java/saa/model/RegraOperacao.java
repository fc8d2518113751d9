/*
 * Maps one RegraOperacao row to a Hibernate entity that belongs to a TipoOperacao. It carries
 * three parallel sets of movement settings, each made of a movement-type string, a note, a
 * PlanoContas and a CentroCusto: one set for the cash entry and one for each side of the contabil
 * entry. The entity only holds these settings and checks nothing about them, such as whether the A
 * and B sides differ or whether any account is set. Every link uses the same join fetch and
 * SAVE_UPDATE cascade, so loading a rule pulls its linked rows with it and saving it saves them.
 * Identity, hash and display text rest on codRegraOperacao.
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
 * Entity for the RegraOperacao table: one accounting rule of a TipoOperacao. Each rule gives a cash
 * (RegCaixa) entry and a double contabil entry (side A and side B).
 */
@Entity
@Table(name = "RegraOperacao")
public class RegraOperacao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns codRegraOperacao on insert (IDENTITY), so the id stays null until the
     * rule is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codRegraOperacao")
    private Long codRegraOperacao;
    @Column(name = "descRegraOperacao")
    private String descRegraOperacao;
    /**
     * Many rules can point at one TipoOperacao. Join fetch loads it in the same select as the
     * rule, and SAVE_UPDATE saves a new or changed TipoOperacao together with the rule.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTipoOperacao", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoOperacao tipoOperacao;
    /**
     * Free text; its allowed values are not checked in this class.
     */
    @Column(name = "tipoMovRegCaixa")
    private String tipoMovRegCaixa;
    @Column(name = "obsMovRegCaixa")
    private String obsMovRegCaixa;
    /**
     * The cash account and the two contabil accounts each have their own join column, so one rule
     * may name different PlanoContas rows or the same row more than once.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContasRegCaixa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas planoContasRegCaixa;
    /**
     * Cost centre of the cash entry, kept separate from the cost centres of the A and B sides.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codCentroCustoRegCaixa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private CentroCusto centroCustoRegCaixa;
    /**
     * Side A of the contabil entry mirrors the cash fields, with movement type, note, account and
     * cost centre in columns of their own.
     */
    @Column(name = "tipoMovRegContabilA")
    private String tipoMovRegContabilA;
    @Column(name = "obsMovRegContabilA")
    private String obsMovRegContabilA;
    /**
     * All three PlanoContas links map to the same entity, so loading one rule can join the
     * PlanoContas table three times and the CentroCusto table three times.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContasRegContabilA", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas planoContasRegContabilA;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codCentroCustoRegContabilA", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private CentroCusto centroCustoRegContabilA;
    /**
     * Side B repeats side A with its own columns. Calling the A setters where B was meant puts the
     * values in the other side's columns with no error.
     */
    @Column(name = "tipoMovRegContabilB")
    private String tipoMovRegContabilB;
    @Column(name = "obsMovRegContabilB")
    private String obsMovRegContabilB;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContasRegContabilB", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas planoContasRegContabilB;
    /**
     * Join column codCentroCustoRegContabilB. A null cost centre writes NULL to this column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codCentroCustoRegContabilB", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private CentroCusto centroCustoRegContabilB;

    public RegraOperacao() {
    }

    public Long getCodRegraOperacao() {
        return codRegraOperacao;
    }

    public void setCodRegraOperacao(Long codRegraOperacao) {
        this.codRegraOperacao = codRegraOperacao;
    }

    public String getDescRegraOperacao() {
        return descRegraOperacao;
    }

    public void setDescRegraOperacao(String descRegraOperacao) {
        this.descRegraOperacao = descRegraOperacao;
    }

    public TipoOperacao getTipoOperacao() {
        return tipoOperacao;
    }

    public void setTipoOperacao(TipoOperacao tipoOperacao) {
        this.tipoOperacao = tipoOperacao;
    }

    public String getTipoMovRegCaixa() {
        return tipoMovRegCaixa;
    }

    public void setTipoMovRegCaixa(String tipoMovRegCaixa) {
        this.tipoMovRegCaixa = tipoMovRegCaixa;
    }

    public String getObsMovRegCaixa() {
        return obsMovRegCaixa;
    }

    public void setObsMovRegCaixa(String obsMovRegCaixa) {
        this.obsMovRegCaixa = obsMovRegCaixa;
    }

    public PlanoContas getPlanoContasRegCaixa() {
        return planoContasRegCaixa;
    }

    public void setPlanoContasRegCaixa(PlanoContas planoContasRegCaixa) {
        this.planoContasRegCaixa = planoContasRegCaixa;
    }

    public CentroCusto getCentroCustoRegCaixa() {
        return centroCustoRegCaixa;
    }

    public void setCentroCustoRegCaixa(CentroCusto centroCustoRegCaixa) {
        this.centroCustoRegCaixa = centroCustoRegCaixa;
    }

    public String getTipoMovRegContabilA() {
        return tipoMovRegContabilA;
    }

    public void setTipoMovRegContabilA(String tipoMovRegContabilA) {
        this.tipoMovRegContabilA = tipoMovRegContabilA;
    }

    public String getObsMovRegContabilA() {
        return obsMovRegContabilA;
    }

    public void setObsMovRegContabilA(String obsMovRegContabilA) {
        this.obsMovRegContabilA = obsMovRegContabilA;
    }

    public PlanoContas getPlanoContasRegContabilA() {
        return planoContasRegContabilA;
    }

    public void setPlanoContasRegContabilA(PlanoContas planoContasRegContabilA) {
        this.planoContasRegContabilA = planoContasRegContabilA;
    }

    public CentroCusto getCentroCustoRegContabilA() {
        return centroCustoRegContabilA;
    }

    public void setCentroCustoRegContabilA(CentroCusto centroCustoRegContabilA) {
        this.centroCustoRegContabilA = centroCustoRegContabilA;
    }

    public String getTipoMovRegContabilB() {
        return tipoMovRegContabilB;
    }

    public void setTipoMovRegContabilB(String tipoMovRegContabilB) {
        this.tipoMovRegContabilB = tipoMovRegContabilB;
    }

    public String getObsMovRegContabilB() {
        return obsMovRegContabilB;
    }

    public void setObsMovRegContabilB(String obsMovRegContabilB) {
        this.obsMovRegContabilB = obsMovRegContabilB;
    }

    public PlanoContas getPlanoContasRegContabilB() {
        return planoContasRegContabilB;
    }

    public void setPlanoContasRegContabilB(PlanoContas planoContasRegContabilB) {
        this.planoContasRegContabilB = planoContasRegContabilB;
    }

    public CentroCusto getCentroCustoRegContabilB() {
        return centroCustoRegContabilB;
    }

    public void setCentroCustoRegContabilB(CentroCusto centroCustoRegContabilB) {
        this.centroCustoRegContabilB = centroCustoRegContabilB;
    }

    @Override
    public int hashCode() {
        // Only the id feeds the hash. Id 3 gives 37*7+3 = 262 and a null id gives 259.
        int hash = 7;
        hash = 37 * hash + (this.codRegraOperacao != null ? this.codRegraOperacao.hashCode() : 0);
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
        final RegraOperacao other = (RegraOperacao) obj;
        // Two unsaved rules with null ids compare equal, because the != test is false when both
        // ids are null.
        if (this.codRegraOperacao != other.codRegraOperacao && (this.codRegraOperacao == null || !this.codRegraOperacao.equals(other.codRegraOperacao))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 4 and description Frete this gives <html><b>4</b> - Frete</html>, which Swing
        // renders as HTML.
        return "<html><b>" + this.codRegraOperacao + "</b> - " + this.descRegraOperacao + "</html>";
    }
}
