/*
 * JPA/Hibernate entity for a row of the PlanoContas table, with plain getters and setters for each
 * column plus two many-to-one links: one to a Pessoa and one to another PlanoContas row, so rows
 * can be chained into a parent hierarchy. Identity rests only on the database-generated key:
 * equals and hashCode compare and hash nothing else. The two formatted getters turn the Boolean
 * flags into display text, and toString builds an HTML label meant for display components that
 * render strings starting with html markup.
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

@Entity
@Table(name = "PlanoContas")
public class PlanoContas implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Filled by the database identity column on insert, so it stays null until the entity is
     * persisted; equality and hashing depend on it.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codPlanoContas")
    private Long codPlanoContas;
    @Column(name = "nomePlanoContas")
    private String nomePlanoContas;
    @Column(name = "mascaraPlanoContas")
    private String mascaraPlanoContas;
    @Column(name = "contaRefPlanoContas")
    private String contaRefPlanoContas;
    @Column(name = "contaPlanoContas")
    private String contaPlanoContas;
    @Column(name = "contaRedPlanoContas")
    private Integer contaRedPlanoContas;
    @Column(name = "contaTituloPlanoContas")
    private Boolean contaTituloPlanoContas;
    @Column(name = "statusPlanoContas")
    private Boolean statusPlanoContas;
    @Column(name = "tipoPlanoContas")
    private String tipoPlanoContas;
    @Column(name = "obsPlanoContas")
    private String obsPlanoContas;
    /**
     * SAVE_UPDATE cascade means saving or updating this row also saves or updates the referenced
     * Pessoa, and JOIN fetch mode asks Hibernate to load it with a join rather than a separate
     * select.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoaEmp", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoaEmp;
    /**
     * Self-reference through codPlanoContasContaMae; with the SAVE_UPDATE cascade, saving an
     * account also saves or updates its parent, and that parent's parent in turn.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContasContaMae", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas contaMae;

    public PlanoContas() {
    }

    public Long getCodPlanoContas() {
        return codPlanoContas;
    }

    public void setCodPlanoContas(Long codPlanoContas) {
        this.codPlanoContas = codPlanoContas;
    }

    public String getNomePlanoContas() {
        return nomePlanoContas;
    }

    public void setNomePlanoContas(String nomePlanoContas) {
        this.nomePlanoContas = nomePlanoContas;
    }

    public String getMascaraPlanoContas() {
        return mascaraPlanoContas;
    }

    public void setMascaraPlanoContas(String mascaraPlanoContas) {
        this.mascaraPlanoContas = mascaraPlanoContas;
    }

    public String getContaRefPlanoContas() {
        return contaRefPlanoContas;
    }

    public void setContaRefPlanoContas(String contaRefPlanoContas) {
        this.contaRefPlanoContas = contaRefPlanoContas;
    }

    public String getContaPlanoContas() {
        return contaPlanoContas;
    }

    public void setContaPlanoContas(String contaPlanoContas) {
        this.contaPlanoContas = contaPlanoContas;
    }

    public Integer getContaRedPlanoContas() {
        return contaRedPlanoContas;
    }

    public void setContaRedPlanoContas(Integer contaRedPlanoContas) {
        this.contaRedPlanoContas = contaRedPlanoContas;
    }

    public Boolean getContaTituloPlanoContas() {
        return contaTituloPlanoContas;
    }

    public void setContaTituloPlanoContas(Boolean contaTituloPlanoContas) {
        this.contaTituloPlanoContas = contaTituloPlanoContas;
    }

    public String getTipoPlanoContas() {
        return tipoPlanoContas;
    }

    public void setTipoPlanoContas(String tipoPlanoContas) {
        this.tipoPlanoContas = tipoPlanoContas;
    }

    public String getObsPlanoContas() {
        return obsPlanoContas;
    }

    public void setObsPlanoContas(String obsPlanoContas) {
        this.obsPlanoContas = obsPlanoContas;
    }

    public Pessoa getPessoaEmp() {
        return pessoaEmp;
    }

    public void setPessoaEmp(Pessoa pessoaEmp) {
        this.pessoaEmp = pessoaEmp;
    }

    public PlanoContas getContaMae() {
        return contaMae;
    }

    public void setContaMae(PlanoContas contaMae) {
        this.contaMae = contaMae;
    }

    public Boolean getStatusPlanoContas() {
        return statusPlanoContas;
    }

    public void setStatusPlanoContas(Boolean statusPlanoContas) {
        this.statusPlanoContas = statusPlanoContas;
    }

    /**
     * Auto-unboxes the Boolean, so a null status throws NullPointerException instead of returning
     * either label; true gives "Ativa", false gives "Inativa".
     */
    public String getStatusPlanoContasFormatado() {
        if (this.statusPlanoContas) {
            return "Ativa";
        } else {
            return "Inativa";
        }

    }

    /**
     * Same unboxing rule as the status label: null throws NullPointerException, true gives "Sim",
     * false gives "Não".
     */
    public String getContaTituloPlanoContasFormatado() {
        if (this.contaTituloPlanoContas) {
            return "Sim";
        } else {
            return "Não";
        }

    }

    @Override
    public int hashCode() {
        // Seeded with 7 and mixed with 37; for key 5 the result is 37 * 7 + 5 = 264, and a null
        // key gives 259.
        int hash = 7;
        hash = 37 * hash + (this.codPlanoContas != null ? this.codPlanoContas.hashCode() : 0);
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
        final PlanoContas other = (PlanoContas) obj;
        // Passes when both keys are the same reference (including both null) or are equal by
        // value; two unsaved instances with null keys therefore count as equal, while a null key
        // against a non-null key does not.
        if (this.codPlanoContas != other.codPlanoContas && (this.codPlanoContas == null || !this.codPlanoContas.equals(other.codPlanoContas))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For key 12 and name "Caixa" this yields "<html><b>12</b> - Caixa</html>"; a null key or
        // name prints as "null".
        return "<html><b>" + this.codPlanoContas + "</b> - " + this.nomePlanoContas + "</html>";
    }
}
