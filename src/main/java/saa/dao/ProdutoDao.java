/*
 * Saves, lists, finds and removes products through the inherited generic DAO. Products can be
 * saved either with a returned status text or through the frame-aware insert.
 */
package saa.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.Produto;

public class ProdutoDao extends GenericaDao<Produto> implements Serializable {
	public String gravarProduto(Produto produto) {
		String resultado = "";
		// Returns the status text from inserir.
		resultado = inserir(produto);
		return resultado;
	}
	public void gravarProduto(Produto produto,JInternalFrame jf) {
		// The object returned by inserirRetornoObj is discarded, so callers of this overload get
		// nothing back.
		inserirRetornoObj(produto,jf);
	}	
	public List<Produto> listar(String condicao) throws Exception {		
		List<Produto> produtos = new ArrayList<Produto>();
			// An empty condition lists every product. Any other text is used as the filter.
			if ("".equals(condicao)) {
				produtos = listaCompleta();
			} else {
				produtos = listaPorCondicao(condicao);
			}
		return produtos;
	}
	public String removerProduto(Produto produto) {
		String resultado = "";
		// Loads the product again by codProduto and removes that loaded instance.
		Produto p = buscaGenericaLong("codProduto",produto.getCodProduto());
		resultado = remover(p);
		return resultado;
	}

	public Produto selecionarProduto(Long codProduto) {
		return buscaGenericaLong("codProduto",codProduto);
	}


}
