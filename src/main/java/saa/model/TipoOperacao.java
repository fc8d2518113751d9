/*
 * Maps one row of TipoOperacao, holding its generated code, a name and the tipoTipoOper string,
 * and identifies it by the code alone.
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
 * Entity for the TipoOperacao table. tipoTipoOper holds "Entrada" or "Saida".
 */
@Entity
@Table(name = "TipoOperacao")
public class TipoOperacao implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codTipoOper")
    private Long codTipoOper;
    @Column(name = "nomeTipoOper")
    private String nomeTipoOper;
    /**
     * A plain string column; nothing in this class checks what it holds, and neither equals nor
     * hashCode reads it.
     */
    @Column(name = "tipoTipoOper")
    private String tipoTipoOper;

    public TipoOperacao() {
    }

    public Long getCodTipoOper() {
        return codTipoOper;
    }

    public void setCodTipoOper(Long codTipoOper) {
        this.codTipoOper = codTipoOper;
    }

    public String getNomeTipoOper() {
        return nomeTipoOper;
    }

    public void setNomeTipoOper(String nomeTipoOper) {
        this.nomeTipoOper = nomeTipoOper;
    }

    public String getTipoTipoOper() {
        return tipoTipoOper;
    }

    public void setTipoTipoOper(String tipoTipoOper) {
        this.tipoTipoOper = tipoTipoOper;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Hash depends only on the key: key 2 gives 7*37+2 = 261, a null key 259.
        hash = 37 * hash + (this.codTipoOper != null ? this.codTipoOper.hashCode() : 0);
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
        final TipoOperacao other = (TipoOperacao) obj;
        // When both keys are null the first test is false, so the method falls through and reports
        // the objects equal.
        if (this.codTipoOper != other.codTipoOper && (this.codTipoOper == null || !this.codTipoOper.equals(other.codTipoOper))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Shows code and name only; tipoTipoOper never appears in this text, so screens that list
        // it cannot tell the operation kinds apart by it.
        return "<html><b>" + this.codTipoOper + "</b> - " + this.nomeTipoOper + "</html>";
    }
}
