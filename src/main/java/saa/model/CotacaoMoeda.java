/*
 * Maps one row of the CotacaoMoeda table: a date, a numeric value and the Moeda it belongs to,
 * each read and written through a plain accessor. The Moeda is fetched through a join in the same
 * select and is saved or updated along with the row. Equality and hashing depend only on the
 * generated key codCotMoeda.
 */
package saa.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Entity for the CotacaoMoeda table (quotation of a Moeda on a date). ManterCotacaoMoeda filters
 * both the codMoeda column and the moeda property.
 */
@Entity
@Table(name = "CotacaoMoeda")
public class CotacaoMoeda implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The identity column assigns this key on insert, and it is null before the row is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codCotMoeda")
    private Long codCotMoeda;
    /**
     * Stored as a date only, so any time of day on the Date is dropped.
     */
    @Column(name = "dataCotMoeda")
    @Temporal(TemporalType.DATE)
    private Date dataCotMoeda;
    @Column(name = "valor")
    private Double valor;
    /**
     * Hibernate's JOIN fetch mode loads the Moeda in the same select even though lazy is declared.
     * SAVE_UPDATE carries saves and updates of this row on to the Moeda.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codMoeda", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Moeda moeda;

    public CotacaoMoeda() {
    }

    public Long getCodCotMoeda() {
        return codCotMoeda;
    }

    public void setCodCotMoeda(Long codCotMoeda) {
        this.codCotMoeda = codCotMoeda;
    }

    public Date getDataCotMoeda() {
        return dataCotMoeda;
    }

    public void setDataCotMoeda(Date dataCotMoeda) {
        this.dataCotMoeda = dataCotMoeda;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Moeda getMoeda() {
        return moeda;
    }

    public void setMoeda(Moeda moeda) {
        this.moeda = moeda;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // A null key yields 259 and key 10 yields 269, so the hash moves once the row is inserted.
        hash = 37 * hash + (this.codCotMoeda != null ? this.codCotMoeda.hashCode() : 0);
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
        final CotacaoMoeda other = (CotacaoMoeda) obj;
        // Two null keys count as equal; otherwise the keys must match by value, and a null key
        // never equals a set one.
        if (this.codCotMoeda != other.codCotMoeda && (this.codCotMoeda == null || !this.codCotMoeda.equals(other.codCotMoeda))) {
            return false;
        }
        return true;
    }
}
