/*
 * Builds Moeda objects from names, masks and codes and hands them to a new MoedaDao on each call.
 * inserirMoeda and alterarMoeda return the DAO's result text, while gravar returns the saved Moeda
 * and passes the message flag and frame through. listar assembles its filter from a sample Moeda.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.MoedaDao;
import saa.model.Moeda;

public class ManterMoeda {
    public String inserirMoeda(String nomeMoeda, String MascaraMoeda) {
        String resultado = "";
        Moeda m = new Moeda();
        m.setNomeMoeda(nomeMoeda);
        m.setMascaraMoeda(MascaraMoeda);

        MoedaDao dao = new MoedaDao();
        resultado = dao.inserirMoeda(m);
        return resultado;
    }
    
    public Moeda gravar(Moeda moeda,boolean mensagem,JInternalFrame jf){
		MoedaDao dao = new MoedaDao();
		return dao.gravar(moeda, mensagem, jf);
    }
    
    public List<Moeda> listar(Moeda p) throws Exception {

        String condicao = " where 1=1 ";

        if (p !=null) {
            // A code of zero or less adds no code filter. getCodMoeda must not return null here,
            // since it is compared with 0.
            if (p.getCodMoeda() > 0) {
                condicao += " and codMoeda = " + p.getCodMoeda();
            }
            // An empty or null name skips the filter. Single quotes are
            // doubled so the value stays inside the literal, for example it's becomes it''s.
            if (p.getNomeMoeda() != null && !"".equals(p.getNomeMoeda())) {
                condicao += " and nomeMoeda like'%" + p.getNomeMoeda().replace("'", "''") + "%'";
            }
        }

        MoedaDao dao = new MoedaDao();
        return dao.listar(condicao);
    }

    public String removerMoeda(Moeda moeda) {
        MoedaDao dao = new MoedaDao();
        String resultado = dao.removerMoeda(moeda);
        return resultado;
    }
    
    /**
     * codMoeda picks the row to change, and the name and mask replace the stored ones.
     */
    public String alterarMoeda(Long codMoeda, String nomeMoeda,String MascaraMoeda) {
        String resultado = "";
        Moeda m = new Moeda();
        m.setCodMoeda(codMoeda);
        m.setNomeMoeda(nomeMoeda);
        m.setMascaraMoeda(MascaraMoeda);

        MoedaDao dao = new MoedaDao();
        resultado = dao.alterarMoeda(m);
        return resultado;
    }
    
    /**
     * Returns whatever the DAO finds for codMoeda.
     */
    public Moeda selecionarMoeda(Long codMoeda){
    	MoedaDao dao = new MoedaDao();
    	return dao.selecionarMoeda(codMoeda);
    	
    }
    
}
