/*
 * Records stock movements through the inherited generic DAO and works out stock figures from them.
 * retornaSaldo nets the summed entry and exit quantities up to a date for one product in one stock
 * unit. retornaPrecoMedio divides the netted movement value by that quantity. saldoNegativo starts
 * from the balance on the day before a date and applies a pending change to it. It then walks the
 * later daily totals in order and reports the first day on which the running balance falls below
 * zero. Filters are built as text fragments beginning with " and " and handed to the inherited
 * query helpers.
 */
package saa.dao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.model.MovimentoEstoque;
import saa.model.Produto;
import saa.model.UnidadeEstoque;

public class MovimentoEstoqueDao extends GenericaDao<MovimentoEstoque> {
	/**
	 * Passes the message flag and frame to inserirRetornoObj and returns whatever object that call
	 * yields.
	 */
	public MovimentoEstoque gravar(MovimentoEstoque movEstoque, Boolean msg, JInternalFrame jf) {
		MovimentoEstoque resultado = null;
		resultado = inserirRetornoObj(movEstoque,msg,jf);					
		return resultado;
	}
	public List<MovimentoEstoque> listar(String condicao) throws Exception {		
		List<MovimentoEstoque> movEstoques = new ArrayList<MovimentoEstoque>();
			// An empty string loads the whole table. Any other value, including null, because
			// "".equals(null) is false, goes to listaPorCondicao as written.
			if ("".equals(condicao)) {
				movEstoques = listaCompleta();
			} else {
				movEstoques = listaPorCondicao(condicao);
			}
		return movEstoques;
	}
	public String removerMovimentoEstoque(MovimentoEstoque movEstoque) {
		String resultado = "";
		// Loads the record again by codMovEstoque and removes that loaded instance, not the object
		// the caller passed in.
		MovimentoEstoque p = buscaGenericaLong("codMovEstoque",movEstoque.getCodMovEstoque());
		resultado = remover(p);
		return resultado;
	}

	public MovimentoEstoque selecionarMovimentoEstoque(Long codMovEstoque) {
		return buscaGenericaLong("codMovEstoque",codMovEstoque);
	}

