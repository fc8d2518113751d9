/*
 * Adapts a list of arbitrary objects to a JTable. Headers come from colunas, and each cell is
 * filled by reflectively calling the public no-argument method whose name sits at the same index
 * in gets.
 */
package saa.control;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list of objects: each column shows what the named getter of the row's
 * object returns.
 */
public class GenericaTableModel extends AbstractTableModel {

    private static final long serialVersionUID = 1L;
    private final List<Object> objetos;
    private final String[] colunas;
    private final String[] gets;

    public GenericaTableModel(List<Object> objetos, String[] colunas, String[] gets) {
        this.objetos = objetos;
        this.colunas = colunas;
        this.gets = gets;
    }

    public Object getObject(int linha) {
        return objetos.get(linha);
    }

    @Override
    public int getRowCount() {
        return objetos.size();
    }

    @Override
    public int getColumnCount() {
        return colunas.length;
    }

    @Override
    public String getColumnName(int coluna) {
        return colunas[coluna];
    }

    @Override
    public Object getValueAt(int linha, int coluna) {
        Object o = objetos.get(linha);
        try {
            // The getter is looked up on the row object's runtime class on every call. A missing
            // name, a getter that needs arguments or one that throws all surface as an unchecked
            // RuntimeException.
            return o.getClass().getMethod(gets[coluna]).invoke(o);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
