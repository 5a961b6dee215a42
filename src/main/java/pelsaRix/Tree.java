package pelsaRix;

/**
 * A tree is a graph with a root.
 * 
 */

public class Tree extends Graph {

	private Vertex root;

	public Tree(Graph graph, boolean copyArcs) {
		
		super(graph, copyArcs);
	}

	// set a vertex of the tree as its root
	public void setRoot(Vertex r) {

		root = r;
		
	}

}
