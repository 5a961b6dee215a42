/*
 * Builds a fixed graph of six vertices named "0" to "5" and twelve unweighted arcs, laid out on
 * multiples of d=100; unlike the networks it never calls setDirected.
 */
package example0;

import pelsaRix.Graph;
import pelsaRix.Vertex;

public class Graph0 extends Graph {

	public Graph0(String name) {
		super(name);
		int n=6, k;
		Vertex[] vList=new Vertex[n];
		double d;
		for (int i=0; i<n; ++i){
			vList[i]=new Vertex(String.valueOf(i));
			addVertex(vList[i]);
		}
		d=100.0;
		vList[0].setPoint(d, d);
		vList[1].setPoint(d, 3*d);
		vList[2].setPoint(2*d, 2*d);
		vList[3].setPoint(3*d, d);
		vList[4].setPoint(3*d, 3*d);
		vList[5].setPoint(4*d, 2*d);
		k=0; addArc(vList[0], vList[1], String.valueOf(k));
		// Second arc between vertices 0 and 1, so the graph holds a parallel pair named "0" and
		// "1".
		k++; addArc(vList[0], vList[1], String.valueOf(k));
		k++; addArc(vList[0], vList[2], String.valueOf(k));
		k++; addArc(vList[0], vList[3], String.valueOf(k));
		k++; addArc(vList[1], vList[2], String.valueOf(k));
		k++; addArc(vList[1], vList[4], String.valueOf(k));
		k++; addArc(vList[2], vList[3], String.valueOf(k));
		k++; addArc(vList[3], vList[4], String.valueOf(k));
		k++; addArc(vList[4], vList[2], String.valueOf(k));
		k++; addArc(vList[4], vList[5], String.valueOf(k));
		k++; addArc(vList[5], vList[3], String.valueOf(k));
		// Arc from vertex 5 back to itself, a loop named "11".
		k++; addArc(vList[5], vList[5], String.valueOf(k));
	}
}
