package saa.control;

import saa.dao.AjusteParcelaDao;
import saa.model.AjusteParcela;
import saa.model.ParcelaDocumento;

/**
 * Controller for the surcharges and discounts of parcels. Each call uses its own DAO, since
 * saving or removing closes the DAO's EntityManager.
 */
public class ManterAjusteParcela {

    public String gravar(AjusteParcela ajusteParcela) {
        AjusteParcelaDao dao = new AjusteParcelaDao();
        return dao.gravarAjusteParcela(ajusteParcela);
    }

    public String remover(AjusteParcela ajusteParcela) {
        AjusteParcelaDao dao = new AjusteParcelaDao();
        return dao.removerAjusteParcela(ajusteParcela);
    }

    /**
     * Removes every adjustment of the parcel.
     */
    public void removerPorParcela(ParcelaDocumento parcela) throws Exception {
        AjusteParcelaDao dao = new AjusteParcelaDao();
        for (AjusteParcela a : dao.listarPorParcela(parcela)) {
            remover(a);
        }
    }
}
