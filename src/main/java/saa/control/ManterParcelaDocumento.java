/*
 * Forwards document parcel operations to ParcelaDocumentoDao and builds the conditions for its
 * queries. The conditions assume the DAO aliases the parcel as t. Some of them start with extra
 * joined entities (Documento as d, TipoOperacao as to) before the where keyword. The user-filtered
 * listing and the count check share the same condition: parcels of the current user whose
 * document's operation type equals tipo. Text values put inside quotes go through escaparLiteral.
 * calcValorAlt converts a value with a rate from ManterCotacaoMoeda.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import saa.dao.ParcelaDocumentoDao;
import saa.model.Moeda;
import saa.model.ParcelaDocumento;
import saa.model.Util;

public class ManterParcelaDocumento {

    public String gravar(ParcelaDocumento parcelaDoc) {
        String resultado = "";
        ParcelaDocumentoDao dao = new ParcelaDocumentoDao();
        resultado = dao.gravarParcelaDocumento(parcelaDoc);
        return resultado;
    }

    public List<ParcelaDocumento> listar(ParcelaDocumento p) throws Exception {
        String condicao = " where 1=1 and codDocumento = " + p.getDocumento().getCodDoc();
        // The parcel code narrows the result to a single parcel only when it is set.
        if (p.getCodParcela()!= null) {
            condicao += " and codParcela=" + p.getCodParcela();
        }
        ParcelaDocumentoDao dao = new ParcelaDocumentoDao();
        return dao.listar(condicao);
    }
    
    public List<ParcelaDocumento> listarFiltroUsuario(String tipo) throws Exception {
        String condicao = ", saa.model.Documento as d, saa.model.TipoOperacao as to where 1=1 ";
        condicao += " and t.documento=d.codDoc and d.tipoOper=to.codTipoOper and to.tipoTipoOper = '"+escaparLiteral(tipo)+"'";
        condicao += " and t.usuario = " + Util.getUsuario().getCodUsu();
        ParcelaDocumentoDao dao = new ParcelaDocumentoDao();
        return dao.listar(condicao);
    }
    
    /**
     * Counts rows with the same condition as listarFiltroUsuario. A null count counts as zero, so
     * the result is true only when at least one parcel matches.
     */
    public boolean verificaSelecaoUsuario(String tipo) {
        ParcelaDocumentoDao dao = new ParcelaDocumentoDao();
        String condicao = ", saa.model.Documento as d, saa.model.TipoOperacao as to where 1=1 ";
        condicao += " and t.documento=d.codDoc and d.tipoOper=to.codTipoOper and to.tipoTipoOper = '"+escaparLiteral(tipo)+"'";
        condicao += " and t.usuario = " + Util.getUsuario().getCodUsu();
        Long l = dao.retornaLongPersonalizado("Count(t)", condicao);
        Integer retorno = 0;
        if (l != null) {
            retorno = Integer.parseInt(String.valueOf(l));
        }
        return retorno > 0;
    }

    public String removerParcelaDocumento(ParcelaDocumento parcelaDoc) {
        ParcelaDocumentoDao dao = new ParcelaDocumentoDao();
        String resultado = dao.removerParcelaDocumento(parcelaDoc);
        return resultado;
    }
    
    public List<ParcelaDocumento> listar(String tipo,String numero,Date dataIni, Date dataFin, String boleto, String situacao, Long codPessoa) throws Exception{
        String campos = "t";
        String joins = "";
        String condicao = "";
        String ordenacao = "";
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        ParcelaDocumentoDao dao = new ParcelaDocumentoDao();
        
        if (!"Todos".equals(situacao)) {
            if ("Pendente".equals(situacao)) {
                condicao += " and t.saldoAltParcela >= 0.01";
            } else {
                condicao += " and t.saldoAltParcela < 0.01";
            }
        }
        
        // The Documento join is added once when the number, type or person filter is used, because
        // the number and type conditions below refer to d.
        if (!"".equals(numero) || !"".equals(tipo) || codPessoa!=null) {
             joins += ", saa.model.Documento as d";
             condicao +=" and t.documento=d.codDoc";
             if (codPessoa != null) {
                 condicao+=" and t.documento.pessoaFinan.codPessoa = "+codPessoa;
             }
        }
        if (!"".equals(numero)) {
             // numero is trimmed and parsed as a Long, so text that is not a number throws
             // NumberFormatException before any query runs.
             condicao+=" and d.numDoc = "+Long.parseLong(numero.trim());
        }
        if (!"".equals(tipo)) {
             joins += ", saa.model.TipoOperacao as to";
             condicao+=" and d.tipoOper=to.codTipoOper and to.tipoTipoOper = '"+escaparLiteral(tipo)+"'";
        }
        if (!"".equals(boleto)) {
             condicao+=" and t.boletoParcela = '"+escaparLiteral(boleto)+"'";
        }
        // Both dates are required. Due dates are compared as yyyy/MM/dd text.
        condicao+= " and t.vencimentoParcela between '"+f.format(dataIni)+"' and '"+f.format(dataFin)+"'";
        return dao.listarPersonalizado(campos, joins, condicao, ordenacao);
    }
    
    /**
     * Multiplies the value by the rate for that currency and date. A value of 100 at a rate of 5.2
     * gives 520.
     */
    public Double calcValorAlt(Moeda moedaAlt, Double valor, Date data){
        ManterCotacaoMoeda controleCotacaoMoeda = new ManterCotacaoMoeda();
        Double cotacao = controleCotacaoMoeda.buscaCotacao(moedaAlt, data);
        return  valor*cotacao;
    }

    /**
     * Doubles every single quote so the value stays inside one quoted literal, so d'agua becomes
     * d''agua. String.valueOf turns null into the text null.
     */
    private static String escaparLiteral(String valor) {
        return String.valueOf(valor).replace("'", "''");
    }

}
