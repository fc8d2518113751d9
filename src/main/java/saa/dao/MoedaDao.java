/*
 * Offers three save paths for Moeda: two return the string from inserir, and gravar returns the
 * object from inserirRetornoObj. It also lists, removes and looks up rows by codMoeda.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Moeda;

public class MoedaDao extends GenericaDao<Moeda> {
	public String inserirMoeda(Moeda moeda) {
		String resultado = "";
		resultado = inserir(moeda);
		return resultado;
	}
	
	/**
	 * Identical to inserirMoeda.
	 */
	public String alterarMoeda(Moeda moeda) {
		String resultado = "";
		resultado = inserir(moeda);
		return resultado;
	}
	
	public Moeda gravar(Moeda moeda,boolean mensagem, JInternalFrame jf) {
		return inserirRetornoObj(moeda,mensagem,jf);
	}	
	public List<Moeda> listar(String condicao) throws Exception {		
		List<Moeda> moedas = new ArrayList<Moeda>();
			if ("".equals(condicao)) {
				moedas = listaCompleta();
			} else {
				moedas = listaPorCondicao(condicao);
			}
		return moedas;
	}
	
	public String removerMoeda(Moeda moeda) {
		String resultado = "" ;
		Moeda t = buscaGenericaLong("codMoeda",moeda.getCodMoeda());
		resultado = remover(t);
		return resultado;
	}

	/**
	 * Uses the same lookup as removerMoeda does to find the row to delete, and returns the stored
	 * Moeda for the code.
	 */
	public Moeda selecionarMoeda(Long cod) {
		return buscaGenericaLong("codMoeda",cod);
	}

}
