/*
 * Maps the TabelaDesconto table to a Hibernate entity with an IDENTITY key and a name. Equals and
 * hashCode use the id alone, and toString gives an HTML label that shows the id in bold followed
 * by the name.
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
 * Entity for the TabelaDesconto table.
 */
@Entity
@Table(name = "TabelaDesconto")
public class TabelaDesconto implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database fills codTabelaDesconto on insert, so every unsaved instance has a null id,
     * shares the hash 259 and compares equal to the others.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTabelaDesconto")
    private Long codTabelaDesconto;
    @Column(name = "nomeTabelaDesconto")
    private String nomeTabelaDesconto;

    public TabelaDesconto() {
    }

    public Long getCodTabelaDesconto() {
        return codTabelaDesconto;
    }

    public void setCodTabelaDesconto(Long codTabelaDesconto) {
        this.codTabelaDesconto = codTabelaDesconto;
    }

    public String getNomeTabelaDesconto() {
        return nomeTabelaDesconto;
    }

    public void setNomeTabelaDesconto(String nomeTabelaDesconto) {
        this.nomeTabelaDesconto = nomeTabelaDesconto;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Id 4 gives 37*7+4 = 263.
        hash = 37 * hash + (this.codTabelaDesconto != null ? this.codTabelaDesconto.hashCode() : 0);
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
        final TabelaDesconto other = (TabelaDesconto) obj;
        // The != test catches both-null ids and the same Long object, and Long.equals compares the
        // rest by value.
        if (this.codTabelaDesconto != other.codTabelaDesconto && (this.codTabelaDesconto == null || !this.codTabelaDesconto.equals(other.codTabelaDesconto))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 2 and name Padrao this gives <html><b>2</b> - Padrao</html>. A null name prints
        // as null.
        return "<html><b>" + this.codTabelaDesconto + "</b> - " + this.nomeTabelaDesconto + "</html>";
    }
}
