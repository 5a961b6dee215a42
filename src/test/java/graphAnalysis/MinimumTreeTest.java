/*
 * Checks that Kruskal and JarnikPrim each return a tree with one arc fewer than the network has
 * vertices, in which vertex 0 reaches every other vertex and whose weight matches the expected
 * minimum.
 */
package graphAnalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import pelsaRix.Network;
import pelsaRix.NetworkTree;

import org.junit.Test;

public class MinimumTreeTest {

    /** Both searches give a spanning tree of the network with the given weight. */
    private static void assertMinimumTree(Network network, double weight) {
        for (AbstractSearchMinimumTree search : new AbstractSearchMinimumTree[] {new Kruskal(network), new JarnikPrim(network)}) {
            search.setDebug(false);
            NetworkTree tree = search.search();
            assertEquals(weight, search.getWeight(), 0.0);
            assertEquals(network.getSize() - 1, tree.getNumArcs());
            tree.getAdjacent();
            for (int j = 1; j < tree.getSize(); j++) assertTrue(tree.isConnected(0, j));
        }
    }

    @Test
    public void jarnikPrimTakesOnlyArcsLeavingTheTree() {
        Network network = new Network("n");
        network.setDirected(false);
        for (String v : new String[] {"A", "B", "C", "D", "E"}) network.addVertex(v);
        // The minimum tree is ab, bc, cd and de, weighing 1+1+1+10 = 13; ac would close the circle
        // A-B-C at a higher cost and must be left out, while de is the only way to reach E.
        network.addArc("A", "B", "ab", 1);
        network.addArc("A", "C", "ac", 5);
        network.addArc("B", "C", "bc", 1);
        network.addArc("C", "D", "cd", 1);
        network.addArc("D", "E", "de", 10);
        assertMinimumTree(network, 13.0);
    }

    @Test
    public void minimumTreesOfTheExampleNetworks() {
        assertMinimumTree(new SelteTec.Network0("Network 0"), 5.0);
        assertMinimumTree(new SelteTec.Network1("Network 1"), 11.0);
    }
}
