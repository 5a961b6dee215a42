/*
 * Builds two small undirected graphs on the same four vertices, a square and a path, and runs both
 * circle enumerations through the shared assertCircles checks.
 */
package graphAnalysis;

import static org.junit.Assert.assertEquals;

import pelsaRix.Graph;

import org.junit.Test;

public class EnumerateCircleTest {

    private static Graph undirected(String... edges) {
        Graph g = new Graph("g");
        g.setDirected(false);
        for (int i = 0; i < 4; i++) g.addVertex(String.valueOf(i));
        // Each two-character string names both ends and the arc itself, so "12" joins vertex 1 to
        // vertex 2 with an arc named 12.
        for (String e : edges) g.addArc(e.substring(0, 1), e.substring(1), e);
        return g;
    }

    private final Graph square = undirected("01", "12", "23", "30");
    private final Graph path = undirected("01", "12", "23");

    /** Two circles from vertex 0 of the square (one each way round), none on the path. */
    private void assertCircles(AbstractEnumerateCircle onSquare, AbstractEnumerateCircle onPath) {
        assertEquals(2, onSquare.search(square.getVertex("0")));
        // The first circle found uses all four arcs of the square.
        assertEquals(4, onSquare.getCircle(0).getNumArcs());
        assertEquals(0, onPath.search(path.getVertex("0")));
    }

    @Test
    public void eulerCircles() {
        assertCircles(new EnumerateEulerCircle(square), new EnumerateEulerCircle(path));
    }

    @Test
    public void hamiltonCircles() {
        assertCircles(new EnumerateHamiltonCircle(square), new EnumerateHamiltonCircle(path));
    }
}
