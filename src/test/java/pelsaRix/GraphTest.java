/*
 * Checks Graph.isConnected, by index and by vertex object, on directed and undirected three-vertex
 * paths, including arcs added after an earlier query. It also checks that a copied Graph keeps its
 * arc order and that a copied NetworkTree gets its own vertex objects.
 */
package pelsaRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testUtils.Windows.arcNames;

import org.junit.Test;

public class GraphTest {

    private static Graph path(boolean directed) {
        Graph g = new Graph("path");
        g.setDirected(directed);
        for (int i = 0; i < 3; i++) g.addVertex(String.valueOf(i));
        g.addArc("0", "1", "a");
        g.addArc("1", "2", "b");
        // getAdjacent is called once, after all arcs are in place and before any connectedness
        // query.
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
        // In the directed path only forward arcs count, so neither 2 nor 1 reaches 0.
        assertFalse(g.isConnected(2, 0));
        assertFalse(g.isConnected(1, 0));
    }

    @Test
    public void connectednessFollowsTheArcsWithoutGetAdjacent() {
        Graph g = new Graph("g");
        for (int i = 0; i < 3; i++) g.addVertex(String.valueOf(i));
        g.addArc("0", "1", "a");
        assertFalse(g.isConnected(0, 2));
        // The answer changes once arc 1-2 is added, so isConnected follows arcs added after an
        // earlier query.
        g.addArc("1", "2", "b");
        assertTrue(g.isConnected(0, 2));
    }

    @Test
    public void copiesKeepTheVertexesAndTheArcOrder() {
        Graph g = new mileNex.Graph0("Graph 0");
        assertEquals(arcNames(g.getArcs()), arcNames(new Graph(g).getArcs()));
        NetworkTree tree = new NetworkTree("t");
        tree.setRoot("r");
        NetworkTree copy = new NetworkTree(tree);
        assertEquals(1, copy.getSize());
        // The copy's single vertex is a different object from the original tree's root.
        assertFalse(copy.contains(tree.getVertex("r")));
    }
}
