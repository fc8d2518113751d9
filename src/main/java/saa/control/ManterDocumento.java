/*
 * Saves, lists and removes fiscal documents through DocumentoDao, building query conditions as
 * text. Saving first fills the placeholders in the document's history, then stores the document,
 * then asks the user whether to run the accounting rules on the saved result. Both listing methods
 * pass the comma-separated number list through listaNumeros before it enters the query.
 * listarEstoque adds joins so that only stock-controlled items of entry operations are found.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;

import saa.dao.DocumentoDao;
import saa.model.Documento;
import saa.model.Util;

public class ManterDocumento {

	public Documento gravarDocumento(Documento doc,boolean mensagem,JInternalFrame ifr) {
		DocumentoDao dao = new DocumentoDao();
		// Placeholders are resolved before saving so that the stored history already holds the
		// real values; the document's history must be non-null.
		doc.setHistoricoDoc(carregaHistoricoDinamico(doc));
		doc =  dao.gravarDocumento(doc,mensagem,ifr);
        String msg = "Deseja gerar a Contabilidade?";
        int i = JOptionPane.showConfirmDialog(ifr,msg,"Gerar Contabilidade",JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog skips contabilizarDocumento.
        if(i == JOptionPane.YES_OPTION) {
	        ManterRegraOperacao mro = new ManterRegraOperacao();
	        // Runs on the object returned by the DAO, not on the one passed in.
	        mro.contabilizarDocumento(doc,ifr);
        }
        return doc;
	}
	
	
	public List<Documento> listar(Documento o,String numeros) throws Exception {
		SimpleDateFormat formatoSQL = new SimpleDateFormat("yyyy-MM-dd");
		String condicao = " where 1=1 ";
 		// An empty numeros, or one of only spaces and commas, adds no filter. A null numeros
 		// fails in listaNumeros; pass "" rather than null.
 		if (!"".equals(listaNumeros(numeros))) {
			condicao += " and numDoc in (" + listaNumeros(numeros)+")";
		}
		if (o != null) {
			if (o.getPessoaFiscal() != null) {
				condicao += " and pessoaFiscal = "
						+ o.getPessoaFiscal().getCodPessoa();
			}
			// The emission date starts the range and the entry date ends it, so both must be set
			// when the emission date is. Between includes both ends.
			if (o.getDataEmissaoDoc() != null) {
				condicao += " and dataEmissaoDoc Between '"
						+ formatoSQL.format(o.getDataEmissaoDoc()) + "' and '"
						+ formatoSQL.format(o.getDataEntradaDoc()) + "'";
			}
			// Added whenever o is given, so getPessoaEmp must then be non-null.
			condicao += " and codPessoaEmp = "
					+ o.getPessoaEmp().getCodPessoa();
		}
		DocumentoDao dao = new DocumentoDao();
		return dao.listar(condicao);
	}
	public List<Documento> listarEstoque(Documento o,String numeros,String tipo) throws Exception {
		SimpleDateFormat formatoSQL = new SimpleDateFormat("yyyy-MM-dd");
		// Selecting distinct t returns each document once even when several of its items match the
		// joins.
		String campos="distinct t";
		String joins=",ItensDocumento id,Produto p,TipoOperacao to";
		String condicao = " and t.codDoc=id.documento and p.codProduto=id.produto "
				+ " and p.controlavelProduto=True and t.tipoOper=to.codTipoOper and to.tipoTipoOper='Entrada' ";
 		if (!"".equals(listaNumeros(numeros))) {
			condicao += " and numDoc in (" + listaNumeros(numeros)+")";
		}
		if (o != null) {
			if (o.getPessoaFiscal() != null) {
				condicao += " and t.pessoaFiscal = "
						+ o.getPessoaFiscal().getCodPessoa();
			}
			if (o.getDataEmissaoDoc() != null) {
				condicao += " and dataEmissaoDoc Between '"
						+ formatoSQL.format(o.getDataEmissaoDoc()) + "' and '"
						+ formatoSQL.format(o.getDataEntradaDoc()) + "'";
			}
			condicao += " and codPessoaEmp = "
					+ o.getPessoaEmp().getCodPessoa();
		}
		// "Pendente" keeps documents with an item that has no stock movement. Any other tipo, null
		// included, joins MovimentoEstoque and keeps only items that have a movement.
		if ("Pendente".equals(tipo)) {
		condicao+=" and not exists (Select me from MovimentoEstoque me where me.ItDoc=id.codItDoc)";
		}else {
			joins+=",MovimentoEstoque me";
			condicao+=" and id.codItDoc=me.ItDoc";
		}
		DocumentoDao dao = new DocumentoDao();
		return dao.listarEstoque(campos,joins,condicao);
	}
	public String removerDocumento(Documento outrosDoc){
		DocumentoDao dao = new DocumentoDao();
		String resultado = dao.removerDocumento(outrosDoc);
		return resultado;
	}
	
	/**
	 * " 12, ,007" gives "12,7". A part that isn't a whole number throws NumberFormatException, so
	 * only digits, minus signs and commas can reach the query.
	 */
	private String listaNumeros(String numeros) {
		StringBuilder sb = new StringBuilder();
		for (String parte : numeros.split(",")) {
			String n = parte.trim();
			if (n.isEmpty()) {
				continue;
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(Long.parseLong(n));
		}
		return sb.toString();
	}
	
	/**
	 * Each #token is replaced by a value taken from the document, and the getter behind any token
	 * present must return non-null. Tokens are handled in this order, so a replaced value that
	 * itself holds a later token is replaced as well.
	 */
	private String carregaHistoricoDinamico(Documento doc){
		String hist = doc.getHistoricoDoc();
		if (hist.contains("#NumDoc")) {
			hist = hist.replace("#NumDoc", Long.toString(doc.getNumDoc()));
		}
		if (hist.contains("#DataEmi")) {
			hist = hist.replace("#DataEmi", doc.getDataEmissaoDocFormatada());
		}
		if (hist.contains("#DataEnt")) {
			hist = hist.replace("#DataEnt", Util.dataFormatoPadrao(doc.getDataEntradaDoc()));
		}
		if (hist.contains("#Operacao")) {
			hist = hist.replace("#Operacao", doc.getTipoOper().getNomeTipoOper());
		}
		if (hist.contains("#PessoaFiscal")) {
			hist = hist.replace("#PessoaFiscal", doc.getPessoaFiscal().getNomePessoa());
		}
		if (hist.contains("#IEPessoaFiscal")) {
			hist = hist.replace("#IEPessoaFiscal", doc.getUnidPessoaFiscal().getiEUnidPessoa());
		}
		if (hist.contains("#PessoaFinan")) {
			hist = hist.replace("#PessoaFinan", doc.getPessoaFinan().getNomePessoa());
		}
		if (hist.contains("#TipoFrete")) {
			hist = hist.replace("#TipoFrete", doc.getTipoFreteDoc());
		}
		// The misspelt token is rewritten first so that the next step replaces both spellings.
		if (hist.contains("#Chatiado")) {
			hist = hist.replace("#Chatiado", "#Chateado");
		}
		if (hist.contains("#Chateado")) {
			hist = hist.replace("#Chateado", "Ei! Não fique chateado. Venha tomar um café conosco!");
		}
		
		
		
		return hist;
	}
}
