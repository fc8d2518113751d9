/*
 * Saves, lists and removes document instalments by delegating to the inherited generic DAO,
 * including a custom listing with chosen fields, joins and ordering.
 */
package saa.dao;

import java.util.ArrayList;
import java.util.List;

import saa.model.ParcelaDocumento;

public class ParcelaDocumentoDao extends GenericaDao<ParcelaDocumento> {
	/**
	 * Returns the status text that inserir produces.
	 */
	public String gravarParcelaDocumento(ParcelaDocumento parcelaDoc) {
		String resultado = "";
		resultado = inserir(parcelaDoc);
		return resultado;
	}
	
	public List<ParcelaDocumento> listar(String condicao) throws Exception {		
		List<ParcelaDocumento> parcelaDocs = new ArrayList<ParcelaDocumento>();
			// An empty condition returns the full table. Any other value goes straight to
			// listaPorCondicao.
			if ("".equals(condicao)) {
				parcelaDocs = listaCompleta();
			} else {
				parcelaDocs = listaPorCondicao(condicao);
			}
		return parcelaDocs;
	}
	
	public List<ParcelaDocumento> listarPersonalizado(String campos, String joins, String condicao, String ordenacao) throws Exception {		
		List<ParcelaDocumento> parcelaDocs = new ArrayList<ParcelaDocumento>();
			// With an empty condition, campos, joins and ordenacao are all ignored and the full
			// table is returned unordered by this method.
			if ("".equals(condicao)) {
				parcelaDocs = listaCompleta();
			} else {
				parcelaDocs = listaPorCondicaoPersonalizado(campos,joins,condicao,ordenacao);
			}
		return parcelaDocs;
	}  	
	
	public String removerParcelaDocumento(ParcelaDocumento parcelaDoc) {
		String resultado = "" ;
		// Loads the instalment again by codParcela and removes the instance that was loaded.
		ParcelaDocumento m = buscaGenericaLong("codParcela",parcelaDoc.getCodParcela());
		resultado = remover(m);
		return resultado;
	}

}
