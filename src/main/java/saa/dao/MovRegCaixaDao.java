/*
 * Saves, lists and removes MovRegCaixa rows through GenericaDao, and reports the highest idPartida
 * so far.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.MovRegCaixa;

public class MovRegCaixaDao extends GenericaDao<MovRegCaixa> {
	public String gravarMovRegCaixa(MovRegCaixa movRegCaixa) {
		String resultado = "";
		resultado = inserir(movRegCaixa);
		return resultado;
	}

	public List<MovRegCaixa> listar(String condicao) throws Exception {
		List<MovRegCaixa> movs = new ArrayList<MovRegCaixa>();
			// An empty condicao returns every movement.
			if ("".equals(condicao)) {
				movs = listaCompleta();
			} else {
				movs = listaPorCondicao(condicao);
			}
		return movs;
	}

	public String removerMovRegCaixa(MovRegCaixa movRegCaixa) {
		String resultado = "" ;
		// Reloads the row by codMovRegCaixa before removal.
		MovRegCaixa m = buscaGenericaLong("codMovRegCaixa",movRegCaixa.getCodMovRegCaixa());
		resultado = remover(m);
		return resultado;
	}

	// Highest partida id written so far, 0 when there is none.
	public Integer ultimoID(String condicao) {
		// The aggregate is max(idPartida). condicao is passed to retornaInteiro untouched, so its
		// form follows the rules of retornaInteiro.
		return retornaInteiro("max(idPartida)", condicao);
	}

}
