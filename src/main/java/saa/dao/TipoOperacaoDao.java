/*
 * Saves, lists and removes operation types through the inherited generic DAO. Saving returns the
 * stored object.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.TipoOperacao;

public class TipoOperacaoDao extends GenericaDao<TipoOperacao> {
	public TipoOperacao gravarTipoOperacao(TipoOperacao tipoOperacao,JInternalFrame jf) {
		// The message flag is always true here, so callers cannot turn it off.
		TipoOperacao resultado = inserirRetornoObj(tipoOperacao,true,jf);
		return resultado;
	}
	
	public List<TipoOperacao> listar(String condicao) throws Exception {		
		List<TipoOperacao> tipoOperacaos = new ArrayList<TipoOperacao>();
			// An empty condition lists every type. Any other value is used as the filter.
			if ("".equals(condicao)) {
				tipoOperacaos = listaCompleta();
			} else {
				tipoOperacaos = listaPorCondicao(condicao);
			}
		return tipoOperacaos;
	}
	
	public String removerTipoOperacao(TipoOperacao tipoOperacao) {
		String resultado = "" ;
		// The lookup field is codTipoOper, matching getCodTipoOper.
		TipoOperacao t = buscaGenericaLong("codTipoOper",tipoOperacao.getCodTipoOper());
		resultado = remover(t);
		return resultado;
	}

}
