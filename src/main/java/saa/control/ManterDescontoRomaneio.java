/*
 * Passes romaneio discounts to a new DescontoRomaneioDao for saving, listing and removal. gravar
 * hands the frame and message flag through and returns the DAO's object, and listar sends a
 * condition that matches every row.
 */
package saa.control;

import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.DescontoRomaneioDao;
import saa.model.DescontoRomaneio;

public class ManterDescontoRomaneio {
	
	public DescontoRomaneio gravar(DescontoRomaneio descontoRomaneio,
			JInternalFrame jf, Boolean msg) {
		DescontoRomaneioDao dao = new DescontoRomaneioDao();
		return dao.gravarDescontoRomaneio(descontoRomaneio, jf, msg);
	}

	public List<DescontoRomaneio> listar(DescontoRomaneio p, Date dataIni,
			Date dataFin) throws Exception {
		String condicao = " where 1=1 ";

		DescontoRomaneioDao dao = new DescontoRomaneioDao();
		return dao.listar(condicao);
	}
	
	public String remover(DescontoRomaneio descontoRomaneio){
		DescontoRomaneioDao dao = new DescontoRomaneioDao();
		String resultado = dao.removerDescontoRomaneio(descontoRomaneio);
		return resultado;
	}
}
