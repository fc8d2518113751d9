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
        if (p == null) {
            p = new Safra();
        }
        SafraDao dao = new SafraDao();
        return dao.listaPorCodigoENome("codSafra", p.getCodSafra(), "nomeSafra", p.getNomeSafra());
    }

    public String removerSafra(Safra safra) {
        SafraDao dao = new SafraDao();
        String resultado = dao.removerSafra(safra);
        return resultado;
    }

}
