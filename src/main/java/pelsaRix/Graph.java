/*
 * Holds a graph in the GraphBase structures: a vertex list, an arc list, head and tail maps for
 * each arc, and a v2a map from each vertex to the arcs listed under it. getAdjacent builds an
 * arc-count matrix indexed by vertex position, then fills connectedness with reachability. The
 * isConnected methods rebuild both matrices on every call. The copy constructors make new vertices
 * and arcs and use map and amap to translate the original's head, tail and v2a entries onto the
 * copies. XML reading and writing are handed to FileUtil.
 */
package pelsaRix;

import fileChooser.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * 
 * Class to define a graph composed of vertices and arcs. A graph may be
 * directed if the attribute directed is true which is the default value. If set
 * directed is false, any arc is replaced by an edge.
 * 
 * The head and tail of an arc are kept in the maps a2vHead and a2vTail. The
 * arcs connected to a vertex can be accessed with the attribute v2a which maps
 * vertexes on a list of connected arcs.
 * 
 */

public class Graph extends GraphBase {

	/**
	 * Arc counts indexed by position in vertexes. In the directed case the row is the tail and the
	 * column is the head.
	 */
	protected int[][] adjacent = null;
	/**
	 * Reachability over one or more arcs, following adjacent. It is set only when getAdjacent
	 * runs.
	 */
	protected boolean[][] connectedness = null;
	
	/**
	 * Map from original vertex to its copy. It is set only by the copy constructor, and amap only
	 * when copyArcs is true.
	 */
	private HashMap<Vertex, Vertex> map = null;
	private HashMap<Arc, Arc> amap = null;

	// constructor
	public Graph(String name) {
		
		this.name = name;
		
		vertexes = Utils.createVertexList();
		arcs = Utils.createArcList();

		a2vHead = new HashMap<Arc, Vertex>();
		a2vTail = new HashMap<Arc, Vertex>();
		v2a = new HashMap<Vertex, List<Arc>>();

	}	
	
	public boolean removeArc(Arc a) {

		// Stays true only if the arc is found in both maps and in arcs, and every list removal
		// succeeds.
		boolean b = true;

		// head
		if (a2vHead.containsKey(a)) {
			Vertex head = a2vHead.remove(a);
			List<Arc> list = v2a.get(head);
			b &= list.remove(a);
		} else {
			b = false;
		}
		
		// tail
		if (a2vTail.containsKey(a)) {
			Vertex tail = a2vTail.remove(a);
			b &= true;
			// A directed arc is listed only under its head, so only an undirected arc has to be
			// removed from the tail's list as well.
			if (!directed) {
				List<Arc> list = v2a.get(tail);
				b &= list.remove(a);
			}
		} else {
			b &= false;
		}
		
		b &= arcs.remove(a);
		return b;

	} 

	public boolean removeArc(Vertex from, Vertex to) {

		Arc a = getArc(from, to);
		if(a == null) return false;
		return removeArc(a);
		
	} 

	public boolean contains(Vertex v) {

		return vertexes.contains(v);
		
	} 

	public boolean contains(Arc a) {

		return arcs.contains(a);
		
	} 

	public  int[][] getAdjacent() {

		// number of nodes
		int n = vertexes.size();
		adjacent = new int[n][];

		// initialize adjacent
		for (int i = 0; i < n; i++) {
			adjacent[i] = new int[n];
			for (int j = 0; j < n; j++)
				adjacent[i][j] = 0;
		}

		// check "adjacent" is directed or not
		if (directed) {
			for (int i = 0; i < n; i++) {

				Vertex v = vertexes.get(i);
				List<Arc> aList = v2a.get(v);
				if (aList == null) continue;

				for (Arc a : aList) {
					
					Vertex t = a2vTail.get(a);
					// The arc is listed under head i and has tail l, so it counts at [tail][head].
					// Example: an arc with head A (index 0) and tail B (index 1) sets
					// adjacent[1][0] = 1.
					int l = vertexes.indexOf(t);
					
					adjacent[l][i]++;
					
				}

			}
		} else {

			for (int i = 0; i < n; i++) {

				Vertex v = vertexes.get(i);
				List<Arc> aList = v2a.get(v);
				if (aList == null) continue;

				for (Arc a : aList) {

					// arc may defined with v --- v;
					Vertex t = a2vTail.get(a);
					 
					// This check drops self-loops. It also drops the arc when it is met in its
					// tail's own list, so an edge listed under both ends adds one in each
					// direction, not two.
					if(t.equals(v)) continue;
					int l = vertexes.indexOf(t);
					
					adjacent[i][l]++;
					adjacent[l][i]++;

				}

			}

		}

		checkConnectedness();
		
		return adjacent;
		
	}
	
	private void checkConnectedness() {

		// number of nodes
		int n = vertexes.size();
		// Starting from single-arc reachability, each round extends every known route by one more
		// arc. After n rounds, every route of up to n+1 arcs is covered, which includes any simple
		// path among n vertices. The cost is O(n^4).
		connectedness  =  new boolean[n][];
		
		// set adjacence to connectedness
		for (int i = 0; i < n; i++) {
			connectedness[i] = new boolean[n];
			for (int j = 0; j < n; j++)
				connectedness[i][j] = adjacent[i][j] > 0;
		}
		
		// create connectedness (*** take care of using adjacent, not connectedness) 
		for(int t=0; t<n; t++) {
			boolean[][] b = new boolean[n][];
			for (int i = 0; i < n; i++) {
				b[i] = new boolean[n];
				for (int j = 0; j < n; j++)
					b[i][j] = false;
			}
			for (int i = 0; i < n; i++) {
				for(int j=0; j<n; j++) {
					b[i][j] = connectedness[i][j];
					for(int k=0; k<n; k++) {
						// The > comparison binds tighter than &, so this is a non-short-circuit
						// boolean AND.
						b[i][j] = b[i][j] | (connectedness[i][k]&adjacent[k][j] > 0);
					}
				}
			}
			for (int i = 0; i < n; i++) {
				// Each round fills b completely from the previous matrix before writing it back.
				System.arraycopy(b[i], 0, connectedness[i], 0, n);
			}
		}

	}

