// Stand-in for the niceswing library (no registry serves it): helpers of the shared Swing controls.
package niceswing.util;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;
import java.util.HashSet;
import java.util.Set;

public class Util {

    /**
     * Enter moves the focus to the next component, as Tab does.
     */
    public static void considerarEnterComoTab(Component c) {
        Set<AWTKeyStroke> teclas = new HashSet<AWTKeyStroke>(c.getFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS));
        teclas.add(AWTKeyStroke.getAWTKeyStroke(KeyEvent.VK_ENTER, 0));
        c.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, teclas);
    }

    /**
     * Reads a value written as "1.234,56" (dots group thousands, the comma is the decimal
     * mark); an empty text is 0.0.
     */
    public static Double convertStringEmDouble_Valor(String valor) {
        String v = valor == null ? "" : valor.trim().replace(".", "").replace(",", ".");
        return "".equals(v) ? 0.0 : Double.parseDouble(v);
    }
}
