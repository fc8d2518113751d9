// Stand-in for the niceswing library (no registry serves it): a plain Swing text field.
package niceswing.JTextField;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.UIManager;

public class JTextField extends javax.swing.JTextField {

    private static final long serialVersionUID = 1L;

    public void setEditavel(boolean editavel) {
        setEditable(editavel);
        setFocusable(editavel);
    }

    /**
     * Marks the field in error with a red border, or gives back the normal border.
     */
    public void destacarErro(boolean erro) {
        setBorder(erro ? BorderFactory.createLineBorder(Color.RED, 2) : UIManager.getBorder("TextField.border"));
    }
}
