/*
 * Maps one row of the ItensAplicBem table: a quantity of a Produto tied to an AplicBem. Both
 * references are fetched through a join in the same select and are saved or updated along with the
 * row. Equality and hashing depend only on the generated key codItAplicBem.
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
 * Entity for the ItensAplicBem table: a product applied in an AplicBem.
 */
@Entity
@Table(name = "ItensAplicBem")
public class ItensAplicBem implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The identity column assigns this key on insert, and it stays null before the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codItAplicBem")
    private Long codItAplicBem;
    /**
     * JOIN fetch loads the AplicBem in the same select despite the lazy setting, and SAVE_UPDATE
     * saves an unsaved one with this item. The Produto reference below, on column codProduto, uses
     * the same settings.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codAplicBem", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private AplicBem aplicBem;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProduto", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produto;
    /**
     * The quantity is a nullable Double, so an unset quantity stays null rather than becoming
     * zero.
     */
    @Column(name = "qtdItAplicBem")
    private Double qtdItAplicBem;

    public ItensAplicBem() {
    }

    public Long getCodItAplicBem() {
        return codItAplicBem;
    }

    public void setCodItAplicBem(Long codItAplicBem) {
        this.codItAplicBem = codItAplicBem;
    }

    public AplicBem getAplicBem() {
        return aplicBem;
    }

    public void setAplicBem(AplicBem aplicBem) {
        this.aplicBem = aplicBem;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQtdItAplicBem() {
        return qtdItAplicBem;
    }

    public void setQtdItAplicBem(Double qtdItAplicBem) {
        this.qtdItAplicBem = qtdItAplicBem;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 259 and codItAplicBem 9 gives 268.
        hash = 37 * hash + (this.codItAplicBem != null ? this.codItAplicBem.hashCode() : 0);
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
        final ItensAplicBem other = (ItensAplicBem) obj;
        // Two unsaved items, both with null keys, compare equal, and a null key never equals a set
        // one.
        if (this.codItAplicBem != other.codItAplicBem && (this.codItAplicBem == null || !this.codItAplicBem.equals(other.codItAplicBem))) {
            return false;
        }
        return true;
    }
}
