package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.SafraDao;
import saa.model.Safra;

/**
 * Controller for Safra. Each call opens a new SafraDao.
 */
public class ManterSafra {
    public Safra gravarRetorno(Safra safra, JInternalFrame jf) {
        SafraDao dao = new SafraDao();
        return dao.gravarRetorno(safra, jf);
    }

    /**
     * p == null lists everything; a null or non-positive code and a null or empty name add no filter.
     */
    public List<Safra> listar(Safra p) throws Exception {

        String condicao = " where 1=1 ";

        if (p != null) {
            if (p.getCodSafra() != null && p.getCodSafra() > 0) {
                condicao += " and codSafra = " + p.getCodSafra();
            }
            if (p.getNomeSafra() != null && !"".equals(p.getNomeSafra())) {
                condicao += " and nomeSafra like'%" + p.getNomeSafra().replace("'", "''") + "%'";
            }
        }

        SafraDao dao = new SafraDao();
        return dao.listar(condicao);
    }

    public String removerSafra(Safra safra) {
        SafraDao dao = new SafraDao();
        String resultado = dao.removerSafra(safra);
        return resultado;
    }

}
