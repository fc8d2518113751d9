/*
 * Inserts, updates, lists and removes stock units through UnidadeEstoqueDao. Insert and update
 * build a new UnidadeEstoque from loose values plus the owning person and person unit. Only the
 * update sets the code. listar filters by code, name and person, and prints the finished where
 * clause to standard output before querying.
 */
package saa.control;

import java.util.List;

import saa.dao.UnidadeEstoqueDao;
import saa.model.Pessoa;
import saa.model.UnidadeEstoque;
import saa.model.UnidadePessoa;

public class ManterUnidadeEstoque {

    /**
     * Name, mask, type, person and person unit are copied onto a new object with no code; the
     * DAO's result text is returned unchanged.
     */
    public String inserirUnidadeEstoque(String nomeUnidEstoque, String MascaraUnidEstoque, String tipoUnidEstoque, Pessoa pessoa, UnidadePessoa undPessoa) {
        String resultado = "";
        UnidadeEstoque c = new UnidadeEstoque();
        c.setNomeUnidEstoque(nomeUnidEstoque);
        c.setMascaraUnidEstoque(MascaraUnidEstoque);
        c.setTipoUnidEstoque(tipoUnidEstoque);
        c.setPessoa(pessoa);
        c.setUnidadePessoa(undPessoa);
        UnidadeEstoqueDao dao = new UnidadeEstoqueDao();
        resultado = dao.inserirUnidadeEstoque(c);
        return resultado;
    }

    /**
     * The filters are independent and combine with and; e.g. a probe with person 3 and name CX
     * gives nomeUnidEstoque like '%CX%' and pessoa = 3. The person unit is not used as a filter.
     */
    public List<UnidadeEstoque> listar(UnidadeEstoque p) throws Exception {
        String condicao = " where 1=1 ";
        if (p != null) {
            if (p.getCodUnidEstoque() != null) {
                condicao = condicao + " and codUnidEstoque = " + p.getCodUnidEstoque();
            }
            // The empty check comes first, but "".equals(null) is false, so a null name still
            // falls to the null test and adds no filter.
            if (!"".equals(p.getNomeUnidEstoque()) && p.getNomeUnidEstoque() != null) {
                condicao = condicao + " and nomeUnidEstoque like'%" + literal(p.getNomeUnidEstoque()) + "%'";
            }
            if(p.getPessoa() != null){
                condicao += " and pessoa = "+p.getPessoa().getCodPessoa();
            }
        }
        UnidadeEstoqueDao dao = new UnidadeEstoqueDao();
        System.out.println(condicao);
        return dao.listar(condicao);
    }

    /**
     * Doubles single quotes for the quoted like pattern; null stays null.
     */
    private static String literal(String valor) {
        return valor == null ? null : valor.replace("'", "''");
    }

    public String removerUnidadeEstoque(UnidadeEstoque unidEstoque) {
        UnidadeEstoqueDao dao = new UnidadeEstoqueDao();
        String resultado = dao.removerUnidadeEstoque(unidEstoque);
        return resultado;
    }

    /**
     * Mirrors the insert but also sets the code; the DAO receives the code for the update.
     */
    public String alterarUnidadeEstoque(Long codUnidEstoque, String nomeUnidEstoque, String MascaraUnidEstoque, String tipoUnidEstoque, Pessoa pessoa, UnidadePessoa undPessoa) {
        String resultado = "";
        UnidadeEstoque c = new UnidadeEstoque();
        c.setCodUnidEstoque(codUnidEstoque);
        c.setNomeUnidEstoque(nomeUnidEstoque);
        c.setMascaraUnidEstoque(MascaraUnidEstoque);
        c.setTipoUnidEstoque(tipoUnidEstoque);
        c.setPessoa(pessoa);
        c.setUnidadePessoa(undPessoa);
        UnidadeEstoqueDao dao = new UnidadeEstoqueDao();
        resultado = dao.alterarUnidadeEstoque(c);
        return resultado;
    }
}
