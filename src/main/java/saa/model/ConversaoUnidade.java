/*
 * Maps one row of the ConversaoUnidade table: a numeric value stored between two UnidadeProduto
 * references. Both references are loaded in the same select and cascaded on save or update.
 * Equality and hashing use only the generated key codConvUnid.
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
 * Entity for the ConversaoUnidade table: converts unidadeA into unidadeB by valor.
 * ManterConversaoUnidade filters on the join column codUnidA.
 */
@Entity
@Table(name = "ConversaoUnidade")
public class ConversaoUnidade implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database generates this key on insert, and it is null until then.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codConvUnid")
    private Long codConvUnid;
    @Column(name = "valor")
    private Double valor;
    /**
     * The JOIN fetch mode loads the unit in the same select despite the lazy setting, and
     * SAVE_UPDATE saves an unsaved unit together with this row. unidadeB below uses the same
     * settings on column codUnidB.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidA", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadeProduto unidadeA;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidB", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadeProduto unidadeB;

    public ConversaoUnidade() {
    }

    public Long getCodConvUnid() {
        return codConvUnid;
    }

    public void setCodConvUnid(Long codConvUnid) {
        this.codConvUnid = codConvUnid;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public UnidadeProduto getUnidadeA() {
        return unidadeA;
    }

    public void setUnidadeA(UnidadeProduto unidadeA) {
        this.unidadeA = unidadeA;
    }

    public void setUnidadeB(UnidadeProduto unidadeB) {
        this.unidadeB = unidadeB;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The multiplier here is 47, not 37: a null key gives 47 * 7 = 329, and a key of 3 gives
        // 332.
        hash = 47 * hash + (this.codConvUnid != null ? this.codConvUnid.hashCode() : 0);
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
        final ConversaoUnidade other = (ConversaoUnidade) obj;
        // Two instances with null keys compare equal, while a null key against a set key, or two
        // different keys, give false.
        if (this.codConvUnid != other.codConvUnid && (this.codConvUnid == null || !this.codConvUnid.equals(other.codConvUnid))) {
            return false;
        }
        return true;
    }
}
