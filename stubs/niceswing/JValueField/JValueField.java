// Stand-in for the niceswing library (no registry serves it): a text field holding a money value.
package niceswing.JValueField;

import niceswing.util.Util;

public class JValueField extends niceswing.JTextField.JTextField {

    private static final long serialVersionUID = 1L;

    public JValueField() {
        setHorizontalAlignment(RIGHT);
    }

    /**
     * The value written as "1.234,56"; an empty field is 0.0.
     */
    public Double getDoubleValue() {
        return Util.convertStringEmDouble_Valor(getText());
    }

    public void setDoubleValue(Double valor) {
        setText(valor == null ? "" : saa.model.Util.convertDoubleEmString_Valor(valor));
    }
}
