package saa.dao;

import javax.swing.JInternalFrame;

import saa.model.Safra;

public class SafraDao extends GenericaDao<Safra> {
	// Saves without a message: Genesis calls it at start-up like the other silent gravar calls.
	public Safra gravarRetorno(Safra safra, JInternalFrame jf) {
		return inserirRetornoObj(safra,false,jf);
	}

}
