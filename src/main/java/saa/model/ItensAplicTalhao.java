/*
 * Maps one row of the ItensAplicTalhao table: a quantity of a Produto linked to an AplicTalhao and
 * to a Talhao. Each of the three references is loaded through a join in the same select and is
 * saved or updated along with the row. Equality and hashing depend only on the generated key
 * codItAplicTalhao.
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
 * Entity for the ItensAplicTalhao table: a product applied in a Talhao by an AplicTalhao.
 */
@Entity
@Table(name = "ItensAplicTalhao")
public class ItensAplicTalhao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database generates this key on insert, and it is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codItAplicTalhao")
    private Long codItAplicTalhao;
    /**
     * Lazy is declared, but Hibernate's JOIN fetch mode loads the AplicTalhao in the same select.
     * SAVE_UPDATE saves or updates it together with this item.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codAplicTalhao", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private AplicTalhao aplicTalhao;
    /**
     * The Talhao is stored in its own column codTalhao, independent of the AplicTalhao reference,
     * and nothing here keeps the two consistent.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTalhao", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Talhao talhao;
    /**
     * The Produto is joined and cascaded the same way as the references above, through column
     * codProduto.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProduto", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produto;
    /**
     * The quantity is a nullable Double, and it stays null when unset.
     */
    @Column(name = "qtdItAplicTalhao")
    private Double qtdItAplicTalhao;

    public ItensAplicTalhao() {
    }

    public Long getCodItAplicTalhao() {
        return codItAplicTalhao;
    }

    public void setCodItAplicTalhao(Long codItAplicTalhao) {
        this.codItAplicTalhao = codItAplicTalhao;
    }

    public AplicTalhao getAplicTalhao() {
        return aplicTalhao;
    }

    public void setAplicTalhao(AplicTalhao aplicTalhao) {
        this.aplicTalhao = aplicTalhao;
    }

    public Talhao getTalhao() {
        return talhao;
    }

    public void setTalhao(Talhao talhao) {
        this.talhao = talhao;
    }

    public Produto getProduto() {
        return produto;
    }

    public void setProduto(Produto produto) {
        this.produto = produto;
    }

    public Double getQtdItAplicTalhao() {
        return qtdItAplicTalhao;
    }

    public void setQtdItAplicTalhao(Double qtdItAplicTalhao) {
        this.qtdItAplicTalhao = qtdItAplicTalhao;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 259 and codItAplicTalhao 11 gives 270, so the hash changes on insert.
        hash = 37 * hash + (this.codItAplicTalhao != null ? this.codItAplicTalhao.hashCode() : 0);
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
        final ItensAplicTalhao other = (ItensAplicTalhao) obj;
        // Two instances with null keys count as equal; otherwise the keys must match by value.
        if (this.codItAplicTalhao != other.codItAplicTalhao && (this.codItAplicTalhao == null || !this.codItAplicTalhao.equals(other.codItAplicTalhao))) {
            return false;
        }
        return true;
    }
}
