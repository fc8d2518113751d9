/*
 * Fills compiled JasperReports templates from lists of beans and shows the result in a desktop
 * viewer window. Both public methods wrap their list in a JRBeanCollectionDataSource and pass it,
 * with a template path, to the one private method that fills and displays the report.
 */
package saa.control;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.view.JasperViewer;

import saa.model.Pessoa;

@SuppressWarnings("deprecation")
public class ControleRelatorios<T extends Serializable> {
	public void gerarRelatorioTeste() {
		String arquivo = "src/saa/relatorios/teste.jasper";

		ManterPessoa controlePessoa = new ManterPessoa();
		Pessoa p = new Pessoa();

		p.setTipoPessoa("CL");

		List<Pessoa> listaPessoa = new ArrayList<Pessoa>();
		try {
			listaPessoa = controlePessoa.listar(p);
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		// If listar threw, the list is still the empty one created above, so no report is opened.
		if (listaPessoa.size() > 0) {
			JRDataSource jrds = new JRBeanCollectionDataSource(listaPessoa);
			gerarRelatorioDesktop(jrds, null, arquivo);
		}
	}

	/**
	 * The template is chosen from Tipo. Any other value leaves the path empty, so the fill fails
	 * inside gerarRelatorioDesktop, where the exception is printed rather than thrown to the
	 * caller.
	 */
	public void imprimirRelatorio(List<T> lista, String Tipo, Map params) {
		String arquivo = "";

		if ("MovRegCaixa".equals(Tipo)) {
			arquivo = "src/saa/relatorios/ExtratoFinanceiro.jasper";
		} else if ("AplicBem".equals(Tipo)) {
			arquivo = "src/saa/relatorios/AplicacaoBem.jasper";
		} else if ("AplicTalhao".equals(Tipo)) {
			arquivo = "src/saa/relatorios/AplicacaoTalhao.jasper";
		}

		JRDataSource jrds = new JRBeanCollectionDataSource(lista);
		gerarRelatorioDesktop(jrds, params, arquivo);

	}

	private void gerarRelatorioDesktop(JRDataSource jrds, Map<String, Object> parametros, String arquivo) {
		try {
			JasperPrint print = JasperFillManager.fillReport(arquivo, parametros, jrds);
			JasperViewer.viewReport(print, false);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
