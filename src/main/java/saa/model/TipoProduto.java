/*
 * Maps one row of the TipoProduto table, with its generated code, name and mascaraTipoProd string,
 * and identifies it by the code alone.
 */
package saa.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Entity for the TipoProduto table (product type).
 */
@Entity
@Table(name = "TipoProduto")
public class TipoProduto implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoProd")
    private Long codTipoProd;
    @Column(name = "nomeTipoProd")
    private String nomeTipoProd;
    /**
     * Because the key annotation sits on a field, Hibernate reads and writes this column straight
     * through the field; it takes no part in equals, hashCode or toString.
     */
    @Column(name = "mascaraTipoProd")
    private String mascaraTipoProd;

    public TipoProduto() {
    }

    public Long getCodTipoProd() {
        return codTipoProd;
    }

    public void setCodTipoProd(Long codTipoProd) {
        this.codTipoProd = codTipoProd;
    }

    public String getNomeTipoProd() {
        return nomeTipoProd;
    }

    public void setNomeTipoProd(String nomeTipoProd) {
        this.nomeTipoProd = nomeTipoProd;
    }

    public void setMascaraTipoProd(String mascaraTipoProd) {
        this.mascaraTipoProd = mascaraTipoProd;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Multiplier 47 here: key 12 gives 7*47+12 = 341, and a null key 329.
        hash = 47 * hash + (this.codTipoProd != null ? this.codTipoProd.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // getClass must match exactly, so a subclass instance with the same key is not equal.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final TipoProduto other = (TipoProduto) obj;
        if (this.codTipoProd != other.codTipoProd && (this.codTipoProd == null || !this.codTipoProd.equals(other.codTipoProd))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // With key 4 and no name set the text is "<html><b>4</b> - null</html>".
        return "<html><b>" + this.codTipoProd + "</b> - " + this.nomeTipoProd + "</html>";
    }
}
