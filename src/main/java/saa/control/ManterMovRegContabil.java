/*
 * Passes MovRegContabil entries to MovRegContabilDao and builds the where clauses that the DAO's
 * listar receives. One listing filters by document only. The other combines optional cost centre,
 * person, account and value filters with a required date range and the logged-in user's company.
 * buscaIDPartida derives the next number from the DAO's last ID.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import saa.dao.MovRegContabilDao;
import saa.model.MovRegContabil;
import saa.model.Util;

public class ManterMovRegContabil {
 
    public String gravar(MovRegContabil movRegContabil){
        MovRegContabilDao dao = new MovRegContabilDao();
        String resultado = dao.gravarMovRegContabil(movRegContabil);
        return resultado;
    }    

    public List<MovRegContabil> listar(MovRegContabil p) throws Exception {
        String condicao = " where 1=1 ";
        condicao += " and codDocumento = " + p.getDocumento().getCodDoc();
        MovRegContabilDao dao = new MovRegContabilDao();
        return dao.listar(condicao);
    }

    /**
     * Cost centre, person and account filters are added only when those references are non-null.
     * valorIni and valorFin are unboxed, so neither may be null.
     */
    public List<MovRegContabil> listar(MovRegContabil mrc, Date dataIni, Date dataFin, Double valorIni, Double valorFin) throws Exception {
        SimpleDateFormat formatoSQL = new SimpleDateFormat("yyyy-MM-dd");
        String condicao = " where 1=1 ";
        if (mrc.getCentroCusto() != null) {
            condicao += " and codCentroCusto = " + mrc.getCentroCusto().getCodCentroCusto();
        }
        if (mrc.getPessoa() != null) {
            condicao += " and codPessoa = " + mrc.getPessoa().getCodPessoa();
        }
        if (mrc.getPlanoContas() != null) {
            condicao += " and planoContas = " + mrc.getPlanoContas().getCodPlanoContas();
        }
        // The value range applies only when both bounds are above zero. For example, 0.0 and 500.0
        // add no value filter at all.
        if (valorIni > 0.0 && valorFin > 0.0) {
            condicao += " and valorMovRegContabil between " + valorIni + " and " + valorFin;
        }
        // The company filter reads Util.getUsuario(), so a user must be set before this call. Both
        // dates are required and are written as year-month-day text.
        condicao += " and planoContas.pessoaEmp = " + Util.getUsuario().getPessoa().getCodPessoa()+" and dataMovRegContabil Between '"+formatoSQL.format(dataIni)+"' and '"+formatoSQL.format(dataFin)+"'";
        MovRegContabilDao dao = new MovRegContabilDao();
        System.out.println(condicao);
        return dao.listar(condicao);
    }
    
    public String removerMovRegContabil(MovRegContabil movRegContabil){
        MovRegContabilDao dao = new MovRegContabilDao();
        String resultado = dao.removerMovRegContabil(movRegContabil);
        return resultado;
    }
    
    public Integer buscaIDPartida(){
        MovRegContabilDao dao = new MovRegContabilDao();
        // Adds one to what ultimoID returns for an empty extra condition, so a last ID of 41
        // yields 42.
        return dao.ultimoID("").intValue()+1;
    }

}
