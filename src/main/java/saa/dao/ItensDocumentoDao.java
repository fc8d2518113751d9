/*
 * DAO for ItensDocumento on top of GenericaDao. Insert and alter both call the merge-based
 * inserir, since merge both creates and updates. listar returns every row or runs the given JPQL
 * tail, and removal reloads the row by its key first.
 */
package saa.dao;

import java.io.Serializable;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import saa.model.ItensDocumento;

@SuppressWarnings("unchecked")
public class ItensDocumentoDao extends GenericaDao<ItensDocumento> implements Serializable {

    @PersistenceContext(unitName = "SAA")
    private final EntityManager entityManager = EntityManagerUtil.getEntityManager();
    ItensDocumento p;
    Connection con;
    
    public String inserirItensDocumento(ItensDocumento itDoc){
        String resultado = null;
        resultado = this.inserir(itDoc);
        return resultado;
    }
    
    public List<ItensDocumento> listar(String condicao) throws Exception {
        List<ItensDocumento> itDoc = new ArrayList<>();
        if ("".equals(condicao)) {
            itDoc = this.listaCompleta();
        } else {
            itDoc = this.listaPorCondicao(condicao);
        }
        return itDoc;
    }

    public String alterarItensDocumento(ItensDocumento itDoc){
        String  resultado = "";
        // Identical to inserirItensDocumento; merge updates the row when the entity's key already
        // exists.
        resultado = this.inserir(itDoc);
        return resultado;
    }

    public String removerItensDocumento(ItensDocumento itDoc){
        String  resultado = "";
        // The lookup by codItDoc yields an instance managed by the inherited manager, which remove
        // needs; the local p hides the field of the same name.
        ItensDocumento p = buscaGenericaLong("codItDoc", itDoc.getCodItDoc());
        resultado = remover(p);
        return resultado;
    }
    
}
