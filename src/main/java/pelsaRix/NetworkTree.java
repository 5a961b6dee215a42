package pelsaRix;

/**
 * A network tree is a network with a root.
 * 
 */

public class NetworkTree extends Network {

	private Vertex root;

	// constructor: network tree with name
	public NetworkTree(String name) {
		
		super(name);
	}
	
	public NetworkTree(NetworkTree tree) {
		
		this(tree, true);
	}
	
	public NetworkTree(NetworkTree tree, boolean copyArcs) {
		
		super(tree, copyArcs);
		
		// The copy's root is the copied vertex, not the original's.
		this.root = getMap().get(tree.root);
		
	}
	
	public NetworkTree(Network network) {
		
		this(network, true);
	}
	
	public NetworkTree(Network network, boolean copyArcs) {
		
		super(network, copyArcs);
	}
	
	// set a  root to the tree by its name
	public void setRoot(String name) {

		// Each call adds a new vertex. A previous root stays in vertexes.
		root = new Vertex(name);
		vertexes.add(root);
		
	}

	// set a vertex as a root
	public void setRoot(Vertex r) {

		root = r;
		vertexes.add(r);
		
	}

}
