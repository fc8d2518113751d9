/*
 * Maps each row of the Conta table to a Hibernate entity holding a bank account's name, mask,
 * agency and account number. It is linked many-to-one to its owner Pessoa and to a PlanoContas
 * entry. Both links cascade on save and update and are joined in when the account is loaded by id.
 * Equality and hash use only the generated codConta, and toString builds an HTML label of key and
 * name.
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
 * Entity for the Conta table: a bank account of the company (pessoa), posted to planoContas.
 */
@Entity
@Table(name = "Conta")
public class Conta implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codConta")
    private Long codConta;
    @Column(name = "nomeConta")
    private String nomeConta;
    /**
     * Stored as given; no format is checked.
     */
    @Column(name = "mascaraConta")
    private String mascaraConta;
    /**
     * Agency and account numbers are Strings, so leading zeros and check-digit separators are kept
     * exactly as set.
     */
    @Column(name = "agenciaConta")
    private String agenciaConta;
    @Column(name = "contaConta")
    private String contaConta;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;
    /**
     * As with the Pessoa above, saving a Conta also saves or updates the linked PlanoContas.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPlanoContas", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private PlanoContas planoContas;

    public Conta() {
    }

    public Long getCodConta() {
        return codConta;
    }

    public void setCodConta(Long codConta) {
        this.codConta = codConta;
    }

    public String getNomeConta() {
        return nomeConta;
    }

    public void setNomeConta(String nomeConta) {
        this.nomeConta = nomeConta;
    }

    public String getMascaraConta() {
        return mascaraConta;
    }

    public void setMascaraConta(String mascaraConta) {
        this.mascaraConta = mascaraConta;
    }

    public String getAgenciaConta() {
        return agenciaConta;
    }

    public void setAgenciaConta(String agenciaConta) {
        this.agenciaConta = agenciaConta;
    }

    public String getContaConta() {
        return contaConta;
    }

    public void setContaConta(String contaConta) {
        this.contaConta = contaConta;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public PlanoContas getPlanoContas() {
        return planoContas;
    }

    public void setPlanoContas(PlanoContas planoContas) {
        this.planoContas = planoContas;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // The hash is 47 * 7 plus the key's hash, so codConta 6 gives 335 and a null key gives
        // 329.
        hash = 47 * hash + (this.codConta != null ? this.codConta.hashCode() : 0);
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
        final Conta other = (Conta) obj;
        // Both keys being null counts as equal; otherwise Long.equals decides.
        if (this.codConta != other.codConta && (this.codConta == null || !this.codConta.equals(other.codConta))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Key 6 and name Caixa give <html><b>6</b> - Caixa</html>; the agency and account number
        // are not shown.
        return "<html><b>" + this.codConta + "</b> - " + this.nomeConta + "</html>";
    }
}
