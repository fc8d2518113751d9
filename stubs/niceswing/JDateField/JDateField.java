// Stand-in for the niceswing library (no registry serves it): a text field holding a date as dd/MM/yyyy.
package niceswing.JDateField;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class JDateField extends javax.swing.JTextField {

    private static final long serialVersionUID = 1L;

    /**
     * Starts with today's date: the screens search with their date fields as soon as they open.
     */
    public JDateField() {
        setDate(new Date());
    }

    /**
     * The date typed, or null when the text is no date.
     */
    public Date getDate() {
        try {
            SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
            f.setLenient(false);
            return f.parse(getText().trim());
        } catch (ParseException e) {
            return null;
        }
    }

    public void setDate(Date data) {
        setText(data == null ? "" : new SimpleDateFormat("dd/MM/yyyy").format(data));
    }
}
