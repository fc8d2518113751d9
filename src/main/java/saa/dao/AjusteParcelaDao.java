/*
 * Persists, lists and removes AjusteParcela rows through GenericaDao, and adds a query for the
 * adjustments of one parcel.
 */
package saa.dao;

import java.util.List;

import saa.model.AjusteParcela;
import saa.model.ParcelaDocumento;

public class AjusteParcelaDao extends GenericaDao<AjusteParcela> {
	public String gravarAjusteParcela(AjusteParcela ajusteParcela) {
		String resultado = "";
		resultado = inserir(ajusteParcela);
		return resultado;
	}

	public List<AjusteParcela> listarPorParcela(ParcelaDocumento parcela) {
		// Filters on the association itself, so the parcel is bound as an entity and matched on
		// its key.
		return getEntityManager().createQuery("select t from saa.model.AjusteParcela as t where t.parcelaDocumento = :parcela", AjusteParcela.class)
				.setParameter("parcela", parcela).getResultList();
	}

	public String removerAjusteParcela(AjusteParcela ajusteParcela) {
		String resultado = "" ;
		// Reloads the row by codAjusteParcela, so remover works on the stored row.
		AjusteParcela a = buscaGenericaLong("codAjusteParcela",ajusteParcela.getCodAjusteParcela());
		resultado = remover(a);
		return resultado;
	}

}
