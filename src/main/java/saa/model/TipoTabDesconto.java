/*
 * Maps one row of the TipoTabDesconto table and identifies it only by its generated code.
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
 * Entity for the TipoTabDesconto table.
 */
@Entity
@Table(name = "TipoTabDesconto")
public class TipoTabDesconto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY leaves the key null until the row is inserted, and as the annotation is on the
     * field, Hibernate accesses all columns of this class through their fields.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoTabDesconto")
    private Long codTipoTabDesconto;
    @Column(name = "nomeTipoTabDesconto")
    private String nomeTipoTabDesconto;

    public TipoTabDesconto() {
    }

    public Long getCodTipoTabDesconto() {
        return codTipoTabDesconto;
    }

    public void setCodTipoTabDesconto(Long codTipoTabDesconto) {
        this.codTipoTabDesconto = codTipoTabDesconto;
    }

    public String getNomeTipoTabDesconto() {
        return nomeTipoTabDesconto;
    }

    public void setNomeTipoTabDesconto(String nomeTipoTabDesconto) {
        this.nomeTipoTabDesconto = nomeTipoTabDesconto;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 2 gives 7*37+2 = 261; a null key gives 259.
        hash = 37 * hash + (this.codTipoTabDesconto != null ? this.codTipoTabDesconto.hashCode() : 0);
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
        final TipoTabDesconto other = (TipoTabDesconto) obj;
        // The key alone decides equality; two unsaved objects, both with null keys, are equal, and
        // so are two objects with the same key but different names.
        if (this.codTipoTabDesconto != other.codTipoTabDesconto && (this.codTipoTabDesconto == null || !this.codTipoTabDesconto.equals(other.codTipoTabDesconto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Renders the code in bold before the name, for example "<html><b>1</b> - Padrao</html>".
        return "<html><b>" + this.codTipoTabDesconto + "</b> - " + this.nomeTipoTabDesconto + "</html>";
    }
}