	// two vertexes are connected or not
	public boolean isConnected(int i, int j) { // entier de chaque noeud

		// Rebuilds both matrices, O(n^4), on every query.
		getAdjacent();
		// The indices are swapped because rows are tails. Following the example at getAdjacent,
		// isConnected(0,1) reads connectedness[1][0], which is true.
		return connectedness[j][i];
	}
	
	public boolean isConnected(Vertex s, Vertex d) { // noeud

		int i = -1;
		// Keeps the index of the last vertex equal to s.
		for (int k = 0; k < vertexes.size(); k++)
			if (vertexes.get(k).equals(s))
				i = k;

		if (i < 0) {
			// An unknown vertex is reported on stderr and the method returns false, with no
			// exception.
			System.err.println("Fail to find the vertex " +  s.toString());
			return false;
		}

		int j = -1;
		for (int k = 0; k < vertexes.size(); k++)
			if (vertexes.get(k).equals(d))
				j = k;

		if (j < 0) {
			System.err.println("Fail to find the vertex " + d.toString());
			return false;
		}

		return isConnected(i, j);

	}
	
	public void  setArcs(List<Arc> arcs) {
		
		// Only the arc list is replaced. The head, tail and v2a maps are left as they were.
		this.arcs = arcs;
		
	}
	public boolean[][] getConnectedness() {
		return connectedness;
	}

	public void setConnectedness(boolean[][] connectedness) {
		this.connectedness = connectedness;
	}

	public static Graph readXMLFile(String filename) throws IOException {
		
		return readXMLFile(new File(filename));
		
	}

    public static Graph readXMLFile(File file) throws IOException {
    
		return FileUtil.openXML(file);
		
	}

	public void saveXMLFile(String filename) throws IOException {

		saveXMLFile(new File(filename));
		
	}

	public void saveXMLFile(File file) throws IOException {

		// Saves by wrapping this graph in a new Network.
		FileUtil.saveXML(file, new Network(this));
		
	}

	public Graph(Graph graph) {

		this(graph, true);
		
	}

	public Graph(Graph graph, boolean copyArcs) {
		
		// Starts with fresh, empty collections, which the copy then fills.
		this(graph.getName());

		directed = graph.isDirected();

		// Each copied vertex is passed to addVertex, and the original-to-copy pairing is kept in
		// map.
		map = createVertexMap(graph.getVertexes());

		// With copyArcs false, only the vertices are copied. amap stays null and this graph has no
		// arcs.
		if (copyArcs) {

			amap = createArcMap(graph.getArcs());

			for (Arc a : graph.getArcs()) 
				this.arcs.add(amap.get(a));

			copyA2V(graph);

			copyV2A(graph);
		}

	}

	/**
	 * Requires map and amap to be filled first, so it works only on a graph built by the copying
	 * constructor with copyArcs true.
	 */
	public final void copyA2V(Graph original) {

		a2vHead = new HashMap<Arc, Vertex>();
		a2vTail = new HashMap<Arc, Vertex>();
		
		for (Arc a : amap.keySet()) {
			
			Arc aa = amap.get(a);
			// Translates the original arc's endpoints into the copied vertices.
			Vertex head = map.get(original.a2vHead.get(a));
			Vertex tail = map.get(original.a2vTail.get(a));
			this.a2vHead.put(aa, head);
			this.a2vTail.put(aa, tail);
			
		}

	}

	public final void copyV2A(Graph original) {
		
		v2a = new HashMap<Vertex, List<Arc>>();
		
		for (Vertex v : map.keySet()) {
			
			Vertex w = map.get(v);
			
			List<Arc> aListNew = Utils.createArcList();
			List<Arc> aList = original.v2a.get(v);
			
			// Vertices with no arc list in the original get no v2a entry here either.
			if (aList != null) {
				for (Arc a : aList) {
					aListNew.add(amap.get(a));
				}
				this.v2a.put(w, aListNew);
			}
			
		}		

	}

	private HashMap<Vertex, Vertex> createVertexMap(List<Vertex> vList) {
		
		HashMap<Vertex, Vertex> m = new HashMap<Vertex, Vertex>();
		
		for (Vertex v : vList) {

			Vertex vn = new Vertex(v);		
			this.addVertex(vn);
			m.put(v, vn);
			
		}
		
		return m;
		
	}
	
	private HashMap<Arc, Arc> createArcMap(List<Arc> aList) {

		HashMap<Arc, Arc> m = new HashMap<Arc, Arc>();

		for (Arc a : aList) {
			
			Arc b = new Arc(a);
			m.put(a, b);
			
		}

		return m;
		
	}

	public HashMap<Arc, Arc> getAmap() {
		return amap;
	}

	public HashMap<Vertex, Vertex> getMap() {
		return map;
	}


}
