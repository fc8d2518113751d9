/*
 * Answers modal option dialogs from a background daemon thread so tests that trigger confirmations
 * never block: responder queues answers and starts the watcher once, the watcher polls open
 * windows and hands each option dialog to the event thread, which reads its labels and clicks a
 * button. The answer queue is shared by test threads and the event thread under the class lock;
 * limpar empties it and the message log between tests.
 */
package saa;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Test helper: answers the modal JOptionPane dialogs the code opens. A dialog holding a button
 * named by the next queued answer (such as "Yes"/"No") gets it; any other dialog gets its first
 * button and leaves the answer queued. The messages read are kept in order.
 */
public class Dialogos {

    /**
     * Synchronized because the event thread appends while a test thread reads or clears it.
     */
    public static final List<String> mensagens = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Guarded by the Dialogos.class lock, held in responder(String...), limpar and the button
     * match.
     */
    private static final LinkedList<String> respostas = new LinkedList<String>();
    private static Thread vigia;

    public static synchronized void responder(String... botoes) {
        Collections.addAll(respostas, botoes);
        if (vigia == null) {
            // Daemon, so the endless polling loop does not keep the JVM alive once the tests end.
            vigia = new Thread(Dialogos::vigiar);
            vigia.setDaemon(true);
            vigia.start();
        }
    }

    public static void limpar() {
        mensagens.clear();
        synchronized (Dialogos.class) {
            respostas.clear();
        }
    }

    private static void vigiar() {
        while (true) {
            try {
                // Polls every 100 ms; invokeAndWait runs the answer on the event thread, as Swing
                // requires, and waits for it before looking at the next window.
                Thread.sleep(100);
                for (Window w : Window.getWindows()) {
                    if (w instanceof JDialog && w.isShowing() && contem(w, JOptionPane.class)) {
                        SwingUtilities.invokeAndWait(() -> responder((JDialog) w));
                    }
                }
            } catch (Exception e) {
                // Failures are printed and the loop carries on, so one bad dialog does not stop
                // the watcher.
                e.printStackTrace();
            }
        }
    }

    private static void responder(JDialog d) {
        // The dialog may have closed between the poll and this call on the event thread.
        if (!d.isShowing()) {
            return;
        }
        List<AbstractButton> botoes = new ArrayList<AbstractButton>();
        StringBuilder texto = new StringBuilder();
        coletar(d, botoes, texto);
        mensagens.add(texto.toString().trim());
        // The first button is the default; a button whose text matches the queued answer, ignoring
        // case, replaces it and consumes that answer.
        AbstractButton escolhido = botoes.isEmpty() ? null : botoes.get(0);
        synchronized (Dialogos.class) {
            for (AbstractButton b : botoes) {
                if (b.getText().equalsIgnoreCase(respostas.peek())) {
                    escolhido = b;
                    respostas.poll();
                }
            }
        }
        // A dialog without buttons is disposed.
        if (escolhido == null) {
            d.dispose();
        } else {
            escolhido.doClick();
        }
    }

    private static boolean contem(Container c, Class<?> tipo) {
        for (Component filho : c.getComponents()) {
            if (tipo.isInstance(filho) || (filho instanceof Container && contem((Container) filho, tipo))) {
                return true;
            }
        }
        return false;
    }

    private static void coletar(Container c, List<AbstractButton> botoes, StringBuilder texto) {
        for (Component filho : c.getComponents()) {
            if (filho instanceof AbstractButton) {
                botoes.add((AbstractButton) filho);
            } else if (filho instanceof JLabel) {
                texto.append(((JLabel) filho).getText()).append(' ');
            }
            // Buttons are containers too, so the walk also goes into them.
            if (filho instanceof Container) {
                coletar((Container) filho, botoes, texto);
            }
        }
    }
}
