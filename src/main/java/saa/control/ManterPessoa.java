/*
 * Builds Pessoa objects from separate field values and forwards insertion, alteration, saving,
 * removal, selection and listing to PessoaDao. listar turns a sample Pessoa into a where clause.
 * The clause can match the code, part of the name, and an OR group over the two-letter type codes
 * found in tipoPessoa. inserirPessoa and alterarPessoa copy the same six fields into a new Pessoa.
 * alterarPessoa also sets the code, so the DAO can identify the existing record.
 */
package saa.control;

import java.util.List;
import java.util.Vector;

import javax.swing.JInternalFrame;

import saa.dao.PessoaDao;
import saa.model.GrupoPessoa;
import saa.model.Pessoa;
import saa.model.RestricaoImposto;

public class ManterPessoa {

    private Vector<Vector> listarPessoas;

    /**
     * mensagem and jf are passed to the DAO's save, whose returned Pessoa is handed back as is.
     */
    public Pessoa gravar(Pessoa pessoa, boolean mensagem, JInternalFrame jf) {
        PessoaDao dao = new PessoaDao();
        return dao.gravar(pessoa, mensagem, jf);
    }

    /**
     * The new Pessoa has no code set. The result is whatever the DAO's inserirPessoa returns.
     */
    public Pessoa inserirPessoa(String nomePessoa, String telefonePessoa, String observacaoPessoa, String tipoPessoa, GrupoPessoa gpessoa, RestricaoImposto restImp, JInternalFrame jf) {
        Pessoa resultado = null;
        Pessoa pessoa = new Pessoa();
        pessoa.setNomePessoa(nomePessoa);
        pessoa.setTelefonePessoa(telefonePessoa);
        pessoa.setObservacaoPessoa(observacaoPessoa);
        pessoa.setTipoPessoa(tipoPessoa);
        pessoa.setGrupoPes(gpessoa);
        pessoa.setRestricaoImposto(restImp);
        PessoaDao dao = new PessoaDao();
        resultado = dao.inserirPessoa(pessoa, jf);
        return resultado;
    }

    /**
     * p == null ou toda as variavéis são nulas lista tudo;
     */
    public List<Pessoa> listar(Pessoa p) throws Exception {
        String c1 = "";
        String c2 = "";
        String c3 = "";

        if (p != null) {
            // Only a positive code adds a code filter, so 0 or a negative value acts like no code.
            if ((p.getCodPessoa() != null && p.getCodPessoa() > 0)) {
                c1 = " and codPessoa = " + p.getCodPessoa();
            }
            // The name is matched anywhere in nomePessoa, with single quotes doubled. The
            // empty-string test comes first, but "".equals(null) is false, so a null name is still
            // skipped.
            if (!"".equals(p.getNomePessoa()) && p.getNomePessoa() != null) {
                c2 = " and nomePessoa like'%" + p.getNomePessoa().replace("'", "''") + "%'";
            }
            if (!"".equals(p.getTipoPessoa()) && p.getTipoPessoa() != null) {
                // Each of the six codes found in tipoPessoa adds a like test. The first opens with
                // and ( and later ones add or. So CLFO gives and (tipoPessoa like '%CL%' or
                // tipoPessoa like '%FO%').
                if (p.getTipoPessoa().contains("CL")) {
                    c3 += " and (tipoPessoa like '%CL%'";
                }
                if (p.getTipoPessoa().contains("FO")) {
                    if (!"".equals(c3)) {
                        c3 += " or tipoPessoa like '%FO%'";
                    } else {
                        c3 += " and (tipoPessoa like '%FO%'";
                    }
                }
                if (p.getTipoPessoa().contains("MO")) {
                     if (!"".equals(c3)) {
                        c3 += " or tipoPessoa like '%MO%'";
                    } else {
                        c3 += " and (tipoPessoa like '%MO%'";
                    }
                }
                if (p.getTipoPessoa().contains("EM")) {
                     if (!"".equals(c3)) {
                        c3 += " or tipoPessoa like '%EM%'";
                    } else {
                        c3 += " and (tipoPessoa like '%EM%'";
                    }
                }
                if (p.getTipoPessoa().contains("PR")) {
                     if (!"".equals(c3)) {
                        c3 += " or tipoPessoa like '%PR%'";
                    } else {
                        c3 += " and (tipoPessoa like '%PR%'";
                    }
                }
                if (p.getTipoPessoa().contains("PT")) {
                     if (!"".equals(c3)) {
                        c3 += " or tipoPessoa like '%PT%'";
                    } else {
                        c3 += " and (tipoPessoa like '%PT%'";
                    }
                }
                // The parenthesis is closed only if a group was opened, so a tipoPessoa with none
                // of the six codes adds no type filter.
                if (!"".equals(c3)) {
                    c3 += ")";
                }
            }
        }
        String condicao = " where 1=1 " + c1 + c2 + c3;
        PessoaDao dao = new PessoaDao();
        return dao.listar(condicao);
    }

    public String removerPessoa(Pessoa pessoa) {
        PessoaDao dao = new PessoaDao();
        String resultado = dao.removerPessoa(pessoa);
        return resultado;
    }

    /**
     * Unlike inserirPessoa, this returns the DAO's text result rather than a Pessoa.
     */
    public String alterarPessoa(Long codPessoa, String nomePessoa, String telefonePessoa, String observacaoPessoa, String tipoPessoa, GrupoPessoa gpessoa, RestricaoImposto restImp) {
        String resultado = "";
        Pessoa pessoa = new Pessoa();
        pessoa.setCodPessoa(codPessoa);
        pessoa.setNomePessoa(nomePessoa);
        pessoa.setTelefonePessoa(telefonePessoa);
        pessoa.setObservacaoPessoa(observacaoPessoa);
        pessoa.setTipoPessoa(tipoPessoa);
        pessoa.setGrupoPes(gpessoa);
        pessoa.setRestricaoImposto(restImp);
        PessoaDao dao = new PessoaDao();
        resultado = dao.alterarPessoa(pessoa);
        return resultado;
    }

    public Pessoa selecionarPessoa(Long codPessoa) {
        PessoaDao dao = new PessoaDao();
        return dao.selecionarPessoa(codPessoa);
    }
    
   

}
