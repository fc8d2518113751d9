/*
 * Maps one row of the DescontoRomaneio table, which holds only its generated key and a reference
 * to a Romaneio. The Romaneio is loaded through a join in the same select and is saved or updated
 * together with this row. Equality and hashing depend only on codDescontoRomaneio.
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
 * Entity for the DescontoRomaneio table (a discount of a Romaneio).
 */
@Entity
@Table(name = "DescontoRomaneio")
public class DescontoRomaneio implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database identity column fills this key on insert, and it stays null on a new instance.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codDescontoRomaneio")
    private Long codDescontoRomaneio;
    /**
     * JOIN fetch overrides the lazy setting when this row is loaded, and SAVE_UPDATE saves an
     * unsaved Romaneio along with the discount.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codRomaneio", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Romaneio romaneio;

    public DescontoRomaneio() {
    }

    public Long getCodDescontoRomaneio() {
        return codDescontoRomaneio;
    }

    public void setCodDescontoRomaneio(Long codDescontoRomaneio) {
        this.codDescontoRomaneio = codDescontoRomaneio;
    }

    public Romaneio getRomaneio() {
        return romaneio;
    }

    public void setRomaneio(Romaneio romaneio) {
        this.romaneio = romaneio;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key gives 259 and key 2 gives 261, so the hash changes when the key is assigned.
        hash = 37 * hash + (this.codDescontoRomaneio != null ? this.codDescontoRomaneio.hashCode() : 0);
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
        final DescontoRomaneio other = (DescontoRomaneio) obj;
        // Two unsaved instances, both with null keys, are equal, and a null key never equals a set
        // one.
        if (this.codDescontoRomaneio != other.codDescontoRomaneio && (this.codDescontoRomaneio == null || !this.codDescontoRomaneio.equals(other.codDescontoRomaneio))) {
            return false;
        }
        return true;
    }
}
