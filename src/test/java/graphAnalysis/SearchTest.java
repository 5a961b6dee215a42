/*
 * Runs depth-first and breadth-first searches on the example graphs. It checks spanning trees,
 * single paths from a start to a destination, reuse of one search object, unreachable
 * destinations, and the enumeration of every path between two vertices.
 */
package graphAnalysis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testUtils.Windows.arcNames;

import pelsaRix.Graph;
import pelsaRix.Tree;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class SearchTest {

    private final Graph graph0 = new mileNex.Graph0("Graph 0");

    @Test
    public void searchTreesAndPaths() {
        for (AbstractSearch search : new AbstractSearch[] {new SearchDepthFirst(graph0), new SearchBreadthFirst(graph0)}) {
            Tree tree = search.search(graph0.getVertex("0"));
            // From vertex 0 a search reaches all ten vertices of Graph 0, so the tree has 9 arcs.
            assertEquals(10, tree.getSize());
            assertEquals(9, tree.getNumArcs());
        }
        SearchDepthFirst dfs = new SearchDepthFirst(graph0);
        dfs.search(graph0.getVertex("0"), graph0.getVertex("9"));
        assertEquals("0,5,10,14", arcNames(dfs.getPath()));
        SearchBreadthFirst bfs = new SearchBreadthFirst(graph0);
        bfs.search(graph0.getVertex("0"), graph0.getVertex("9"));
        // The breadth-first path lists its arcs in reverse order, starting at the destination end.
        assertEquals("14,10,5,0", arcNames(bfs.getPath()));
    }

    @Test
    public void aSearchRunsAgainWithOrWithoutDestination() {
        SearchDepthFirst dfs = new SearchDepthFirst(graph0);
        dfs.search(graph0.getVertex("0"), graph0.getVertex("9"));
        // Searching twice with the same object must give the same path, and a later search without
        // a destination resets the path to null.
        dfs.search(graph0.getVertex("0"), graph0.getVertex("9"));
        assertEquals("0,5,10,14", arcNames(dfs.getPath()));
        assertEquals(9, dfs.search(graph0.getVertex("0")).getNumArcs());
        assertNull(dfs.getPath());
    }

    @Test
    public void unreachableDestinationGivesNoTree() {
        // No path leads from vertex 2 to vertex 0, so both searches return null instead of a tree.
        assertNull(new SearchDepthFirst(graph0).search(graph0.getVertex("2"), graph0.getVertex("0")));
        assertNull(new SearchBreadthFirst(graph0).search(graph0.getVertex("2"), graph0.getVertex("0")));
    }

    @Test
    public void bothEnumerationsFindTheSamePathsBreadthFirstShortestFirst() {
        Graph graph2 = new mileNex.Graph2("Graph 2");
        AbstractEnumeratePath dfs = new EnumeratePathByDFS(graph2), bfs = new EnumeratePathByBFS(graph2);
        assertEquals(26, dfs.search(graph2.getVertex("0"), graph2.getVertex("9")));
        assertEquals(26, bfs.search(graph2.getVertex("0"), graph2.getVertex("9")));
        Set<String> dfsPaths = new HashSet<>(), bfsPaths = new HashSet<>();
        for (int k = 0; k < 26; k++) {
            dfsPaths.add(arcNames(dfs.getPath(k)));
            bfsPaths.add(arcNames(bfs.getPath(k)));
            // Breadth-first enumeration yields paths of non-decreasing length, so its first path
            // is a shortest one: 3 arcs here, against 7 for the first depth-first path.
            if (k > 0) assertTrue(bfs.getPath(k - 1).size() <= bfs.getPath(k).size());
        }
        assertEquals(26, bfsPaths.size());
        assertEquals(dfsPaths, bfsPaths);
        assertEquals(7, dfs.getPath(0).size());
        assertEquals(3, bfs.getPath(0).size());
        // The tree kept for a breadth-first path holds exactly that path's arcs, in the same
        // order.
        assertEquals(arcNames(bfs.getPath(0)), arcNames(bfs.getTree(0).getArcs()));
    }
}
