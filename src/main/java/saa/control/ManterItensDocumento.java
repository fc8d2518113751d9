/*
 * Saves, updates, lists and removes document items through ItensDocumentoDao and keeps the item's
 * first stock movement in step with it. After an item is written, that movement takes the item's
 * product, quantity and net value, plus a unit price equal to net value divided by quantity. It is
 * then saved through MovimentoEstoqueDao without a message or frame.
 */
package saa.control;

import java.util.List;

import saa.dao.ItensDocumentoDao;
import saa.dao.MovimentoEstoqueDao;
import saa.model.Documento;
import saa.model.ItensDocumento;
import saa.model.MovimentoEstoque;
import saa.model.Produto;
import saa.model.UnidadeProduto;

public class ManterItensDocumento {

	/**
	 * Copies each argument into a new item without checks and returns the DAO's result text; no
	 * stock movement is touched here.
	 */
	public String inserirItensDocumento(Double qtd, Double precoUnit,
			Double valor, Double desconto, Double acrescimo,
			Double valorFrete, Double valorLiq, Produto produto,
			UnidadeProduto unidade, Documento documento) {
		String resultado = "";
		ItensDocumento i = new ItensDocumento();
		i.setQtdItDoc(qtd);
		i.setPrecoUnitItDoc(precoUnit);
		i.setValorItDoc(valor);
		i.setDescontoItDoc(desconto);
		i.setAcrescimoItDoc(acrescimo);
		i.setValorFreteItDoc(valorFrete);
		i.setValorLiqItDoc(valorLiq);
		i.setProduto(produto);
		i.setUnidade(unidade);
		i.setDocumento(documento);

		ItensDocumentoDao dao = new ItensDocumentoDao();
		resultado = dao.inserirItensDocumento(i);
		return resultado;
	}
	
	public String gravar(ItensDocumento id){
		String resultado = "";
		
		ItensDocumentoDao dao = new ItensDocumentoDao();
		resultado = dao.inserirItensDocumento(id);
        // grava movimento estoque se for o caso
        if (id.getMovimentoEstoque() != null && !id.getMovimentoEstoque().isEmpty()) {
			List<MovimentoEstoque> lista = id.getMovimentoEstoque();
			MovimentoEstoque movimentoEstoque = lista.get(0);
			movimentoEstoque.setPrecoMovEstoque(
					id.getValorLiqItDoc() / id.getQtdItDoc());
			movimentoEstoque.setProduto(id.getProduto());
			movimentoEstoque.setQtdMovEstoque(id.getQtdItDoc());
			movimentoEstoque.setValorMovEstoque(id.getValorLiqItDoc());
			MovimentoEstoqueDao movDao = new MovimentoEstoqueDao();
			movDao.gravar(movimentoEstoque, false, null);
		}
		
		return resultado;
	}

	public List<ItensDocumento> listar(ItensDocumento p) throws Exception {

		String condicao = " where 1=1 ";

		if (p != null) {
			if (p.getDocumento() != null) {
				condicao += " and codDocumento = "
						+ p.getDocumento().getCodDoc();
			}
		}
		
		ItensDocumentoDao dao = new ItensDocumentoDao();
		return dao.listar(condicao);
	}

	public String removerItensDocumento(ItensDocumento itDoc) {
		ItensDocumentoDao dao = new ItensDocumentoDao();
		String resultado = dao.removerItensDocumento(itDoc);
		return resultado;
	}
	/**
	 * Builds a new item carrying codCodItem and saves it, then reads the stored item back with its
	 * stock movements and refreshes the first one the same way gravar does.
	 */
	public String alterarItensDocumento(Long codCodItem,Double qtd, Double precoUnit,
			Double valor, Double desconto, Double acrescimo,
			Double valorFrete, Double valorLiq, Produto produto,
			UnidadeProduto unidade, Documento documento) {
		String resultado = "";
		ItensDocumento i = new ItensDocumento();
		i.setCodItDoc(codCodItem);
		i.setQtdItDoc(qtd);
		i.setPrecoUnitItDoc(precoUnit);
		i.setValorItDoc(valor);
		i.setDescontoItDoc(desconto);
		i.setAcrescimoItDoc(acrescimo);
		i.setValorFreteItDoc(valorFrete);
		i.setValorLiqItDoc(valorLiq);
		i.setProduto(produto);
		i.setUnidade(unidade);
		i.setDocumento(documento);

		ItensDocumentoDao dao = new ItensDocumentoDao();
		resultado = dao.alterarItensDocumento(i);
		// The stored item is reloaded because the one built here carries no movement list.
		i = new ItensDocumentoDao().buscaGenericaLong("codItDoc", codCodItem);
		// altera valores movimento estoque se for o caso
		if (!i.getMovimentoEstoque().isEmpty()){
			List <MovimentoEstoque> lista = i.getMovimentoEstoque();
			MovimentoEstoque movimentoEstoque = lista.get(0);
			movimentoEstoque.setPrecoMovEstoque(i.getValorLiqItDoc()/i.getQtdItDoc());
			movimentoEstoque.setProduto(i.getProduto());
			movimentoEstoque.setQtdMovEstoque(i.getQtdItDoc());
			movimentoEstoque.setValorMovEstoque(i.getValorLiqItDoc());
			MovimentoEstoqueDao movDao = new MovimentoEstoqueDao();
			movDao.gravar(movimentoEstoque,false,null);
		}
		return resultado;
	}
}
