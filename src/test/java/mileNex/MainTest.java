/*
 * Checks the search window: its panel size, the title and spanning tree shown after each search,
 * the path shown once a start and an end are chosen, and searching Graph 1 after switching back.
 */
package mileNex;

import static org.junit.Assert.assertEquals;
import static testUtils.Windows.*;

import galteNia.graphPanel;

import java.awt.Dimension;

import org.junit.Test;

public class MainTest {

    @Test
    public void searchTreesOfGraph0() throws Exception {
        Main frame = start(Main.class, () -> Main.main(new String[0]));
        graphPanel panel = find(frame, graphPanel.class).get(0);
        assertEquals(new Dimension(450, 450), panel.getPreferredSize());
        assertEquals(450, panel.getHeight());
        press(frame, "DRAW");
        assertEquals("Graph 0", frame.getTitle());
        press(frame, "Depth-first Search");
        assertEquals("Spanning Tree of Graph 0", frame.getTitle());
        assertEquals(9, shown(frame).getNumArcs());
        press(frame, "Breadth-first Search");
        assertEquals("0,1,2,4,5,7,10,13,14", arcNames(shown(frame).getArcs()));

        // With this button pressed, the searches take their start and end from the second and
        // third combo boxes; pressing it again brings back spanning trees, as the later title
        // shows.
        press(frame, "始点と終点を設定");
        select(frame, 1, "1");
        select(frame, 2, "9");
        press(frame, "Depth-first Search");
        assertEquals("5,10,14", arcNames(shown(frame).getArcs()));
        select(frame, 1, "2");
        select(frame, 2, "0");
        press(frame, "Breadth-first Search");
        // Vertex 0 can't be reached from vertex 2, so the panel is left with no graph.
        assertEquals(null, shown(frame));

        press(frame, "始点と終点を設定");
        select(frame, 0, "Graph 1");
        press(frame, "Depth-first Search");
        assertEquals("Spanning Tree of Graph 1", frame.getTitle());
        frame.dispose();
    }
}
