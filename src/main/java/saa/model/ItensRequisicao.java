/*
 * Maps requisition item rows to a Hibernate entity that carries only its database-generated key,
 * and bases equality and hashing on that key alone.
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
 * Entity for the ItensRequisicao table (requisition item).
 */
@Entity
@Table(name = "ItensRequisicao")
public class ItensRequisicao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * IDENTITY means the database assigns the value on insert; there is no setter, so the key
     * stays null on a new instance until Hibernate saves or loads it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codItRequisicao")
    private Long codItRequisicao;

    public ItensRequisicao() {
    }

    public Long getCodItRequisicao() {
        return codItRequisicao;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 5 gives 47 * 7 + 5 = 334; a null key gives 329.
        hash = 47 * hash + (this.codItRequisicao != null ? this.codItRequisicao.hashCode() : 0);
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
        final ItensRequisicao other = (ItensRequisicao) obj;
        if (this.codItRequisicao != other.codItRequisicao && (this.codItRequisicao == null || !this.codItRequisicao.equals(other.codItRequisicao))) {
            return false;
        }
        return true;
    }
}
