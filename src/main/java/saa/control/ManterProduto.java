/*
 * Forwards product saving, listing, removal and selection to ProdutoDao. It builds listing where
 * clauses from a sample Produto or from a list of codes. Selection returns null for products
 * flagged as cultivar or culture, so it yields only plain products.
 */
package saa.control;

import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.ProdutoDao;
import saa.model.Produto;

public class ManterProduto {

    public String gravar(Produto produto) {
        String resultado = "";
        ProdutoDao dao = new ProdutoDao();
        resultado = dao.gravarProduto(produto);
        return resultado;
    }
    
    /**
     * This overload passes the frame to the DAO and returns nothing, unlike the one that returns
     * the DAO's text.
     */
    public void gravar(Produto produto, JInternalFrame jf) {
        ProdutoDao dao = new ProdutoDao();
        dao.gravarProduto(produto,jf);
    }

    public List<Produto> listar(Produto p) throws Exception {
        String condicao = " where 1=1 ";
        // A null sample lists every product. Each non-null attribute adds one and filter.
        if (p != null) {
            if (p.getCodProduto() != null) {
                condicao += " and codProduto = " + p.getCodProduto();
            }

            if (!"".equals(p.getNomeProduto()) && p.getNomeProduto() != null) {
                condicao += " and nomeProduto like'%" + p.getNomeProduto().replace("'", "''") + "%'";
            }
            
            if (p.getTipoProduto()!= null) {
                condicao += " and tipoProduto = " + p.getTipoProduto().getCodTipoProd();
            }
            
            // The culture and cultivar flags are appended as their values, unquoted.
            if (p.getCulturaProduto() != null) {
                condicao += " and culturaProduto = " + p.getCulturaProduto();
            }
            
            if (p.getCultivarProduto() != null) {
                condicao += " and cultivarProduto = " + p.getCultivarProduto();
            }
            
            // The related product filter compares produtoCultura with the referenced product's
            // code.
            if (p.getProdutoCultura() != null) {
                condicao += " and produtoCultura = " +p.getProdutoCultura().getCodProduto();
            }
        }
        ProdutoDao dao = new ProdutoDao();
        return dao.listar(condicao);
    }
    
    /**
     * codProdutos must be a comma-separated list of codes, and an empty string lists everything.
     * For example, 2,5 gives codProduto in (2,5).
     */
    public List<Produto> listar(String codProdutos) throws Exception {
        String condicao = " where 1=1 ";
        if (!"".equals(codProdutos)) {
            condicao += " and codProduto in (" + codProdutos + ")";
        }
        ProdutoDao dao = new ProdutoDao();
        return dao.listar(condicao);
    }

    public String removerProduto(Produto produto) {
        ProdutoDao dao = new ProdutoDao();
        String resultado = dao.removerProduto(produto);
        return resultado;
    }

    public Produto selecionarProduto(Long codProduto) {
        ProdutoDao dao = new ProdutoDao();
        Produto p = dao.selecionarProduto(codProduto);
        // Both flags are unboxed, so neither may be null. A product with either flag true is
        // returned as null, just like an unknown code.
        if (p != null && (p.getCultivarProduto() || p.getCulturaProduto())) {
            p  = null;
        }
        return p;
    }

}
