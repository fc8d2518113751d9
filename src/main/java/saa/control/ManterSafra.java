/*
 * Passes Safra saves and listings straight to a fresh SafraDao. gravarRetorno hands back the DAO's
 * returned object, and listar returns its full list.
 */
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

    public List<Safra> listar(Safra p) throws Exception {
        SafraDao dao = new SafraDao();
        return dao.listaCompleta();
    }

}
