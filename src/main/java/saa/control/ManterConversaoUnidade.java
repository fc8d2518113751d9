/*
 * Builds ConversaoUnidade objects that link two UnidadeProduto values with a numeric valor, and
 * passes inserts, updates and removals to ConversaoUnidadeDao. Listing can be narrowed only by the
 * first unit.
 */
package saa.control;

import java.util.List;

import saa.dao.ConversaoUnidadeDao;
import saa.model.ConversaoUnidade;
import saa.model.UnidadeProduto;

public class ManterConversaoUnidade
{
    /**
     * The new object gets no codConvUnid. alterarConversaoUnidade is the variant that sets one, so
     * that an existing record is targeted.
     */
    public String inserirConversaoUnidade(UnidadeProduto unidA, UnidadeProduto unidB, Double valor)
    {
        String resultado = "";
        ConversaoUnidade c = new ConversaoUnidade();
        c.setUnidadeA(unidA);
        c.setUnidadeB(unidB);
        c.setValor(valor);
        
        ConversaoUnidadeDao dao = new ConversaoUnidadeDao();
        resultado               = dao.inserirConversaoUnidade(c);
        
        return resultado;
    }
    
        public List<ConversaoUnidade> listar(ConversaoUnidade p) throws Exception
    {
        String condicao = " where 1=1 ";
        // The filter compares only codUnidA, so conversions where the unit appears as unidB are
        // not returned.
        if (p != null && p.getUnidadeA() != null)
        {
            condicao += " and codUnidA = " + p.getUnidadeA().getCodUnid();
        }
        ConversaoUnidadeDao dao = new ConversaoUnidadeDao();
        return dao.listar(condicao);
    }
        
    public String removerConversaoUnidade(ConversaoUnidade conversaoUnidade)
    {
        ConversaoUnidadeDao dao = new ConversaoUnidadeDao();
        String resultado = dao.removerConversaoUnidade(conversaoUnidade);
        return resultado;
    }
    
    /**
     * Takes the same fields as insertion plus codConvUnid, and returns the DAO's result string
     * unchanged.
     */
    public String alterarConversaoUnidade(Long codConvUnid, UnidadeProduto unidA, UnidadeProduto unidB, Double valor)
    {
        String resultado = "";
        ConversaoUnidade c = new ConversaoUnidade();
        c.setCodConvUnid(codConvUnid);
        c.setUnidadeA(unidA);
        c.setUnidadeB(unidB);
        c.setValor(valor);
        
        ConversaoUnidadeDao dao = new ConversaoUnidadeDao();
        resultado               = dao.alterarConversaoUnidade(c);
        
        return resultado;
    }
}
