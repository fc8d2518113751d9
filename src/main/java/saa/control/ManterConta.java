/*
 * Builds Conta objects from separate field values for insert and update, and passes them, along
 * with removals, to ContaDao. Listing can be narrowed only by owner. alterarConta differs from
 * inserirConta only in that it also sets codConta.
 */
package saa.control;

import java.util.List;

import saa.dao.ContaDao;
import saa.model.Conta;
import saa.model.Pessoa;
import saa.model.PlanoContas;

public class ManterConta
{
    /**
     * Copies the PlanoContas, name, mask, agency, account number and owner onto a new Conta that
     * has no code, then returns the DAO's result string unchanged.
     */
    public String inserirConta(String nomeConta,      String MascaraConta, 
                               String agenciaConta,   String contaConta,
                               Pessoa pessoa,         PlanoContas pc)
    {
        String resultado = "";
        Conta c = new Conta();
        c.setPlanoContas(pc);
        c.setNomeConta(nomeConta);
        c.setMascaraConta(MascaraConta);
        c.setAgenciaConta(agenciaConta);
        c.setContaConta(contaConta);
        c.setPessoa(pessoa);
        
        ContaDao dao   = new ContaDao();
        resultado      = dao.inserirConta(c);
        
        return resultado;
    }
    
    public List<Conta> listar(Conta p) throws Exception
    {
        String condicao = " where 1=1 ";
        // The person is the only filter. With no filter object, or one without a pessoa, every
        // account is listed.
        if (p != null && p.getPessoa() != null)
        {
            condicao += " and codPessoa = " + p.getPessoa().getCodPessoa();
        }
        ContaDao dao = new ContaDao();
        return dao.listar(condicao);
    }
    
    public String removerConta(Conta conta)
    {
        ContaDao dao = new ContaDao();
        String resultado = dao.removerConta(conta);
        return resultado;
    }
    
    /**
     * codConta names the existing Conta for the DAO's alter call. The other fields are copied just
     * as in inserirConta.
     */
    public String alterarConta(Long codConta, String nomeConta, String MascaraConta,
                               String agenciaConta, String contaConta,
                               Pessoa pessoa,PlanoContas pc)
    {
        String resultado = "";
        Conta c = new Conta();
        c.setPlanoContas(pc);
        c.setCodConta(codConta);
        c.setNomeConta(nomeConta);
        c.setMascaraConta(MascaraConta);
        c.setAgenciaConta(agenciaConta);
        c.setContaConta(contaConta);
        c.setPessoa(pessoa);
        
        ContaDao dao = new ContaDao();
        resultado = dao.alterarConta(c);
        
        return resultado;
    }
}
