/*
 * Maps one stock movement row: type text, date, quantity, unit price and value, with many-to-one
 * links to the product, the stock unit, the document item and a machine-application item. No
 * method here relates quantity, price and value, so each is stored exactly as set. Equality and
 * hashing use the generated codMovEstoque.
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
 * Entity for the MovimentoEstoque table: one stock entry or exit of a product in a stock unit.
 * tipoMovEstoque holds 'Entrada' or 'Saida' (MovimentoEstoqueDao sums by these values).
 * The movement owns its link to the document item (join column codItDoc); ItensDocumento maps
 * the inverse list with mappedBy "ItDoc". The upper-case property name is the one
 * ManterDocumento's HQL uses (me.ItDoc).
 */
@Entity
@Table(name = "MovimentoEstoque")
public class MovimentoEstoque implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codMovEstoque")
    private Long codMovEstoque;
    @Column(name = "tipoMovEstoque")
    private String tipoMovEstoque;
    /**
     * TemporalType.DATE keeps only the day part of the movement date.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "dataMovEstoque")
    private Date dataMovEstoque;
    /**
     * Boxed Double, so null is possible. Nothing here checks that quantity, price and value agree,
     * for example that 2 units at 5.0 carry value 10.0.
     */
    @Column(name = "qtdMovEstoque")
    private Double qtdMovEstoque;
    @Column(name = "precoMovEstoque")
    private Double precoMovEstoque;
    @Column(name = "valorMovEstoque")
    private Double valorMovEstoque;
    /**
     * Every link here uses SAVE_UPDATE, so saving or updating a movement also saves or updates the
     * product, stock unit, document item or application item it points to. FetchMode.JOIN fetches
     * each of them in the same select on load-by-id and Criteria queries despite LAZY.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProduto", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produto;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidadeEstoque", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadeEstoque unidadeEstoque;
    /**
     * With field access, Hibernate takes the property name from this field, so renaming it changes
     * both the ItensDocumento mappedBy target and any HQL path that uses it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codItDoc", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private ItensDocumento ItDoc;
    /** Item of a machine application; MovimentoEstoqueDao.saldoNegativo filters on itAplicBem. */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codItAplicBem", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private ItensAplicBem itAplicBem;

    /**
     * Hibernate creates instances through this no-argument constructor when loading rows.
     */
    public MovimentoEstoque() {
    }

    public Long getCodMovEstoque() {
        return codMovEstoque;
    }

    public String getTipoMovEstoque() {
        return tipoMovEstoque;
    }

    public void setTipoMovEstoque(String tipoMovEstoque) {
        this.tipoMovEstoque = tipoMovEstoque;
    }

    public void setDataMovEstoque(Date dataMovEstoque) {
        this.dataMovEstoque = dataMovEstoque;
    }

    public void setQtdMovEstoque(Double qtdMovEstoque) {
        this.qtdMovEstoque = qtdMovEstoque;
    }

    public void setPrecoMovEstoque(Double precoMovEstoque) {
        this.precoMovEstoque = precoMovEstoque;
    }

    public void setValorMovEstoque(Double valorMovEstoque) {
        this.valorMovEstoque = valorMovEstoque;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public UnidadeEstoque getUnidadeEstoque() {
        return unidadeEstoque;
    }

    public void setUnidadeEstoque(UnidadeEstoque unidadeEstoque) {
        this.unidadeEstoque = unidadeEstoque;
    }

    public void setItDoc(ItensDocumento ItDoc) {
        this.ItDoc = ItDoc;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 8 gives 47 * 7 + 8 = 337; a null key gives 329.
        hash = 47 * hash + (this.codMovEstoque != null ? this.codMovEstoque.hashCode() : 0);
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
        final MovimentoEstoque other = (MovimentoEstoque) obj;
        // Two movements with null keys compare equal here; saved movements match by key value
        // through Long.equals.
        if (this.codMovEstoque != other.codMovEstoque && (this.codMovEstoque == null || !this.codMovEstoque.equals(other.codMovEstoque))) {
            return false;
        }
        return true;
    }
}
