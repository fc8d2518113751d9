/*
 * Manages chart-of-accounts entries within the company of the logged-in user. Saving stamps that
 * company on the entry, and listing always filters by it. New entries get a reduced account number
 * one above the company's last. Removal and lookups by numeric code or by account text go straight
 * to PlanoContasDao.
 */
package saa.control;

import java.util.List;

import saa.dao.PlanoContasDao;
import saa.model.Pessoa;
import saa.model.PlanoContas;
import saa.model.Util;

public class ManterPlanoContas {
 
    public String gravar(PlanoContas planoContas){
        String resultado = "";
        // The company is set before the code check because buscaContaReduzida reads it from the
        // entry.
        planoContas.setPessoaEmp(Util.getUsuario().getPessoa());
        PlanoContasDao dao = new PlanoContasDao();
        // Only entries without a code are new and receive a reduced number. Existing entries keep
        // theirs.
        if (planoContas.getCodPlanoContas() == null) {
            planoContas.setContaRedPlanoContas(buscaContaReduzida(planoContas.getPessoaEmp()));
            System.out.println("Reduzida="+planoContas.getContaRedPlanoContas());
        }
        resultado = dao.gravarPlanoContas(planoContas);
        return resultado;
    }    

    public List<PlanoContas> listar(PlanoContas p) throws Exception {
        String condicao = " where 1=1 and codPessoaEmp = "+Util.getUsuario().getPessoa().getCodPessoa();
        if (p != null) {
            // The reduced number is compared with > directly, so it must not be null. Zero or a
            // negative value adds no filter.
            if (p.getContaRedPlanoContas()>0) {
                condicao += " and contaRedPlanoContas = " + p.getContaRedPlanoContas();
            }
            if (p.getNomePlanoContas() != null && !"".equals(p.getNomePlanoContas())) {
                condicao += " and nomePlanoContas like'%" + p.getNomePlanoContas().replace("'", "''") + "%'";
            }
            if (p.getStatusPlanoContas()!= null) {
                // The status is appended without quotes, so its text form must already be valid in
                // the condition.
                condicao += " and statusPlanoContas = " + p.getStatusPlanoContas();
            }
        }
        PlanoContasDao dao = new PlanoContasDao();
        System.out.println(condicao);
        return dao.listar(condicao);
    }
    
    public String removerPlanoContas(PlanoContas planoContas){
        PlanoContasDao dao = new PlanoContasDao();
        String resultado = dao.removerPlanoContas(planoContas);
        return resultado;
    }
    
    public PlanoContas selecionarPlanoContas(Long codPlanoContas){
        PlanoContasDao dao = new PlanoContasDao();
        return dao.selecionarPlanoContas(codPlanoContas); 
    }
    public Integer buscaContaReduzida(Pessoa empresa){
        PlanoContasDao dao = new PlanoContasDao();
        // Passes the company condition to ultimoNumero and adds one, so a last number of 17 gives
        // 18.
        return dao.ultimoNumero(" and pessoaEmp = "+empresa.getCodPessoa()).intValue() +1;
    }

    /**
     * Looks up by account text rather than numeric code, using the DAO's String overload.
     */
    public  PlanoContas buscaContaMaeCodConta(String conta){
        PlanoContasDao dao = new PlanoContasDao();
        return dao.selecionarPlanoContas(conta); 
    }



}
