/*
 * Saves, lists and removes MovRegCaixaDoc rows through GenericaDao, returning the results of the
 * inherited calls.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.MovRegCaixaDoc;

public class MovRegCaixaDocDao extends GenericaDao<MovRegCaixaDoc> {
	public String gravarMovRegCaixaDoc(MovRegCaixaDoc movRegCaixaDoc) {
		String resultado = "";
		resultado = inserir(movRegCaixaDoc);
		return resultado;
	}

	public List<MovRegCaixaDoc> listar(String condicao) throws Exception {
		List<MovRegCaixaDoc> movRegCaixaDocs = new ArrayList<MovRegCaixaDoc>();
			// Only an exactly empty condicao lists every row. Null or other text is passed to
			// listaPorCondicao.
			if ("".equals(condicao)) {
				movRegCaixaDocs = listaCompleta();
			} else {
				movRegCaixaDocs = listaPorCondicao(condicao);
			}
		return movRegCaixaDocs;
	}

	public String removerMovRegCaixaDoc(MovRegCaixaDoc movRegCaixaDoc) {
		String resultado = "";
		// Removal acts on the row reloaded by codMovRegCaixaDoc.
		MovRegCaixaDoc m = buscaGenericaLong("codMovRegCaixaDoc", movRegCaixaDoc.getCodMovRegCaixaDoc());
		resultado = remover(m);
		return resultado;
	}

}
