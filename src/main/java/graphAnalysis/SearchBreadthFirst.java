/*
 * Breadth-first search over a Graph from a root vertex, with or without a destination. It fills
 * the shared fields listOfVertex (visited vertices) and arcList (the arc that first reached each
 * vertex), and sets reachDestination. When a destination is found, createPath walks back through
 * arcList from the destination to the source and builds path.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SearchBreadthFirst extends AbstractSearch {

    public SearchBreadthFirst(Graph graph) {
        super(graph);
    }

    @Override
    protected void searchSub(Vertex r, Vertex d) {
        // FIFO order means vertices are handled in order of how many arcs away from r they are.
        ConcurrentLinkedQueue<Vertex> queue = new ConcurrentLinkedQueue<>();
        queue.add(r);
        // Reaching the destination only keeps it out of the queue. The loop goes on until the
        // queue is empty.
        while (!queue.isEmpty()) {
            Vertex v = queue.poll();
            List<Arc> aList = graph.getArcs(v);
            if (aList != null) {
                for (Arc a : aList) {
                    checkArc(v, d, a, queue);
                }
            }
        }
    }

    @Override
    protected void searchSub(Vertex r) {
        ConcurrentLinkedQueue<Vertex> queue = new ConcurrentLinkedQueue<>();
        queue.add(r);
        while (!queue.isEmpty()) {
            Vertex v = queue.poll();
            List<Arc> aList = graph.getArcs(v);
            if (aList != null) {
                for (Arc a : aList) {
                    checkArc(v, null, a, queue);
                }
            }
        }

    }

    protected void checkArc(Vertex v, Vertex d, Arc a, ConcurrentLinkedQueue<Vertex> q) {
        Vertex to = graph.getTerminal(a, v);
        // A vertex counts as new only if it has not been visited and is not already queued, so
        // each vertex is discovered once. Both checks are linear scans.
        if (!listOfVertex.contains(to) && !q.contains(to)) {
            addFoundVertex(to, v);
            // arcList ends up holding exactly one arc per discovered vertex, which forms the
            // breadth-first tree.
            arcList.add(a);
            if (d != null && to.equals(d)) {
                reachDestination = true;
                createPath(arcList);
                return;
            }
            q.add(to);
        }
    }

    protected void addFoundVertex(Vertex to, Vertex from) {
        listOfVertex.add(to);
    }

    @Override
    protected void createPath(List<Arc> aList) {

        // A search without a destination produces no path.
        if (destination == null)
            return;

        path = Utils.createArcList();

        Vertex v = destination;

        // create path by walking back from the destination to the source
        if(graph.isDirected()) {
            // Directed case: the tree arc that reached v has v as its tail, so the walk steps to
            // that arc's head. Example: with arcs S→A and A→D and destination D, the path becomes
            // [A→D, S→A], listed from the destination back to the source.
            while(!v.equals(source)) {
                for(Arc a : aList) {
                    if(graph.getTail(a).equals(v)) {
                        v = graph.getHead(a);
                        path.add(a);
                        break;
                    }
                }
            }
        } else {
            while(!v.equals(source)) {
                for(Arc a : aList) {
                    // Undirected case: any arc in aList that touches v is accepted, and the walk
                    // moves to its other end.
                    if(graph.getTail(a).equals(v) || graph.getHead(a).equals(v)) {
                        v = graph.getTerminal(a, v);
                        path.add(a);
                        break;
                    }
                }
            }
        }
    
    }
}
