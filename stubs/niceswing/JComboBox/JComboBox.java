// Stand-in for the niceswing library (no registry serves it): a plain Swing combo box.
package niceswing.JComboBox;

@SuppressWarnings("rawtypes")
public class JComboBox extends javax.swing.JComboBox {

    private static final long serialVersionUID = 1L;
}
