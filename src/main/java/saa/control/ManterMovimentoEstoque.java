/*
 * Forwards stock movement operations to MovimentoEstoqueDao and builds the filter strings that its
 * listar receives. The two save methods call the same DAO save, passing true or false as the
 * second argument, and only the second returns the saved movement. The JInternalFrame goes through
 * untouched. Filtered listing always limits rows to stock units of the logged-in user's person and
 * to a date range. Balance, average price and negative-balance checks are left to the DAO, and the
 * average price is rounded with Util.formataDouble4Decimais.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.MovimentoEstoqueDao;
import saa.model.MovimentoEstoque;
import saa.model.Produto;
import saa.model.UnidadeEstoque;
import saa.model.Util;

public class ManterMovimentoEstoque {
    
    /**
     * The movement returned by the DAO is discarded here. Use gravarRertornaMovEstoque when the
     * saved object is needed.
     */
    public void gravar(MovimentoEstoque movEstoque, JInternalFrame jf){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        dao.gravar(movEstoque,true, jf);        
    }
    
    public MovimentoEstoque gravarRertornaMovEstoque(MovimentoEstoque movEstoque, JInternalFrame jf){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.gravar(movEstoque,false, jf);        
    }    
    
    /**
     * Filters are gathered with a leading and, then prefixed with where 1=1 just before the DAO
     * call. Type, unit and product are optional and are quoted as text.
     */
    public List<MovimentoEstoque> listar(MovimentoEstoque p, Date dataIni, Date dataFin) throws Exception {
        String condicao = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        if (p.getTipoMovEstoque() != null) {
            condicao += " and tipoMovEstoque = '" +p.getTipoMovEstoque()+ "'";
        } 
        if (p.getUnidadeEstoque()!= null) {
            condicao += " and unidadeEstoque = '" +p.getUnidadeEstoque().getCodUnidEstoque()+ "'";
        } 
        if (p.getProduto()!= null) {
            condicao += " and produto = '" +p.getProduto().getCodProduto()+ "'";
        }         
        // Both dates are required and are formatted as yyyy/MM/dd. The person filter comes from
        // Util.getUsuario(), so a user must be set.
        condicao+=" and unidadeEstoque.pessoa = "+Util.getUsuario().getPessoa().getCodPessoa()
                + " and dataMovEstoque between '"+f.format(dataIni)+"' and '"+f.format(dataFin)+"'";
        String consulta = " where 1=1 " + condicao;
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.listar(consulta);
    }
    
    /**
     * campo is inserted as written and valor goes inside in(...), so valor must already be a
     * comma-separated list. For example, campo produto with valor 4,9 gives where produto in
     * (4,9).
     */
    public List<MovimentoEstoque> listar(String campo,String valor) throws Exception {
        String consulta = " where "+campo+" in ("+valor+")";
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.listar(consulta);
    }    
    
    public String remover(MovimentoEstoque movEstoque){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        String resultado = dao.removerMovimentoEstoque(movEstoque);
        return resultado;
    }
    
    public MovimentoEstoque selecionar(Long codMovimentoEstoque){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.selecionarMovimentoEstoque(codMovimentoEstoque);
    }
    
    public MovimentoEstoque buscarMovEstoque(String campo, Long valor) throws Exception{
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.buscarMovEstoque(campo,valor);
    }
    
    public Double retornaSaldo(Produto produto, UnidadeEstoque unidEstoque, Date date){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.retornaSaldo(produto,unidEstoque,date);
    }
    
    public Double retornaPrecoMedio(Produto produto, UnidadeEstoque unidEstoque, Date date){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        // The DAO's average price is rounded to four decimal places before it is returned.
        return Util.formataDouble4Decimais(dao.retornaPrecoMedio(produto,unidEstoque,date));
    }
    
    /**
     * Every argument, including the previous value, the origin and the code, goes straight to the
     * DAO, which produces the returned text.
     */
    public String saldoNegativo(Produto produto, UnidadeEstoque unidEstoque, Date data, String tipoLanc, Double valor,Double valorOld, String origem, Long codigo){
        MovimentoEstoqueDao dao = new MovimentoEstoqueDao();
        return dao.saldoNegativo(produto, unidEstoque, data, tipoLanc, valor, valorOld, origem, codigo);
    }
    
    
    
}
