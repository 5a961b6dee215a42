/*
 * Stores a graph as a list of vertices, a list of arcs and three maps: arc to its from vertex, arc
 * to its to vertex, and vertex to its arc list. The collection fields start as null, so they must
 * be created before any add or get method runs. In an undirected graph each arc is listed under
 * both of its endpoints. That choice shapes how getArc, getDegree and getArcs(Vertex) see the
 * graph.
 */
package pelsaRix;

import java.util.HashMap;
import java.util.List;

public abstract class GraphBase {

	/**
	 * addArc stores the from vertex in this map and the to vertex in a2vTail.
	 */
	protected HashMap<Arc, Vertex> a2vHead = null; // head vertex of each arc
	protected HashMap<Arc, Vertex> a2vTail = null; // tail vertex of each arc
	protected List<Arc> arcs = null;
	protected boolean directed = true;
	protected String name = null;
	protected HashMap<Vertex, List<Arc>> v2a = null; // list of connected arcs
														// to a vertex
	protected List<Vertex> vertexes = null;

	// constructor
	public GraphBase() {
		
		name = "Graph";
	}

	// constructor: create a new graph
	public GraphBase(String name) {

		this.name = name;
	}

	// add an arc with 2 vertex and its name
	public Arc addArc(String fromName, String toName, String name) {

		// An empty graph returns null at once. Otherwise names that match no vertex give null
		// vertices, and the overload below then returns null.
		if (vertexes.isEmpty()) {
			return null;
		}

		Vertex from = getVertex(fromName);
		Vertex to = getVertex(toName);

		return addArc(from, to, name);
	}

	public Arc addArc(Vertex from, Vertex to, String name) {

		if (from == null || to == null) {
			return null;
		}

		Arc a = new Arc(name);
		arcs.add(a);
		a2vHead.put(a, from);
		a2vTail.put(a, to);

		// Arc lists are created lazily, on the first arc stored under a vertex.
		if (!v2a.containsKey(from))
			v2a.put(from, Utils.createArcList());

		List<Arc> aList = v2a.get(from);
		aList.add(a);

		// When undirected, the arc is also appended to the to vertex's list. getDegree then counts
		// it at both ends, and a self-loop lands twice in the same list.
		if (!directed) {
			if (!v2a.containsKey(to))
				v2a.put(to, Utils.createArcList());
			aList = v2a.get(to);
			aList.add(a);
		}

		return a;
	}

	public Vertex addVertex(String name) {

		Vertex v = new Vertex(name);
		addVertex(v);
		return v;
	}

	public void addVertex(Vertex v) {

		vertexes.add(v);

	}

	public Arc getArc(String name, int i) // i-th arc of the named vertex
	{
		Vertex v = getVertex(name);
		if (v == null)
			return null;
		// i indexes the vertex's arc list in insertion order.
		return v2a.get(v).get(i);
	}

	public Arc getArc(Vertex from, Vertex to) // arc between origin and
												// destination
	{
		Arc a = null;
		if (from == null)
			return null;
		List<Arc> aList = v2a.get(from);
		if (aList == null)
			return null;
		// The loop never breaks early, so when several arcs match, the last one in the list wins.
		for (Arc b : aList) {
			if (a2vTail.get(b).equals(to)) {
				a = b;
			}
			// Undirected arcs sit in both endpoints' lists, so the arc may have "from" at its tail
			// end; this also matches the head side.
			if (!directed) {
				if (a2vHead.get(b).equals(to))
					a = b;
			}
		}
		return a;
	}

	public Arc getArc(int i) {

		return arcs.get(i);

	}

	public List<Arc> getArcs() {

		return arcs;

	}

	public List<Arc> getArcs(Vertex v) {

		return v2a.get(v);

	}

	public int getDegree(String name) {

		return getDegree(getVertex(name));

	}

	/**
	 * Counts the arcs listed under v. When directed, that is only the arcs added with v as origin.
	 */
	public int getDegree(Vertex v) {

		List<Arc> arcsOfv = v2a.get(v);

		if (arcsOfv == null)
			return 0;

		return arcsOfv.size();

	}

	public Vertex getHead(Arc a) {

		return a2vHead.get(a);

	}

	public Vertex getTail(Arc a) {

		return a2vTail.get(a);

	}

	/**
	 * Returns the opposite endpoint, or null when v is neither end. For a self-loop both checks
	 * match and v itself is returned.
	 */
	public Vertex getTerminal(Arc a, Vertex v) {

		Vertex t = null;
		Vertex head = a2vHead.get(a);
		Vertex tail = a2vTail.get(a);

		if (head.equals(v))
			t = tail;
		if (tail.equals(v))
			t = head;

		return t;

	}

	public String getName() {
		
		return name;
	}

	public int getNumArcs() {

		return arcs.size();

	}

	public int getSize() {

		return vertexes.size();

	}

	public Vertex getVertex(String name) {


		Vertex vv = null;
		
		if (vertexes.isEmpty()) {
			return null;
		}
		
		// Vertices are matched by their toString. With duplicate names, the last match in the list
		// is returned.
		for (Vertex v : vertexes) {
			if (v.toString().equals(name)) 
				vv = v;
		}
			
		return vv;

	}

	public List<Vertex> getVertexes() {

		return vertexes;

	}

	public boolean isDirected() {

		return directed;

	}

	public void setDirected(boolean b) {

		directed = b;

	}

	public void setName(String name) {
		
		this.name = name;
	}
	
	// description string of the graph
	@Override
	public String toString() {

		return name;

	}

}
