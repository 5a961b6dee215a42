/*
 * Extends Graph with weighted arcs. Each weighted addArc creates the arc through the superclass,
 * then sets its weight. The two label setters switch the display flags on every arc present at
 * that moment. The one-argument copy constructors pass copyArcs as true.
 */
package pelsaRix;

public class Network extends Graph {
	
	// constructor: Network with name
	public Network(String name) {
		
		super(name);
	}
	
	public Network(Network network) {
		
		this(network, true);
	}

	public Network(Network network, boolean copyArcs) {
		
		super(network, copyArcs);
	}
	
	public Network(Graph graph) {
		
		this(graph, true);
	}
	
	public Network(Graph graph, boolean copyArcs) {
		
		super(graph, copyArcs);
	}
	
	public Arc addArc(String fromName, String toName, String name, double w) {
		
		Arc a = super.addArc(fromName, toName, name);
		// The weight is set after the superclass has stored the arc.
		a.setWeight(w);
		
		return a;
		
	}

	public Arc addArc(Vertex from, Vertex to, String name, double w) {
		
		Arc a = super.addArc(from, to, name);
		a.setWeight(w);
		
		return a;
		
	}

	/**
	 * Only arcs that already exist are changed; arcs added later keep the default false.
	 */
	public void setNameWithWeight(boolean nameWithWeight) {
		
		for(Arc a : arcs) {
			a.setNameWithWeight(nameWithWeight);
		}
	}
	
	public void setNameWithFlow(boolean nameWithFlow) {
		
		for(Arc a : arcs) {
			a.setNameWithFlow(nameWithFlow);
		}
	}
	
}
