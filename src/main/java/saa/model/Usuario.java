/*
 * Maps one system user row with login, password, profile and photo strings, and links it to a
 * Pessoa, a Safra and a list of MenuArvore. The two many-to-one links cascade saves and are marked
 * for an outer-join fetch, while the menu list goes through the menuArvoreUsuario join table.
 * Equality and hashing use only codUsu, and toString gives the plain user name rather than an HTML
 * label. Util holds one Usuario as the session user through setUsuario and getUsuario.
 */
package saa.model;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.CascadeType;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * Entity for the Usuario table (system user). pessoa is the company and safra the season the user
 * works in.
 */
@Entity
@Table(name = "Usuario")
public class Usuario implements Serializable {

    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "codUsu")
    private Long codUsu;
    @Column(name = "nomeUsu")
    private String nomeUsu;
    @Column(name = "loginUsu")
    private String loginUsu;
    @Column(name = "senhaUsu")
    private String senhaUsu;
    @Column(name = "perfilUsu")
    private String perfilUsu;
    @Column(name = "fotoUsu")
    private String fotoUsu;
    /**
     * Lazy link to the company, marked for an outer-join fetch; SAVE_UPDATE cascade means a new or
     * changed Pessoa set here is saved along with the user.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codPessoa", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Pessoa pessoa;
    /**
     * Cascades the same way, so assigning a new Safra and saving the user inserts the season too.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "codSafra", insertable = true, updatable = true)
    @Cascade({CascadeType.SAVE_UPDATE})
    @Fetch(FetchMode.JOIN)
    private Safra safra;
    /**
     * Menus the user may open; MenuArvoreDao.listarMenusUsuario reads this join table with JDBC.
     */
    @ManyToMany
    @JoinTable(name = "menuArvoreUsuario", joinColumns = @JoinColumn(name = "codigoUsuario"), inverseJoinColumns = @JoinColumn(name = "codigoMenuArvore"))
    private List<MenuArvore> menus;

    public Usuario() {
    }

    public Long getCodUsu() {
        return codUsu;
    }

    public void setCodUsu(Long codUsu) {
        this.codUsu = codUsu;
    }

    public String getNomeUsu() {
        return nomeUsu;
    }

    public void setNomeUsu(String nomeUsu) {
        this.nomeUsu = nomeUsu;
    }

    public String getLoginUsu() {
        return loginUsu;
    }

    public void setLoginUsu(String loginUsu) {
        this.loginUsu = loginUsu;
    }

    public String getSenhaUsu() {
        return senhaUsu;
    }

    public void setSenhaUsu(String senhaUsu) {
        this.senhaUsu = senhaUsu;
    }

    public String getPerfilUsu() {
        return perfilUsu;
    }

    public void setPerfilUsu(String perfilUsu) {
        this.perfilUsu = perfilUsu;
    }

    public String getFotoUsu() {
        return fotoUsu;
    }

    public void setFotoUsu(String fotoUsu) {
        this.fotoUsu = fotoUsu;
    }

    public Pessoa getPessoa() {
        return pessoa;
    }

    public void setPessoa(Pessoa pessoa) {
        this.pessoa = pessoa;
    }

    public Safra getSafra() {
        return safra;
    }

    public void setSafra(Safra safra) {
        this.safra = safra;
    }

    /**
     * Returns the list held in the field itself; for a loaded user it is the collection Hibernate
     * supplies, which a many-to-many loads lazily by default, so reading it after the session has
     * closed can fail.
     */
    public List<MenuArvore> getMenus() {
        return menus;
    }

    public void setMenus(List<MenuArvore> menus) {
        this.menus = menus;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        // Key 1 gives 7*37+1 = 260; a null key gives 259.
        hash = 37 * hash + (this.codUsu != null ? this.codUsu.hashCode() : 0);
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
        final Usuario other = (Usuario) obj;
        // Two users with the same codUsu are equal even if login, name or menus differ; two
        // unsaved users with null codes are equal too.
        if (this.codUsu != other.codUsu && (this.codUsu == null || !this.codUsu.equals(other.codUsu))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Returns the name without HTML, and null when nomeUsu is unset.
        return this.nomeUsu;
    }
}
