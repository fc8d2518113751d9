/*
 * Maps a row of ItensTabDesconto to an entity that holds its generated key and a many-to-one link
 * to a TipoTabDesconto. Equality and hashing use the key only, so two instances match when they
 * carry the same codItensTabDesconto.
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
 * Entity for the ItensTabDesconto table.
 */
@Entity
@Table(name = "ItensTabDesconto")
public class ItensTabDesconto implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codItensTabDesconto")
    private Long codItensTabDesconto;
    /**
     * Hibernate's SAVE_UPDATE cascade makes saving or updating this item also save or update the
     * linked TipoTabDesconto. FetchMode.JOIN loads that row in the same select for load-by-id and
     * Criteria queries despite the LAZY setting.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTipoTabDesconto", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoTabDesconto tipoTabDesconto;

    public ItensTabDesconto() {
    }

    public Long getCodItensTabDesconto() {
        return codItensTabDesconto;
    }

    public void setCodItensTabDesconto(Long codItensTabDesconto) {
        this.codItensTabDesconto = codItensTabDesconto;
    }

    public TipoTabDesconto getTipoTabDesconto() {
        return tipoTabDesconto;
    }

    public void setTipoTabDesconto(TipoTabDesconto tipoTabDesconto) {
        this.tipoTabDesconto = tipoTabDesconto;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 37 * hash + (this.codItensTabDesconto != null ? this.codItensTabDesconto.hashCode() : 0);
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
        final ItensTabDesconto other = (ItensTabDesconto) obj;
        // The reference test lets two null keys pass as equal, so two unsaved items compare equal;
        // otherwise Long.equals decides, for example keys 3 and 3 match even as distinct objects.
        if (this.codItensTabDesconto != other.codItensTabDesconto && (this.codItensTabDesconto == null || !this.codItensTabDesconto.equals(other.codItensTabDesconto))) {
            return false;
        }
        return true;
    }
}
