/*
 * Seeds a first-run database with a default Safra, GrupoPessoa, empresa Pessoa, UnidadePessoa,
 * Usuario, Moeda and menu tree when their tables are empty. verificarGenesis runs first: for each
 * entity it keeps the first stored row in a field, or builds an unsaved default and sets iniciar.
 * executaGenesis then saves each field whose key is still null, in an order that lets later rows
 * point at rows saved before them. The two methods share state only through these fields, so
 * executaGenesis depends on verificarGenesis having filled them.
 */
package saa.control;

import java.util.ArrayList;
import java.util.List;

import saa.dao.MenuArvoreDao;
import saa.model.CFOP;
import saa.model.Cidade;
import saa.model.Estado;
import saa.model.GrupoPessoa;
import saa.model.MenuArvore;
import saa.model.Moeda;
import saa.model.Pessoa;
import saa.model.Safra;
import saa.model.UnidadePessoa;
import saa.model.Usuario;

public class Genesis {
/**
 * One controller or DAO per entity, created with each Genesis instance and used by both methods to
 * list and save rows.
 */
ManterSafra controleSafra = new ManterSafra();
ManterGrupoPessoa controleGrupoPessoa = new ManterGrupoPessoa();
ManterPessoa controlePessoa = new ManterPessoa();
ManterUsuario controleUsuario = new ManterUsuario();
ManterMoeda controleMoeda = new ManterMoeda();
ManterUnidadePessoa controleUnidadePessoa = new ManterUnidadePessoa();
MenuArvoreDao controleMenuArvore = new MenuArvoreDao();
/**
 * Set to true by verificarGenesis as soon as any entity is missing and never set back to false
 * there, so it reports whether at least one default was built.
 */
boolean iniciar = false;

/**
 * Each holds either the row found by verificarGenesis or the default it built; executaGenesis
 * replaces a default with the object returned from saving it.
 */
Usuario usuario = null;
Pessoa empresa = null;
/**
 * Stays null unless no empresa exists, so a UnidadePessoa is only built and saved together with a
 * new empresa.
 */
UnidadePessoa unidadeEmpresa = null;
GrupoPessoa grupoPessoa = null;
Safra safra = null;
Moeda moeda = null;
MenuArvore menuArvore = null;
/**
 * Insert statements for the default menu tree, filled only when the menuarvore table is empty and
 * replayed in order by executaGenesis.
 */
List<String> menusArvore = new ArrayList<String>();
CFOP cfop = null;
Cidade cidade = null;
Estado estado = null;

/**
 * Saves the defaults in dependency order: safra and grupoPessoa first, then empresa linked to that
 * group, then the unit and the usuario that point at empresa, then moeda and the menu rows. A null
 * key marks an object built by verificarGenesis's empty-table branch; a row loaded from the
 * database is left untouched. verificarGenesis must run first, because until then these fields are
 * null.
 */
public void executaGenesis(){
	System.out.println("Executando Ajustes");
	// The Safra returned here is the one linked to the usuario further down.
	if (safra.getCodSafra()==null) {
		safra = controleSafra.gravarRetorno (safra, null);
	}

	if (grupoPessoa.getCodGrupoPes()==null) {
		grupoPessoa = controleGrupoPessoa.gravar(grupoPessoa, false, null);
	}

	if (empresa.getCodPessoa()==null) {
		// The group is attached only after it was saved above, so the empresa refers to the stored
		// group.
		empresa.setGrupoPes(grupoPessoa);
		empresa = controlePessoa.gravar(empresa, false, null);
	}

	// This checks for null rather than for a missing key, because the unit exists only when a new
	// empresa was built. It is saved after empresa so that setPessoa receives the stored row.
	if (unidadeEmpresa!=null) {
		unidadeEmpresa.setPessoa(empresa);
		unidadeEmpresa = controleUnidadePessoa.gravar(unidadeEmpresa, false, null);
	}


	// A new usuario is linked to the empresa and safra resolved above; an existing usuario keeps
	// its stored links.
	if (usuario.getCodUsu()==null) {
		usuario.setPessoa(empresa);
		usuario.setSafra(safra);
		usuario = controleUsuario.gravar(usuario, false, null);
	}


	if (moeda.getCodMoeda()==null) {
		moeda = controleMoeda.gravar (moeda,false,null);
	}

	// Only a freshly built MenuArvore from verificarGenesis is expected to have code 0, so a
	// loaded menu row skips the loop. Each string goes whole to the DAO in list order, and every
	// parent row appears in the list before its children.
	if (menuArvore.getCodigoMenuArvore()== 0) {
		for(String s: menusArvore ){
			controleMenuArvore.gravar(s);
		}
	}	
}

/**
 * For each entity in turn, keeps the first existing row or builds an unsaved default, and sets
 * iniciar whenever a default is built. Nothing is written here; defaults reach the database only
 * when executaGenesis is called afterwards. The method is declared to throw, so exceptions from
 * the listing calls reach the caller.
 */
public void verificarGenesis() throws Exception{
	System.out.println("Verificando Safra");
	List<Safra> safras = new ArrayList<Safra>();
	safras = controleSafra.listar(null);

	// When several safras exist, only the first is kept. The new Safra has no key, and
	// executaGenesis tests exactly that to decide whether to save it.
	if (safras.isEmpty()) {
		iniciar = true;
		safra = new Safra();
		safra.setNomeSafra("Safra ##/##");
		safra.setMascaraSafra("##/##");
		safra.setStatusSafra(true);
	}else {
		safra = safras.get(0);
	}


	System.out.println("Verificando GrupoPessoa");
	List<GrupoPessoa> grupos = new  ArrayList<GrupoPessoa>();
	grupos = controleGrupoPessoa.listar(null);
	if (grupos.isEmpty()){
		iniciar = true;
		grupoPessoa = new GrupoPessoa();
		grupoPessoa.setNomeGrupoPes("GRUPO XXXXX");
	}else {
		grupoPessoa = grupos.get(0);
	}


	System.out.println("Verificando Empresa");
	List<Pessoa> pessoas = new ArrayList<Pessoa>();
	// People are filtered by tipoPessoa "EM", so only Pessoa rows of that type count as an
	// existing empresa.
	Pessoa em = new Pessoa();
	em.setTipoPessoa("EM");
	pessoas = controlePessoa.listar(em);

	if (pessoas.isEmpty()) {
		iniciar = true;
		empresa = new Pessoa();
		empresa.setNomePessoa("Empresa XXXXX");
		empresa.setTelefonePessoa("(00)0000-0000");
		empresa.setTipoPessoa("EM");

		// The unit is built only in this branch, which leaves unidadeEmpresa null whenever an
		// empresa is already stored.
		unidadeEmpresa = new UnidadePessoa();
		unidadeEmpresa.setNomeUnidPessoa("ISENTO");
		unidadeEmpresa.setMascaraUnidPessoa("ISENTO");
		unidadeEmpresa.setiEUnidPessoa("ISENTO");
		unidadeEmpresa.setFazendaUnidPessoa(false);
	}else {
		empresa = pessoas.get(0);
	}


	System.out.println("Verificando Usuario");
	List<Usuario> usuarios = new ArrayList<Usuario>();
	usuarios = controleUsuario.listar(null);

	// The default usuario gets its empresa and safra only in executaGenesis, after those are
	// saved.
	if (usuarios.isEmpty()) {
		iniciar = true;
		usuario = new Usuario();
		usuario.setNomeUsu("Administrador");
		usuario.setLoginUsu("admin");
		usuario.setSenhaUsu("admin");
		usuario.setPerfilUsu("Admin");
		usuario.setFotoUsu("");
	}else {
		usuario = usuarios.get(0);
	}



	System.out.println("Verificando Moeda");
	List<Moeda> moedas = new ArrayList<Moeda>();
	moedas = controleMoeda.listar (null);

	if (moedas.isEmpty()) {
		iniciar = true;
		moeda = new Moeda();
		moeda.setNomeMoeda("REAL");
		moeda.setMascaraMoeda("R$");
	}else {
		moeda = moedas.get(0);
	}


	System.out.println("Verificando MenuArvore");
	List<MenuArvore> menus = new ArrayList<MenuArvore>();
	menus = controleMenuArvore.listarMenus();

	// Each statement inserts one menu row with an explicit code. codigoPai holds the parent's
	// code, with 0 for a top-level entry, and nivelMenu gains one character per level ('0', '00',
	// '000'). Every grouping entry has an empty internalFrame, while most leaf entries name one.
	if (menus.isEmpty()) {
		iniciar = true;
		menuArvore = new MenuArvore();
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('1','Administrativo','0','0','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('2','Compras','1','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('3','Requisição (RQ)','2','000','IF_Requisicao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('4','Cotação (CT)','2','000','IF_Cotacao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('5','Ordem de Compra (OC)','2','000','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('6','Faturar OC','2','000','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('7','Documentos','1','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('8','Outros Documentos','7','000','IF_Documento')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('9','NF de Compra','7','000','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('10','NF de Venda','7','000','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('11','Financeiro','1','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('12','Pagamentos e Recebimentos','11','000','IF_PagamentoRecebimento')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('13','Estoque','1','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('14','Movimentos do Estoque','13','000','IF_MovimentoEstoque')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('15','Cadastros','1','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('16','Grupo de Pessoa','15','000','IF_GrupoPessoa')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('17','Pessoa','15','000','IF_Pessoa')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('18','Unidade de Produto','15','000','IF_UnidadeProduto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('19','Conversão de Unidade','15','000','IF_ConversaoUnidade')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('20','Tipo de Produto','15','000','IF_TipoProduto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('21','Produto','15','000','IF_Produto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('22','Moeda','15','000','IF_Moeda')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('23','Cotação Monetária','15','000','IF_CotacaoMoeda')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('24','Contabilidade','0','0','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('25','Consultas','24','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('26','Movimentos Contabeis','25','000','IF_MovimentosContabeis')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('27','Cadastros','24','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('28','Tipo de Bem','27','000','IF_TipoBem')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('29','Bem','27','000','IF_Bem')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('30','Tipo de Operação','27','000','IF_TipoOperacao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('31','Lavoura','0','0','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('32','Campo','31','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('33','Aplicação no Campo','32','000','IF_AplicTalhao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('34','Bem/Maquinário','31','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('35','Aplicação em Bem','34','000','IF_AplicBem')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('36','Cadastros','31','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('37','Safra','36','000','IF_Safra')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('38','Cultura','36','000','IF_Cultura')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('39','Ciclo','36','000','IF_Ciclo')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('40','Cultivar','36','000','IF_Cultivar')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('41','Talhão','36','000','IF_Talhao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('42','Tipos de Desconto','36','000','IF_TipoTabDesconto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('43','Tabela de Desconto','36','000','IF_TabelaDesconto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('44','Tipo de Aplicação no Campo','36','000','IF_TipoAplicTalhao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('45','Tipo de Aplicação em Bem','36','000','IF_TipoAplicBem')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('46','Tipo de Vasão','36','000','IF_Vasao')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('47','Empresa','0','0','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('48','Cadastros','47','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('49','Unidade de Estoque','48','000','IF_UnidadeEstoque')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('50','Centro de Custo','48','000','IF_CentroCusto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('51','Plano de Contas','48','000','IF_PlanoContas')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('52','Sistema','0','0','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('53','Configurações','52','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('54','Usuario','53','000','IF_Usuario')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('55','Parametros Gerais','53','000','IF_Parametros')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('56','Parametros da Empresa','53','000','IF_ParametrosEmpresa')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('57','Retrição de Impostos','27','000','IF_RestricaoImposto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('58','Tabela de CFOP','27','000','IF_CFOP')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('59','Outros Impostos','27','000','IF_Impostos')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('60','Vigência de Outros Impostos','27','000','IF_VigenciaImpostos')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('61','Configuração da Safra','36','000','IF_ConfigSafra')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('62','Movimentos Bancários','11','000','IF_MovimentosBancarios')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('63','Inventario','13','000','IF_InventarioEstoque')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('64','Extrato do Produto','13','000','IF_ExtratoProduto')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('65','Produção','31','00','')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('66','Veiculos','36','000','IF_Veiculo')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('67','Romaneio','65','000','IF_Romaneio')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('68','Contratos','65','000','IF_Contrato')");
		menusArvore.add("insert into menuarvore (codigoMenuArvore,nomeMenu,codigoPai,nivelMenu,internalFrame) values ('69','Tipo de Contratos','36','000','IF_TipoContrato')");
		
	}else {
		// An existing menu row is kept so that executaGenesis skips the inserts as long as its
		// code is not 0; menusArvore stays empty in this branch.
		menuArvore = menus.get(0);
	}

}
/**
 * Tells the caller whether verificarGenesis built any default, that is, whether executaGenesis has
 * something to save.
 */
public boolean isIniciar() {
	return iniciar;
}
public void setIniciar(boolean iniciar) {
	this.iniciar = iniciar;
}
}
