/*
 * Saves Documento rows and returns the stored object, lists them either plainly or with custom
 * fields and joins, and removes them by codDoc, all through GenericaDao.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Documento;

public class DocumentoDao extends GenericaDao<Documento> {
	public Documento gravarDocumento(Documento documento, boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(documento, mensagem, jf);
	}

	public List<Documento> listar(String condicao) throws Exception {
		List<Documento> documentos = new ArrayList<Documento>();
			// An empty condicao means no filter.
			if ("".equals(condicao)) {
				documentos = listaCompleta();
			} else {
				documentos = listaPorCondicao(condicao);
			}
		return documentos;
	}

	// campos/joins/condicao come ready from ManterDocumento.listarEstoque (joins start with ",")
	public List<Documento> listarEstoque(String campos, String joins, String condicao) throws Exception {
		// The fourth argument is always the empty string here, so callers control only campos,
		// joins and condicao.
		return listaPorCondicaoPersonalizado(campos, joins, condicao, "");
	}

	public String removerDocumento(Documento documento) {
		String resultado = "";
		Documento d = buscaGenericaLong("codDoc", documento.getCodDoc());
		resultado = remover(d);
		return resultado;
	}

}
