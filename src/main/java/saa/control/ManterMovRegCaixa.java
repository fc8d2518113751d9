/*
 * Lists, saves and removes cash-register movements through MovRegCaixaDao, building filter text
 * from a sample MovRegCaixa. The range variant always limits rows to accounts whose pessoaEmp
 * matches the person of Util.getUsuario() and to a date range, and it ends with an ordering.
 * buscaIDPartida derives the next partida number from the DAO's last one.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import saa.dao.MovRegCaixaDao;
import saa.model.MovRegCaixa;
import saa.model.Util;

public class ManterMovRegCaixa {
	public String gravar(MovRegCaixa movRegCaixa) {
		String resultado = "";
		MovRegCaixaDao dao = new MovRegCaixaDao();
		resultado = dao.gravarMovRegCaixa(movRegCaixa);
		return resultado;
	}
	
	public List<MovRegCaixa> listar(MovRegCaixa m) throws Exception {
		String condicao = " where 1=1 ";

        // m must be non-null; with neither a document nor a baixa set, every movement is listed.
        if (m.getDocumento()!=null) {
        	condicao +=	" and codDocumento = "+ m.getDocumento().getCodDoc();
        }
        if (m.getItensBaixa() !=null) {
        	condicao +=	" and itensBaixa = "+ m.getItensBaixa().getCodItBaixa();
        }

        MovRegCaixaDao dao = new MovRegCaixaDao();
        return dao.listar(condicao);
	}
	
	public List<MovRegCaixa> listar(MovRegCaixa mrc, Date dataIni,
			Date dataFin, Double valorIni, Double valorFin)
			throws Exception {
		SimpleDateFormat formatoSQL = new SimpleDateFormat("yyyy-MM-dd");
		String condicao = " where 1=1 ";
		
		// mrc must be non-null, and each of its set references narrows the result.
		if(mrc.getCentroCusto() !=null){
			condicao += " and codCentroCusto = "+mrc.getCentroCusto().getCodCentroCusto();
		}
		if(mrc.getPessoa() !=null){
			condicao += " and codPessoa = "+mrc.getPessoa().getCodPessoa();
		}
		if(mrc.getPlanoContas() !=null){
			condicao += " and planoContas = "+mrc.getPlanoContas().getCodPlanoContas();
		}
		// The value range applies only when both bounds are positive; for example, 0 and 500 add
		// no value filter. Null bounds throw on unboxing.
		if (valorIni > 0 && valorFin > 0){
			condicao += " and valorMovRegCaixa between "+ valorIni +" and "+valorFin;
		}
		// dataIni and dataFin are required, and Between includes both days.
		condicao += " and planoContas.pessoaEmp = "+ Util.getUsuario().getPessoa().getCodPessoa() 
		+" and dataMovRegCaixa Between '"
		+ formatoSQL.format(dataIni)+ "' and '"
		+ formatoSQL.format(dataFin) + "'";
		
		// The ordering is appended last, so no filter can follow it in condicao.
		condicao += " Order By dataMovRegCaixa,idPartida";
		
		MovRegCaixaDao dao = new MovRegCaixaDao();
		System.out.println(condicao);
		return dao.listar(condicao);
	}
	
	public String removerMovRegCaixa(MovRegCaixa movRegCaixa) {
		MovRegCaixaDao dao = new MovRegCaixaDao();
		String resultado = dao.removerMovRegCaixa(movRegCaixa);
		return resultado;
	}
	public Integer buscaIDPartida(){
		MovRegCaixaDao dao = new MovRegCaixaDao();
		// próximo id de partida: último id gravado mais um
		return dao.ultimoID("").intValue() + 1;
	}	

}
