/*
 * Maps one row of the Pessoa table to a Hibernate entity, with many-to-one links to a GrupoPessoa
 * and a RestricaoImposto. Identity rests on codPessoa alone: equals and hashCode read only the id,
 * so two objects loaded for the same row compare equal. toString returns an HTML string that Swing
 * components render with the id in bold.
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
 * Entity for the Pessoa table (clients, suppliers, companies...). tipoPessoa holds one or more
 * codes such as "CL", "FO", "MO", "EM", "PR", "PT"; ManterPessoa filters it with like.
 */
@Entity
@Table(name = "Pessoa")
public class Pessoa implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database fills codPessoa on insert (IDENTITY), so a new Pessoa keeps a null id until
     * Hibernate saves it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codPessoa")
    private Long codPessoa;
    @Column(name = "nomePessoa")
    private String nomePessoa;
    @Column(name = "telefonePessoa")
    private String telefonePessoa;
    @Column(name = "observacaoPessoa")
    private String observacaoPessoa;
    /**
     * Plain text column; nothing here checks which codes it holds, so any string can be stored.
     */
    @Column(name = "tipoPessoa")
    private String tipoPessoa;
    /**
     * Hibernate's FetchMode.JOIN loads the group in the same outer-join select and overrides the
     * LAZY hint. SAVE_UPDATE makes saving or updating this Pessoa also save or update the
     * GrupoPessoa it points to.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codGrupoPes", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private GrupoPessoa grupoPes;
    /**
     * Uses the same join fetch and cascade as grupoPes, on column codRestricaoImposto. A null
     * reference writes NULL to that column.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codRestricaoImposto", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private RestricaoImposto restricaoImposto;

    public Pessoa() {
    }

    public Long getCodPessoa() {
        return codPessoa;
    }

    public void setCodPessoa(Long codPessoa) {
        this.codPessoa = codPessoa;
    }

    public String getNomePessoa() {
        return nomePessoa;
    }

    public void setNomePessoa(String nomePessoa) {
        this.nomePessoa = nomePessoa;
    }

    public String getTelefonePessoa() {
        return telefonePessoa;
    }

    public void setTelefonePessoa(String telefonePessoa) {
        this.telefonePessoa = telefonePessoa;
    }

    public String getObservacaoPessoa() {
        return observacaoPessoa;
    }

    public void setObservacaoPessoa(String observacaoPessoa) {
        this.observacaoPessoa = observacaoPessoa;
    }

    public String getTipoPessoa() {
        return tipoPessoa;
    }

    public void setTipoPessoa(String tipoPessoa) {
        this.tipoPessoa = tipoPessoa;
    }

    public GrupoPessoa getGrupoPes() {
        return grupoPes;
    }

    public void setGrupoPes(GrupoPessoa grupoPes) {
        this.grupoPes = grupoPes;
    }

    public RestricaoImposto getRestricaoImposto() {
        return restricaoImposto;
    }

    public void setRestricaoImposto(RestricaoImposto restricaoImposto) {
        this.restricaoImposto = restricaoImposto;
    }

    @Override
    public int hashCode() {
        // Only the id feeds the hash. Id 5 gives 37*7+5 = 264 and a null id gives 259, so the hash
        // changes once the database assigns the id.
        int hash = 7;
        hash = 37 * hash + (this.codPessoa != null ? this.codPessoa.hashCode() : 0);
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
        final Pessoa other = (Pessoa) obj;
        // The != test passes over two null ids or the same Long object, and equals decides
        // otherwise. As a result, two unsaved Pessoa objects that both have a null id compare
        // equal.
        if (this.codPessoa != other.codPessoa && (this.codPessoa == null || !this.codPessoa.equals(other.codPessoa))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 12 and name Ana this gives <html><b>12</b> - Ana</html>. A null name prints as
        // null.
        return "<html><b>" + this.codPessoa + "</b> - " + this.nomePessoa + "</html>";
    }
}
