package pelsaRix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GraphTest {

    private static Graph path(boolean directed) {
        Graph g = new Graph("path");
        g.setDirected(directed);
        for (int i = 0; i < 3; i++) g.addVertex(String.valueOf(i));
        g.addArc("0", "1", "a");
        g.addArc("1", "2", "b");
        g.getAdjacent();
        return g;
    }

    @Test
    public void undirectedPathIsConnectedBothWays() {
        Graph g = path(false);
        assertTrue(g.isConnected(0, 1));
        assertTrue(g.isConnected(1, 0));
        assertTrue(g.isConnected(0, 2));
        assertTrue(g.isConnected(g.getVertex("2"), g.getVertex("0")));
    }

    @Test
    public void directedPathIsConnectedOnlyForward() {
        Graph g = path(true);
        assertTrue(g.isConnected(0, 1));
        assertTrue(g.isConnected(0, 2));
        assertTrue(g.isConnected(g.getVertex("1"), g.getVertex("2")));
        assertFalse(g.isConnected(2, 0));
        assertFalse(g.isConnected(1, 0));
    }
}
