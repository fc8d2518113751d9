/*
 * Saves, lists and removes romaneios through RomaneioDao. Before a new romaneio is saved, gravar
 * numbers it through buscaNumero. buscaNumero asks the DAO for the last number used within the
 * same company, type and harvest, then adds one. listar requires a type and a date range whenever
 * a probe is given, and adds optional filters for every other field that is set.
 */
package saa.control;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.JInternalFrame;

import saa.dao.RomaneioDao;
import saa.model.Pessoa;
import saa.model.Romaneio;
import saa.model.Safra;

public class ManterRomaneio {
    
    public Romaneio gravar(Romaneio romaneio, JInternalFrame jf, Boolean msg) {
        RomaneioDao dao = new RomaneioDao();
        
        // Only a romaneio without a code gets a number, so saving an existing one keeps its
        // number; company and harvest must be non-null here or buscaNumero throws.
        if(romaneio.getCodRomaneio() == null){
            romaneio.setNumeroRomaneio(buscaNumero(romaneio.getPessoaEmpresa(), romaneio.getTipoRomaneio(), romaneio.getSafra()));
        }
        
        return dao.gravarRomaneio(romaneio, jf, msg);
    }
    
    /**
     * With a non-null p, both dates must be non-null; they are formatted as yyyy/MM/dd into a
     * between, which includes both ends. With p null, the dates are ignored and every romaneio is
     * listed.
     */
    public List<Romaneio> listar(Romaneio p, Date dataIni, Date dataFin) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
            // A null type passes through literal as null and is concatenated as the text null
            // inside the quotes.
            condicao = condicao  + " and tipoRomaneio ='" + literal(p.getTipoRomaneio()) + "' "
                                 + " and dataLancRomaneio between '" +f.format(dataIni) + "' and '" +f.format(dataFin) + "'";
            if (p.getSafra() != null) {
                condicao = condicao + " and safra = " + p.getSafra().getCodSafra();
            }
            if (p.getPessoaEmpresa() != null) {
                condicao = condicao + " and pessoaEmpresa = " + p.getPessoaEmpresa().getCodPessoa();
            }
            if(p.getUnidadePessoaFaz() != null){
                condicao = condicao + " and unidadePessoaFaz = " + p.getUnidadePessoaFaz().getCodUnidPessoa();
            }
            if(p.getProdutoCultura() != null){
                condicao = condicao + " and produtoCultura = " + p.getProdutoCultura().getCodProduto();
            }
            if(p.getNumeroRomaneio() != null){
                condicao = condicao + " and numeroRomaneio = " + p.getNumeroRomaneio();
            }
            if(p.getBem() != null){
                condicao = condicao + " and bem = " + p.getBem().getCodBem();
            }
            if(p.getUnidadePessoaFaz() != null){
                condicao = condicao + " and unidadePessoaFaz = " + p.getUnidadePessoaFaz().getCodUnidPessoa();
            }
            if(p.getVeiculo() != null){
                condicao = condicao + " and veiculo = " + p.getVeiculo().getCodVeiculo();
            }
            
        }
        RomaneioDao dao = new RomaneioDao();
        return dao.listar(condicao);
    }
    
    public String remover(Romaneio romaneio) {
        RomaneioDao dao = new RomaneioDao();
        String resultado = dao.removerRomaneio(romaneio);
        return resultado;
    }
    
    /**
     * Numbering is per company, type and harvest: if the DAO returns 7 for that combination, the
     * new romaneio gets 8.
     */
    public Integer buscaNumero(Pessoa empresa, String tipo, Safra safra){
        RomaneioDao dao = new RomaneioDao();
        return dao.ultimoNumero(" and pessoaEmpresa = "+ empresa.getCodPessoa() + " and tipoRomaneio='" + literal(tipo) + "' and safra = "+ safra.getCodSafra()).intValue() +1; 
    }

    /**
     * Doubles each single quote so the value fits inside a quoted SQL literal, e.g. O'X becomes
     * O''X; null is returned as null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }
}
