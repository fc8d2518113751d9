/*
 * Maps the Requisicao table with only its IDENTITY key. The database assigns the key on insert,
 * and Hibernate writes it straight into the field through field access, because the class has no
 * setter. There is no toString override, so Object's class-name-and-hash text is printed.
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
 * Entity for the Requisicao table (stock requisition header).
 */
@Entity
@Table(name = "Requisicao")
public class Requisicao implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codRequisicao")
    private Long codRequisicao;

    public Requisicao() {
    }

    public Long getCodRequisicao() {
        return codRequisicao;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // This class multiplies by 47 where the others use 37. Id 5 gives 47*7+5 = 334 and a null
        // id gives 329.
        hash = 47 * hash + (this.codRequisicao != null ? this.codRequisicao.hashCode() : 0);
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
        final Requisicao other = (Requisicao) obj;
        // Two instances that both have a null id count as equal.
        if (this.codRequisicao != other.codRequisicao && (this.codRequisicao == null || !this.codRequisicao.equals(other.codRequisicao))) {
            return false;
        }
        return true;
    }
}
