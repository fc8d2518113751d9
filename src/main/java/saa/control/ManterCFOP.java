/*
 * Forwards CFOP save, list and remove calls to CFOPDao and builds where-clause text for the
 * filters. The listar overload that takes a number matches CFOP numbers by prefix. When nothing
 * matches, it adds a placeholder entry so the caller gets at least one item.
 */
package saa.control;

import java.util.ArrayList;
import java.util.List;

import saa.dao.CFOPDao;
import saa.model.CFOP;

public class ManterCFOP
{
    public String gravar(CFOP cFOP)
    {
        String resultado = "";
        CFOPDao dao = new CFOPDao();
        resultado = dao.gravarCFOP(cFOP);
        return resultado;
    }

    public List<CFOP> listar(CFOP p) throws Exception
    {
        String condicao = " where 1=1 ";

        if (p != null)
        {
            if (p.getCodCFOP() != null)
            {
                condicao += " and codCFOP = " + p.getCodCFOP();
            }
            if (p.getNomeCFOP() != null && !"".equals(p.getNomeCFOP()))
            {
                condicao += " and nomeCFOP like'%" + textoSql(p.getNomeCFOP()) + "%'";
            }
        }

        CFOPDao dao = new CFOPDao();
        return dao.listar(condicao);
    }
    
    // lista os CFOPs cujo numero comeca com o valor dado; sem resultado, devolve um item "..."
    public List<CFOP> listar(int numero) throws Exception
    {
        // The int becomes a prefix pattern: 51 gives numeroCFOP like '51%', which matches 5101,
        // 5102 and so on.
        String condicao = " where 1=1 and numeroCFOP like '"+numero+"%'";
        
        CFOPDao dao = new CFOPDao();
        List<CFOP> cfops = new ArrayList<>();
        
        // The empty list created above is replaced by the list the DAO returns. The placeholder is
        // then added to that returned list, so it must be modifiable.
        cfops = dao.listar(condicao);
        
        if(cfops.isEmpty())
        {
            CFOP c = new CFOP();
            c.setNumeroCFOP("...");
            cfops.add(c);
        }
        
        return cfops;
    }

    public String remover(CFOP cFOP)
    {
        CFOPDao dao = new CFOPDao();
        String resultado = dao.removerCFOP(cFOP);
        return resultado;
    }

    private String textoSql(String valor)
    {
        return valor == null ? null : valor.replace("'", "''");
    }
}
