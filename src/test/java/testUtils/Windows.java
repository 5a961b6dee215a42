package testUtils;

import galteNia.graphPanel;
import pelsaRix.Arc;
import pelsaRix.Graph;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.SwingUtilities;

/**
 * Drives the real windows of the programs: finds components by their text and presses them on the event thread.
 */
public class Windows {

    /** Runs a program's main and returns its window once it is showing. */
    public static <T extends Window> T start(Class<T> type, Runnable main) throws Exception {
        // main may return before the window shows, so this polls 100 times at 100 ms, about 10
        // seconds in all.
        main.run();
        for (int i = 0; i < 100; i++) {
            // The window list is read on the event thread.
            for (Window w : onEdt(Window::getWindows)) {
                if (type.isInstance(w) && w.isShowing()) return type.cast(w);
            }
            Thread.sleep(100);
        }
        throw new AssertionError(type.getName() + " is not showing");
    }

    public static <T> T onEdt(Callable<T> c) throws Exception {
        FutureTask<T> task = new FutureTask<>(c);
        // invokeAndWait waits until the task has run. get rethrows any failure of the task wrapped
        // in an ExecutionException.
        SwingUtilities.invokeAndWait(task);
        return task.get();
    }

    /**
     * Components are collected parents before children, in component order, so the index passed to
     * get depends on the layout.
     */
    public static <T extends Component> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add(type.cast(child));
            // Every Swing component is a Container, so the search also goes inside buttons, combo
            // boxes and panels.
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    public static void press(Container c, String text) throws Exception {
        for (AbstractButton b : find(c, AbstractButton.class)) {
            // Only the first button whose text matches exactly is clicked.
            if (text.equals(b.getText())) {
                // The click runs on the event thread, and its listeners have finished when this
                // returns.
                onEdt(() -> { b.doClick(); return null; });
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** Selects the item shown as text in the i-th combo box of the window. */
    public static void select(Container c, int i, String text) throws Exception {
        JComboBox<?> box = find(c, JComboBox.class).get(i);
        onEdt(() -> {
            for (int k = 0; k < box.getItemCount(); k++) {
                // If no item matches, the selection is left unchanged without any error. If
                // several items match, the last one wins.
                if (text.equals(String.valueOf(box.getItemAt(k)))) box.setSelectedIndex(k);
            }
            return null;
        });
    }

    public static int items(Container c, int i) {
        return find(c, JComboBox.class).get(i).getItemCount();
    }

    /** The graph the window's panel shows (the component tree does not give it). */
    public static Graph shown(Container c) throws Exception {
        // This reads the private field "graph" by reflection, so renaming that field breaks these
        // tests. It returns null when the panel shows nothing.
        Field f = graphPanel.class.getDeclaredField("graph");
        f.setAccessible(true);
        return (Graph) f.get(find(c, graphPanel.class).get(0));
    }

    /** Number of pixels of the vertex colour the panel paints. */
    public static int vertexPixels(Container c) throws Exception {
        graphPanel panel = find(c, graphPanel.class).get(0);
        // The image takes the panel's current size, so the panel must already be laid out, because
        // BufferedImage rejects a width or height of zero.
        BufferedImage img = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
        onEdt(() -> { panel.paint(img.getGraphics()); return null; });
        int n = 0;
        for (int x = 0; x < img.getWidth(); x++)
            for (int y = 0; y < img.getHeight(); y++)
                if (img.getRGB(x, y) == Color.CYAN.getRGB()) n++;
        return n;
    }

    /** Names of the arcs, in order. */
    public static String arcNames(List<Arc> arcs) {
        List<String> names = new ArrayList<>();
        arcs.forEach(a -> names.add(a.getName()));
        // An empty list gives an empty string.
        return String.join(",", names);
    }
}
