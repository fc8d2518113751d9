// Stand-in for the niceswing library (no registry serves it): a panel with a titled border.
package niceswing.JPanelTitle;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class JPanelTitle extends JPanel {

    private static final long serialVersionUID = 1L;

    public void setBorda(String titulo) {
        setBorder(BorderFactory.createTitledBorder(titulo));
    }
}
