/*
 * Saves, lists and removes MovRegContabil rows through GenericaDao. It also reports the highest
 * idPartida, using the same max(idPartida) query shape as MovRegCaixaDao but on this entity.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.MovRegContabil;

public class MovRegContabilDao extends GenericaDao<MovRegContabil> {
	public String gravarMovRegContabil(MovRegContabil movRegContabil) {
		String resultado = "";
		resultado = inserir(movRegContabil);
		return resultado;
	}

	public List<MovRegContabil> listar(String condicao) throws Exception {
		List<MovRegContabil> movRegContabils = new ArrayList<MovRegContabil>();
			// An empty condicao lists everything; other text filters.
			if ("".equals(condicao)) {
				movRegContabils = listaCompleta();
			} else {
				movRegContabils = listaPorCondicao(condicao);
			}
		return movRegContabils;
	}

	public String removerMovRegContabil(MovRegContabil movRegContabil) {
		String resultado = "";
		// Reloads the row by codMovRegContabil and removes it.
		MovRegContabil m = buscaGenericaLong("codMovRegContabil", movRegContabil.getCodMovRegContabil());
		resultado = remover(m);
		return resultado;
	}

	// highest idPartida (0 when there is none); condicao is appended after "Where 1=1"
	public Integer ultimoID(String condicao) {
		return retornaInteiro("max(idPartida)", condicao);
	}

}
