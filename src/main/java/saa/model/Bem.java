/*
 * Maps each row of the Bem table to a Hibernate entity holding a name and a lazily loaded,
 * save-cascaded link to its TipoBem, with equality and hash keyed on the generated codBem.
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
 * Entity for the Bem table (machine or other asset of the farm).
 */
@Entity
@Table(name = "Bem")
public class Bem implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codBem")
    private Long codBem;
    @Column(name = "nomeBem")
    private String nomeBem;
    /**
     * The TipoBem is joined in when a Bem is loaded by id, and saving a Bem also saves or updates
     * the TipoBem set here.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codTipoBem", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private TipoBem tipoBem;

    public Bem() {
    }

    public Long getCodBem() {
        return codBem;
    }

    public void setCodBem(Long codBem) {
        this.codBem = codBem;
    }

    public String getNomeBem() {
        return nomeBem;
    }

    public void setNomeBem(String nomeBem) {
        this.nomeBem = nomeBem;
    }

    public TipoBem getTipoBem() {
        return tipoBem;
    }

    public void setTipoBem(TipoBem tipoBem) {
        this.tipoBem = tipoBem;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 37 * 7 plus the key's hash, so codBem 3 gives 262 and a null key gives 259.
        hash = 37 * hash + (this.codBem != null ? this.codBem.hashCode() : 0);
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
        final Bem other = (Bem) obj;
        if (this.codBem != other.codBem && (this.codBem == null || !this.codBem.equals(other.codBem))) {
            return false;
        }
        return true;
    }

    /**
     * Builds HTML text for display: codBem 3 and nomeBem Trator give <html><b>3</b> -
     * Trator</html>, which a Swing label renders with the code in bold. A null name prints as the
     * word null.
     */
    @Override
    public String toString() {
        return "<html><b>" + this.codBem + "</b> - " + this.nomeBem + "</html>";
    }
}
