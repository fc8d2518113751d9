/*
 * Generic JPA data access base class. A subclass fixes the entity type by extending
 * GenericaDao<X>, and the constructor reads X back from the generic superclass so queries can name
 * the entity. Each instance takes one EntityManager from EntityManagerUtil when it is built, and
 * all methods work through it. The save methods and remover close that manager when they finish,
 * while listing and searching leave it open. Searches use either Hibernate Criteria through the
 * underlying Session, or JPQL text made by appending caller fragments to "select ... from <entity>
 * as t".
 */
package saa.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;

/**
 * Classe Generica de Dao
 *
 * @param <T>
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public class GenericaDao<T extends Serializable> {
    
    @PersistenceContext(unitName = "SAA")
    private final EntityManager entityManager;

    // Entity class taken from the type argument; used as the Criteria root and, by its fully
    // qualified name, as the entity in every JPQL string.
    private final Class<T> persistentClass;

    // Construtor da Class
    public GenericaDao() {
        this.entityManager = EntityManagerUtil.getEntityManager();
        // Needs the runtime class to extend GenericaDao with a concrete type, as ItensBaixaDao
        // does with GenericaDao<ItensBaixa>. A plain new GenericaDao<X>() has Object as its
        // generic superclass, so the cast to ParameterizedType throws.
        this.persistentClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

          
    public EntityManager getEntityManager() {
        return entityManager;
    }
    
    // ------------------------------------------------- Gravação -----------------------------------------------------
    // GRAVAÇÃO COMPLETA (RETORNA MENSAGEM DE GRAVAÇÃO OU FALHA)
    protected String inserir(T entity) {
        // merge inserts a new entity and updates an existing one, so this also serves as the
        // update path. On failure the transaction is rolled back and a RuntimeException carrying
        // the cause's message is thrown, so callers see either the success text or an exception.
        // Finally closes the manager either way.
        String resultado = "";
        EntityManager em = entityManager;
        try {
            em.getTransaction().begin();
            em.merge(entity);
            em.getTransaction().commit();
            resultado = "Registro gravado com sucesso";
        } catch (Exception e) {
            resultado = "Falha ao gravar registro";
            em.getTransaction().rollback();
            throw new RuntimeException(e.getMessage());
        } finally {
            em.close();
        }
        return resultado;
    }
    // GRAVAÇÃO RETORNANDO OBJETO (COM MENSAGEM DE GRAVAÇÃO OU FALHA)
    protected T inserirRetornoObj(T entity,JInternalFrame jf) {
        // The value returned is the managed copy produced by merge, not the argument, so read
        // generated keys from the return value.
        T resultado;
        EntityManager em = entityManager;
        try {
            em.getTransaction().begin();
            resultado = em.merge(entity);
            em.getTransaction().commit();
            // The dialog appears only after the commit succeeds, placed over the given internal
            // frame.
            JOptionPane.showMessageDialog(jf, "Registro gravado com sucesso");      
        } catch (Exception e) {
            JOptionPane.showMessageDialog(jf, "Falha ao gravar registro");
            em.getTransaction().rollback();
            throw new RuntimeException(e.getMessage());
        } finally {
            em.close();
        }
        return resultado;
    }
    // GRAVAÇÃO RETORNANDO OBJETO (MENSAGEM DE GRAVAÇÃO OU FALHA SOMENTE SE msg FOR VERDADEIRO)
    protected T inserirRetornoObj(T entity, Boolean msg,JInternalFrame jf) {
        // Same steps as the two-argument version, except that both dialogs appear only when msg is
        // true.
        T resultado;
        EntityManager em = entityManager;
        try {
            em.getTransaction().begin();
            resultado = em.merge(entity);
            em.getTransaction().commit();
            if (msg == true) {
                JOptionPane.showMessageDialog(jf, "Registro gravado com sucesso");
            }
        } catch (Exception e) {
            if (msg == true) {
                JOptionPane.showMessageDialog(jf, "Falha ao gravar registro");
            }
            em.getTransaction().rollback();
            throw new RuntimeException(e.getMessage());
        } finally {
            em.close();
        }
        return resultado;
    }
        
    // ------------------------------------------------- Fim Gravação -------------------------------------------------




    protected String remover(T entity) {
        // remove needs an entity managed by this same manager, which is why the subclasses first
        // load it with buscaGenericaLong. Unlike the save methods, failures are printed and
        // reported in the returned text instead of thrown.
        String resultado = "";
        EntityManager em = entityManager;
        try {
            em.getTransaction().begin();
            em.remove(entity);
            em.getTransaction().commit();
            resultado = "Registro removido com Sucesso";
        } catch (Throwable t) {
            resultado = "Falha ao remover registro";
            t.printStackTrace();
            em.getTransaction().rollback();
        } finally {
            this.close();
        }
        return resultado;
    }

    public List<T> listaCompleta() throws Exception {
        // A Criteria with no restriction returns every row of the entity.
        Session session = (Session) this.getEntityManager().getDelegate();
        List<T> lista = session.createCriteria(persistentClass).list();
        return lista;
    }

    /**
     * 
     * Utiliza a condição no plural "Condições" ou uma possível ordenação.
     * Exemplos de condições: WHERE condição... | WHERE condição
     * GROUP BY... | GROUP BY...
     * @param condicao
     * @return Lista
     * @throws java.lang.Exception
     */
    public List<T> listaPorCondicao(String condicao) throws Exception {
        EntityManager em;
        em = entityManager;
        // condicao is appended after the alias, so it must refer to t, e.g. "where t.codItBaixa =
        // 5 order by t.codItBaixa".
        List<T> lista = em.createQuery("select t from " + persistentClass.getName() + " as t " + condicao).getResultList();
        return lista;
    }
    
    /**
     * 
     * Utiliza apenas a condição (Não utilizar tabelas colantes JOIN's
     * Exemplos de condição: WHERE condição AND condição
     * não utilizar: WHERE condição único Where...)
     * @param condicao
     * @return Objeto
     * @throws java.lang.Exception
     */
    public T registroPorCondicao(String condicao) throws Exception {
        EntityManager em;
        em = entityManager;
        T objet = null;
        try {
            // getSingleResult throws when no row or more than one row matches. The empty catch
            // turns those cases, and any other query error, into null.
            objet = (T) em.createQuery("select t from " + persistentClass.getName() + " as t " + condicao).getSingleResult();
        } catch (Exception e) {
        }
        return objet;
    }
    
    public List<Object[]> listaObjectPorCondicao(String campos, String joins, String condicao, String ordenacao) throws Exception {
        EntityManager em;
        em = entityManager;
        // The fixed "Where 1=1" lets condicao start with "and". Example: campos "t.a, x.b", joins
        // "join t.x x", condicao "and x.b > 0", ordenacao "order by t.a"; each row then holds the
        // two selected values.
        List<Object[]> lista = em.createQuery("select " + campos
                                                + " from " + persistentClass.getName() + " as t "
                                                + joins + " Where 1=1 " + condicao + " " + ordenacao ).getResultList();
        return lista;
    }
    
    // Método de pesquisa genérica
    public List<T> listaPorCondicaoPersonalizado(String campos, String joins, String condicao, String ordenacao) throws Exception {
        EntityManager em;
        em = entityManager;
        // Same shape as listaObjectPorCondicao but with no space before ordenacao, so ordenacao
        // must begin with one. Rows are entities only when campos selects t.
        List<T> lista = em.createQuery("select " + campos
                                                + " from " + persistentClass.getName() + " as t "
                                                + joins + " Where 1=1 " + condicao + ordenacao ).getResultList();
        return lista;
    }

    // ---------------------------------------------------- Buscas -----------------------------------------------------   
    public T buscaGenericaLong(String campo, Long valor) {
        T retorno;
        Session session = (Session) this.getEntityManager().getDelegate();
        try{
            // Equality on the named property. Both no match and the exception uniqueResult throws
            // on more than one match give null.
            retorno = (T) session.createCriteria(persistentClass).add(Restrictions.eq(campo, valor)).uniqueResult();
        } catch (Exception e){
            retorno = null;
        }
        return retorno;        
    }
    public T buscaGenericaLong(String campo, T valor) {
        T retorno;
        Session session = (Session) this.getEntityManager().getDelegate();
        try{
            // Compares the property to an entity instance, for properties that reference another
            // entity.
            retorno = (T) session.createCriteria(persistentClass).add(Restrictions.eq(campo, valor)).uniqueResult();
        } catch (Exception e){
            retorno = null;
        }
        return retorno;        
    }
    
    public T buscaGenericaString(String campo, String valor) {
        Session session = (Session) this.getEntityManager().getDelegate();
        // ignoreCase matches regardless of letter case. There is no catch, so a match on several
        // rows propagates Hibernate's exception.
        return (T) session.createCriteria(persistentClass).add(Restrictions.eq(campo, valor).ignoreCase()).uniqueResult();
    }
    public T buscaGenericaDouble(String campo, double valor) {
        Session session = (Session) this.getEntityManager().getDelegate();
        return (T) session.createCriteria(persistentClass).add(Restrictions.eq(campo, valor)).uniqueResult();
    }
    public T buscaGenericaDate(String campo, Date valor) {
        Session session = (Session) this.getEntityManager().getDelegate();
        return (T) session.createCriteria(persistentClass).add(Restrictions.eq(campo, valor)).uniqueResult();
    }
    // --------------------------------------------------- Fim Buscas ---------------------------------------------------

    private void close() {
        // Checking isOpen lets remover call this after the manager is already closed without
        // failing.
        if (this.getEntityManager().isOpen()) {
            this.getEntityManager().close();
        }
    }
       
    public Integer retornaInteiro(String campo, String condicao) {
        // Starting at 0 and checking null afterwards gives 0 both when an aggregate such as sum
        // finds no rows and when the query fails. Example: campo "count(t)" returns a Long;
        // intValue truncates it to int.
        Number i = 0;
        String retorno;
        EntityManager em = entityManager;
        try {
            i = (Number) em.createQuery("select " + campo + " from " + persistentClass.getName() + " as t Where 1=1 " + condicao).getSingleResult();
            retorno = String.valueOf(i.intValue());
        } catch (Exception e) {
            retorno = "0";    
        }
        if (i == null) {
            retorno = "0";
        }
        return Integer.parseInt(retorno);
    }
        
    public Double retornaDouble(String campo, String condicao) {
        Double i = 0.0;
        String retorno;
        EntityManager em = entityManager;
        try {
            // The result must be a Double, e.g. a sum over a double property. Any other type fails
            // the cast and gives 0.0.
            i = (Double) em.createQuery("select " + campo + " from " + persistentClass.getName() + " as t Where 1=1 " + condicao).getSingleResult();
            retorno = String.valueOf(i);
        } catch (Exception e) {
            retorno = "0.0";
        }
        if (i == null) {
            retorno = "0.0";
        }
        return Double.parseDouble(retorno);
    }
    public Long retornaLongPersonalizado(String campo, String condicao) {
        Long i = null;
        EntityManager em = entityManager;        
        try {
            // No "Where 1=1" is added, so condicao must bring its own where clause. On error a
            // line is printed and null is returned.
            String query = "select " + campo + " from " + persistentClass.getName() + " as t " + condicao;
            i = (Long) em.createQuery(query).getSingleResult();
        } catch (Exception e) {                        
            System.out.println("Erro na seleção");
        }
        return i;
    }
}
