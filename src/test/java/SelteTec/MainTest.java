/*
 * Opens the program's window, draws the default network and then Network 1, and checks that each
 * minimum-tree button writes the tree's weight into the first label and shows that tree in the
 * panel.
 */
package SelteTec;

import static org.junit.Assert.assertEquals;
import static testUtils.Windows.*;

import javax.swing.JLabel;

import org.junit.Test;

public class MainTest {

    @Test
    public void minimumTreesOfBothNetworks() throws Exception {
        Main frame = start(Main.class, () -> Main.main(new String[0]));
        JLabel label = find(frame, JLabel.class).get(0);
        press(frame, "DRAW");
        press(frame, "Kruskal");
        assertEquals("Weight=5.0", label.getText());
        assertEquals(4, shown(frame).getNumArcs());
        // After Network 1 is chosen in the first combo box, DRAW is pressed before searching, and
        // the title confirms it is the network drawn.
        select(frame, 0, "Network 1");
        press(frame, "DRAW");
        assertEquals("Network 1", frame.getTitle());
        press(frame, "Jarnik-Prim");
        assertEquals("Weight=11.0", label.getText());
        assertEquals(9, shown(frame).getNumArcs());
        frame.dispose();
    }
}
