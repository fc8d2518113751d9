/*
 * Maps one Talhao row to a Hibernate entity with an IDENTITY key, a name and two many-to-one
 * links, one to a Safra and one to a farm unit. Both links use join fetch and a SAVE_UPDATE
 * cascade. Equality and hash rest on codTalhao alone, and toString gives an HTML label with the id
 * and name.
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
 * Entity for the Talhao table (field plot of a farm in a safra). The safra join column is codSafra,
 * which ManterTalhao names in its condition.
 */
@Entity
@Table(name = "Talhao")
public class Talhao implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The database assigns codTalhao on insert, so the id stays null until the plot is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTalhao")
    private Long codTalhao;
    @Column(name = "nomeTalhao")
    private String nomeTalhao;
    /**
     * Join fetch loads the Safra in the same select as the plot. SAVE_UPDATE saves a new or
     * changed Safra when the plot is saved.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codSafra", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Safra safra;
    /**
     * The join column is codUnidPessoaFaz. Romaneio maps the same UnidadePessoa type through a
     * column with a different name, codUnidadePessoaFaz.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidPessoaFaz", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidPessoaFaz;

    public Talhao() {
    }

    public Long getCodTalhao() {
        return codTalhao;
    }

    public void setCodTalhao(Long codTalhao) {
        this.codTalhao = codTalhao;
    }

    public String getNomeTalhao() {
        return nomeTalhao;
    }

    public void setNomeTalhao(String nomeTalhao) {
        this.nomeTalhao = nomeTalhao;
    }

    public Safra getSafra() {
        return safra;
    }

    public void setSafra(Safra safra) {
        this.safra = safra;
    }

    public UnidadePessoa getUnidPessoaFaz() {
        return unidPessoaFaz;
    }

    public void setUnidPessoaFaz(UnidadePessoa unidPessoaFaz) {
        this.unidPessoaFaz = unidPessoaFaz;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Id 6 gives 37*7+6 = 265 and a null id gives 259.
        hash = 37 * hash + (this.codTalhao != null ? this.codTalhao.hashCode() : 0);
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
        final Talhao other = (Talhao) obj;
        // Two unsaved plots that both have a null id compare equal.
        if (this.codTalhao != other.codTalhao && (this.codTalhao == null || !this.codTalhao.equals(other.codTalhao))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For id 9 and name Norte this gives <html><b>9</b> - Norte</html>, which Swing renders as
        // HTML.
        return "<html><b>" + this.codTalhao + "</b> - " + this.nomeTalhao + "</html>";
    }
}
