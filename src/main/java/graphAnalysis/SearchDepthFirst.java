/*
 * Recursive depth-first search over a Graph. pathTmp holds the arcs from the root to the current
 * vertex. On reaching the destination, those arcs are copied into arcList and then into path, in
 * order from the root to the destination. A search without a destination just collects the
 * depth-first tree arcs in arcList.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.List;

public class SearchDepthFirst extends AbstractSearch {

	/**
	 * Stack of arcs on the current recursion path: an arc is pushed before descending and removed
	 * after returning.
	 */
	private List<Arc> pathTmp = null;

	public SearchDepthFirst(Graph graph) {

		super(graph);
		pathTmp = Utils.createArcList();
	}

	@Override
	protected void searchSub(Vertex v, Vertex d) {

		if (graph.getArcs(v) == null)
			return;

		for (Arc a : graph.getArcs(v)) {
			Vertex to = graph.getTerminal(a, v);
			// A vertex is marked visited when first reached and never unmarked, so each vertex is
			// entered at most once.
			if (!listOfVertex.contains(to)) {
				listOfVertex.add(to);
				pathTmp.add(a);
				if (to.equals(d)) {
					reachDestination = true;
					for (Arc aa : pathTmp)
						arcList.add(aa);
					createPath(arcList);
					pathTmp.remove(a);
					// Stops scanning v's arcs once the destination is found. Callers further up
					// still go on with their own loops.
					return;
				} else {
					searchSub(to, d);
					pathTmp.remove(a);
				}
			}
		}

	}

	@Override
	protected void searchSub(Vertex v) {

		List<Arc> aList = graph.getArcs(v);
		if (aList == null)
			return;

		for (Arc a : aList) {
			Vertex to = graph.getTerminal(a, v);
			if (!listOfVertex.contains(to)) {
				listOfVertex.add(to);
				// Collects tree arcs in discovery order.
				arcList.add(a);
				searchSub(to);
			}
		}

	}

	@Override
	protected void createPath(List<Arc> aList) {

		if (destination == null)
			return;

		path = Utils.createArcList();
		// Copies the arcs in order from the root to the destination.
		for (Arc a : aList)
			path.add(a);

	}
}
