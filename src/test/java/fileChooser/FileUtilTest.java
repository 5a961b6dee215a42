/*
 * Checks that an object written by FileUtil.saveFile comes back from openFile with the same name
 * and point, and that FileChooserUtil.checkOverwrite answers true at once for a missing file but
 * opens a dialog for an existing one.
 */
package fileChooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testUtils.Windows.onEdt;
import static testUtils.Windows.press;

import pelsaRix.Vertex;

import java.awt.Window;
import java.io.File;
import java.util.concurrent.CompletableFuture;

import javax.swing.JDialog;
import javax.swing.UIManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void serializedObjectReadsBack() throws Exception {
        File file = new File(folder.getRoot(), "v.ser");
        Vertex v = new Vertex("v");
        v.setPoint(1.0, 2.0);
        FileUtil.saveFile(file, v);
        Vertex back = (Vertex) FileUtil.openFile(file);
        assertEquals("v", back.getName());
        assertEquals(v.getPoint(), back.getPoint());
    }

    @Test
    public void checkOverwriteAsksOnlyForAnExistingFile() throws Exception {
        assertTrue(FileChooserUtil.checkOverwrite(new File(folder.getRoot(), "none")));
        File file = folder.newFile("exists.xml");
        // checkOverwrite runs on another thread so that this thread stays free to find the dialog
        // it opens and press Cancel there.
        CompletableFuture<Boolean> answer = CompletableFuture.supplyAsync(() -> FileChooserUtil.checkOverwrite(file));
        // The Cancel label is taken from the look and feel, so the button is found whatever the
        // locale.
        String cancel = UIManager.getString("OptionPane.cancelButtonText");
        while (!answer.isDone()) {
            for (Window w : onEdt(Window::getWindows))
                if (w instanceof JDialog && w.isShowing()) press(w, cancel);
            Thread.sleep(100);
        }
        assertFalse(answer.get());
    }
}
