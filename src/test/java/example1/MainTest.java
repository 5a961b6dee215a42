/*
 * Starts the window and checks that its panel paints no vertex colour before DRAW, and that DRAW
 * shows Example 1 with its 14 arcs and paints its vertices.
 */
package example1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testUtils.Windows.*;

import org.junit.Test;

public class MainTest {

    @Test
    public void drawShowsGraph1() throws Exception {
        Main frame = start(Main.class, () -> Main.main(new String[0]));
        assertEquals(0, vertexPixels(frame));
        press(frame, "DRAW");
        assertEquals("Example 1", frame.getTitle());
        assertEquals(14, shown(frame).getNumArcs());
        assertTrue(vertexPixels(frame) > 0);
        frame.dispose();
    }
}
