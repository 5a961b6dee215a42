/*
 * Drives the path-enumeration window. After DRAW, the start and end are chosen in the second and
 * third combo boxes, and each search fills the fourth box with one item per path found. The panel
 * shows the path picked in that fourth box.
 */
package lorbeFen;

import static org.junit.Assert.assertEquals;
import static testUtils.Windows.*;

import org.junit.Test;

public class MainTest {

    @Test
    public void searchesEnumerateThePaths() throws Exception {
        Main frame = start(Main.class, () -> Main.main(new String[0]));
        press(frame, "DRAW");
        select(frame, 1, "0");
        select(frame, 2, "9");
        press(frame, "Depth-first Search");
        assertEquals(1, items(frame, 3));
        assertEquals("0,5,10,14", arcNames(shown(frame).getArcs()));

        select(frame, 0, "Graph 2");
        press(frame, "DRAW");
        select(frame, 2, "9");
        press(frame, "Breadth-first Search");
        assertEquals(26, items(frame, 3));
        assertEquals(3, shown(frame).getNumArcs());
        // Item 25 is the last of the 26 breadth-first paths, so it is among the longest, with 8
        // arcs against 3 for the first.
        select(frame, 3, "25");
        assertEquals(8, shown(frame).getNumArcs());
        frame.dispose();
    }
}
