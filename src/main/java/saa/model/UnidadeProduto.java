/*
 * Maps one row of the UnidadeProduto table, with a generated code, name and mascaraUnid string,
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
 * Entity for the UnidadeProduto table (unit of measure of a product).
 */
@Entity
@Table(name = "UnidadeProduto")
public class UnidadeProduto implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codUnid")
    private Long codUnid;
    @Column(name = "nomeUnid")
    private String nomeUnid;
    /**
     * Read and written by Hibernate through the field, because the key annotation sits on a field;
     * it takes no part in equals, hashCode or toString.
     */
    @Column(name = "mascaraUnid")
    private String mascaraUnid;

    public UnidadeProduto() {
    }

    public Long getCodUnid() {
        return codUnid;
    }

    public void setCodUnid(Long codUnid) {
        this.codUnid = codUnid;
    }

    public String getNomeUnid() {
        return nomeUnid;
    }

    public void setNomeUnid(String nomeUnid) {
        this.nomeUnid = nomeUnid;
    }

    public void setMascaraUnid(String mascaraUnid) {
        this.mascaraUnid = mascaraUnid;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 1 gives 7*47+1 = 330; a null key gives 329.
        hash = 47 * hash + (this.codUnid != null ? this.codUnid.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The classes must match exactly, so a subclass instance never equals a UnidadeProduto.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final UnidadeProduto other = (UnidadeProduto) obj;
        if (this.codUnid != other.codUnid && (this.codUnid == null || !this.codUnid.equals(other.codUnid))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Code in bold, then name: key 1 named KG gives "<html><b>1</b> - KG</html>".
        return "<html><b>" + this.codUnid + "</b> - " + this.nomeUnid + "</html>";
    }
}
