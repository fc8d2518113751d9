/*
 * Maps one stock location row and links it to a Pessoa through codPessoa and to a UnidadePessoa
 * through codUnidadePessoa. Both links cascade saves, so saving a location also saves or updates
 * the objects it points to. Equality, hashing and display text depend only on the generated
 * codUnidEstoque, never on the two links or the string columns.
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
 * Entity for the UnidadeEstoque table (stock location). pessoa is the owning company, which
 * ManterMovimentoEstoque filters on through unidadeEstoque.pessoa.
 */
@Entity
@Table(name = "UnidadeEstoque")
public class UnidadeEstoque implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codUnidEstoque")
    private Long codUnidEstoque;
    @Column(name = "nomeUnidEstoque")
    private String nomeUnidEstoque;
    /**
     * Hibernate fills these two string columns straight through their fields, since the key
     * annotation sits on a field; they take no part in equals, hashCode or toString.
     */
    @Column(name = "mascaraUnidEstoque")
    private String mascaraUnidEstoque;
    @Column(name = "tipoUnidEstoque")
    private String tipoUnidEstoque;
    /**
     * Declared lazy but marked for an outer-join fetch, so Hibernate may load the Pessoa in the
     * same select; SAVE_UPDATE cascade means a new or changed Pessoa set here is saved along with
     * this location.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;
    /**
     * Written to its own column and cascaded the same way; nothing here keeps this unit's own
     * pessoa equal to the pessoa field above.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codUnidadePessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private UnidadePessoa unidadePessoa;

    public UnidadeEstoque() {
    }

    public Long getCodUnidEstoque() {
        return codUnidEstoque;
    }

    public void setCodUnidEstoque(Long codUnidEstoque) {
        this.codUnidEstoque = codUnidEstoque;
    }

    public String getNomeUnidEstoque() {
        return nomeUnidEstoque;
    }

    public void setNomeUnidEstoque(String nomeUnidEstoque) {
        this.nomeUnidEstoque = nomeUnidEstoque;
    }

    public void setMascaraUnidEstoque(String mascaraUnidEstoque) {
        this.mascaraUnidEstoque = mascaraUnidEstoque;
    }

    public void setTipoUnidEstoque(String tipoUnidEstoque) {
        this.tipoUnidEstoque = tipoUnidEstoque;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public void setUnidadePessoa(UnidadePessoa unidadePessoa) {
        this.unidadePessoa = unidadePessoa;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 4 gives 7*47+4 = 333; a null key gives 329.
        hash = 47 * hash + (this.codUnidEstoque != null ? this.codUnidEstoque.hashCode() : 0);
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
        final UnidadeEstoque other = (UnidadeEstoque) obj;
        // Equal exactly when the codes match, or when both are null.
        if (this.codUnidEstoque != other.codUnidEstoque && (this.codUnidEstoque == null || !this.codUnidEstoque.equals(other.codUnidEstoque))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For example "<html><b>2</b> - Deposito</html>", code in bold.
        return "<html><b>" + this.codUnidEstoque + "</b> - " + this.nomeUnidEstoque + "</html>";
    }
}
