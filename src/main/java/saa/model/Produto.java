/*
 * JPA/Hibernate entity for a row of the Produto table: basic columns, three many-to-one links
 * (unit, product type and another Produto as its culture) and accessors for each. Equality and
 * hashing use only the generated key. toString picks between an HTML label with the key and the
 * bare name, based on the culture and cultivar flags.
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

@Entity
@Table(name = "Produto")
public class Produto implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codProduto")
    private Long codProduto;
    @Column(name = "nomeProduto")
    private String nomeProduto;
    /**
     * Exposed through getnCM/setnCM, the accessor names that match the field name nCM.
     */
    @Column(name = "nCM")
    private Integer nCM;
    @Column(name = "precoPautaProduto")
    private Double precoPautaProduto;
    @Column(name = "cultivarProduto")
    private Boolean cultivarProduto;
    @Column(name = "culturaProduto")
    private Boolean culturaProduto;
    @Column(name = "controlavelProduto")
    private Boolean controlavelProduto;
    /**
     * Each of the three links cascades SAVE_UPDATE, so saving a product also saves or updates its
     * unit, type and culture product, and JOIN fetch mode asks Hibernate to load them with joins.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidade", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadeProduto unidade;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codtipoProd", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoProduto tipoProduto;
    /**
     * Self-reference through codProdutoCultura, linking a product to another Produto row.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codProdutoCultura", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Produto produtoCultura;

    public Produto() {
    }

    public Long getCodProduto() {
        return codProduto;
    }

    public void setCodProduto(Long codProduto) {
        this.codProduto = codProduto;
    }

    public String getNomeProduto() {
        return nomeProduto;
    }

    public void setNomeProduto(String nomeProduto) {
        this.nomeProduto = nomeProduto;
    }

    public TipoProduto getTipoProduto() {
        return tipoProduto;
    }

    public void setTipoProduto(TipoProduto tipoProduto) {
        this.tipoProduto = tipoProduto;
    }

    public UnidadeProduto getUnidade() {
        return unidade;
    }

    public Integer getnCM() {
        return nCM;
    }

    public void setnCM(Integer nCM) {
        this.nCM = nCM;
    }

    public Double getPrecoPautaProduto() {
        return precoPautaProduto;
    }

    public void setPrecoPautaProduto(Double precoPautaProduto) {
        this.precoPautaProduto = precoPautaProduto;
    }

    public Boolean getCultivarProduto() {
        return cultivarProduto;
    }

    public void setCultivarProduto(Boolean cultivarProduto) {
        this.cultivarProduto = cultivarProduto;
    }

    public Boolean getCulturaProduto() {
        return culturaProduto;
    }

    public void setCulturaProduto(Boolean culturaProduto) {
        this.culturaProduto = culturaProduto;
    }

    public Produto getProdutoCultura() {
        return produtoCultura;
    }

    public void setProdutoCultura(Produto produtoCultura) {
        this.produtoCultura = produtoCultura;
    }

    public void setUnidade(UnidadeProduto unidade) {
        this.unidade = unidade;
    }

    public Boolean getControlavelProduto() {
        return controlavelProduto;
    }

    public void setControlavelProduto(Boolean controlavelProduto) {
        this.controlavelProduto = controlavelProduto;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Seeded with 7 and mixed with 47; key 3 gives 47 * 7 + 3 = 332, and a null key gives 329.
        hash = 47 * hash + (this.codProduto != null ? this.codProduto.hashCode() : 0);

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
        final Produto other = (Produto) obj;
        // Same rule as elsewhere: identical references (including two null keys) or value-equal
        // keys match, and a null key never matches a non-null one.
        if (this.codProduto != other.codProduto && (this.codProduto == null || !this.codProduto.equals(other.codProduto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        String retorno = "";
        // Both Boolean flags are unboxed, so a null in either throws NullPointerException. When
        // both are false, key 8 and name "Milho" give "<html><b>8</b> - Milho</html>"; if either
        // flag is true, only the name "Milho" is returned.
        if (this.culturaProduto == false && this.cultivarProduto == false) {
            retorno = "<html><b>" + this.codProduto + "</b> - " + this.nomeProduto + "</html>";
        } else {
            retorno = this.nomeProduto;
        }
        return retorno;


    }
}