	public MovimentoEstoque buscarMovEstoque(String campo, Long valor) throws Exception{
		// The field name and number are placed as given into "where campo = valor".
		return registroPorCondicao("where "+campo+" = "+String.valueOf(valor));
	}
	public Double retornaSaldo(Produto produto, UnidadeEstoque unidEstoque, Date data) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
		Double qtdEntrada = 0.0;
		Double qtdSaida = 0.0;
		// The date is formatted as yyyy/MM/dd and compared with <=, so movements on the date
		// itself are counted.
		String condicao = " and dataMovEstoque <= '" + f.format(data) + "'";
		condicao = condicao + " and unidadeEstoque = " + unidEstoque.getCodUnidEstoque();
		condicao = condicao + " and produto = " + produto.getCodProduto();
		// The fragment ends at "tipoMovEstoque = ", so the two sums below differ only in the
		// quoted type appended to it.
		condicao = condicao + " and tipoMovEstoque = ";
		qtdEntrada = retornaDouble("SUM(qtdMovEstoque)",condicao + "'Entrada'");
		qtdSaida = retornaDouble("SUM(qtdMovEstoque)",condicao + "'Saida'");
		// For example, entries totalling 14 and exits totalling 3 give a balance of 11.
		return qtdEntrada - qtdSaida;
	}
	public Double retornaPrecoMedio(Produto produto, UnidadeEstoque unidEstoque, Date date) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
		Double vlrEntrada = 0.0;
		Double vlrSaida = 0.0;
		Double saldoFinan = 0.0;
		Double saldoFisico = 0.0;
		String condicao = " and dataMovEstoque <= '" + f.format(date) + "'";
		condicao = condicao + " and unidadeEstoque = " + unidEstoque.getCodUnidEstoque();
		condicao = condicao + " and produto = " + produto.getCodProduto();
		condicao = condicao + " and tipoMovEstoque = ";
		vlrEntrada = retornaDouble("SUM(valorMovEstoque)", condicao + "'Entrada'");
		vlrSaida = retornaDouble("SUM(valorMovEstoque)", condicao + "'Saida'");
		saldoFinan = vlrEntrada - vlrSaida;
		// The physical balance uses the same date, unit and product filter as the value sums
		// above.
		saldoFisico = retornaSaldo(produto,unidEstoque,date);
		// A zero or negative quantity returns 0.0 instead of dividing. For example, value entries
		// of 500, value exits of 100 and a quantity of 8 give 400 / 8 = 50.0.
		if (saldoFisico > 0.0) {
			return saldoFinan / saldoFisico;
		} else {
			return 0.0;
		}
	}
	public String saldoNegativo(Produto produto, UnidadeEstoque unidEstoque, Date data,
			String tipoLanc, Double valor, Double valorOld, String origem,
			Long codigo) {
		SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
		SimpleDateFormat ff = new SimpleDateFormat("dd/MM/yyyy");
		String retorno = "OK";
		List<Object[]> lista = new ArrayList<Object[]>();
		String campos = ""
				+ " dataMovEstoque, "
				+ "Sum(case "
				+ "when tipoMovEstoque = 'Saida' then (qtdMovEstoque * -1) "
				+ "else (qtdMovEstoque) end) as qtdMovEstoque ";
		
		// The filter uses >= so it covers the date and every later day.
		String condicao = " and dataMovEstoque >= '" + f.format(data) + "'";
		condicao = condicao + " and unidadeEstoque = " + unidEstoque.getCodUnidEstoque();
		condicao = condicao + " and produto = " + produto.getCodProduto();
		// Grouping by day makes each row a [date, signed daily quantity] pair, in ascending date
		// order. Exits are negated in the CASE expression.
		String ordenacao = "Group by dataMovEstoque Order by dataMovEstoque";
		// Copy so the caller's date is not shifted
		Date dataAnt = new Date(data.getTime());
		// Date normalises the day, so day 1 minus one rolls back to the last day of the previous
		// month. The opening balance therefore excludes the date itself.
		dataAnt.setDate(data.getDate()-1);
		Double saldo = retornaSaldo(produto,unidEstoque,dataAnt);
		// INS-S subtracts the new exit. EDT-E with a smaller value adds valor, and EDT-S with a
		// larger value subtracts it. DEL-E subtracts valor. Any other code, or an edit that fails
		// its comparison, leaves saldo unchanged. For the AplicBem origin, rows of item codigo are
		// excluded from the daily totals.
		if ("INS-S".equals(tipoLanc)){
			saldo = saldo - valor;
		} else if ("EDT-E".equals(tipoLanc) && valor < valorOld) {
			if ("AplicBem".equals(origem)) {
				condicao = condicao + " and itAplicBem <> " + codigo;
			}
			saldo = saldo + valor;
		} else if ("EDT-S".equals(tipoLanc) && valor > valorOld) {
			if ("AplicBem".equals(origem)) {
				condicao = condicao + " and itAplicBem <> " + codigo;
			}
			saldo = saldo - valor;
		}  else if ("DEL-E".equals(tipoLanc)) {
			if ("AplicBem".equals(origem)) {
				condicao = condicao + " and itAplicBem <> " + codigo;
			}
			saldo = saldo - valor;
		}  
		try {
			lista = listaObjectPorCondicao(campos, "", condicao,ordenacao);
		} catch (Exception e) {
			// Query failures are rethrown unchecked, carrying only the original message.
			throw new RuntimeException(e.getMessage());
		}
		// A negative opening balance is reported at once unless the first grouped day is the date
		// itself, because that day's total may still bring the balance back up.
		if (saldo < 0 && (lista.isEmpty() || !f.format((Date)lista.get(0)[0]).equals(f.format(data)))) {
			return "Saldo Negativo! Data: " + ff.format(data);
		}
		for (int i=0; i < lista.size(); i++) {
			// For example, with saldo -2 and daily totals +5 then -4: -2 + 5 = 3 keeps going, and
			// 3 - 4 = -1 reports the second day.
			if ((Double)(lista.get(i)[1]) + saldo < 0) {
				retorno = "Saldo Negativo! Data: " + ff.format((Date)lista.get(i)[0]);
				break;
			} else {
				saldo = saldo + (Double)(lista.get(i)[1]);
			}
		}
		// Returns "OK" when no day goes below zero.
		return retorno;
	}
}
