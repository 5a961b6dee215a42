/*
 * Builds a fixed undirected weighted network of five vertices named "0" to "4" and seven arcs
 * named "0" to "6", all in the constructor.
 */
package SelteTec;

import pelsaRix.Network;
import pelsaRix.Vertex;

public class Network0 extends Network {

	public Network0(String name) {
		super(name);
		setDirected(false);
		int n=5, k;
		Vertex[] vList=new Vertex[n];
		double w, d;
		for (int i=0; i<n; ++i){
			vList[i]=new Vertex(String.valueOf(i));
			addVertex(vList[i]);
		}
		// Coordinates are multiples of d=100, so vertex 2 sits at (200, 200) between the four
		// corner vertices.
		d=100.0;
		vList[0].setPoint(d, d);
		vList[1].setPoint(3*d, d);
		vList[2].setPoint(2*d, 2*d);
		vList[3].setPoint(d, 3*d);
		vList[4].setPoint(3*d, 3*d);

		k=0; w=3.0; addArc(vList[0], vList[1], String.valueOf(k), w);
		k++; w=3.0; addArc(vList[0], vList[2], String.valueOf(k), w);
		k++; w=2.0; addArc(vList[0], vList[3], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[1], vList[4], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[2], vList[4], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[2], vList[3], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[3], vList[4], String.valueOf(k), w);

		setNameWithWeight(true);
	}

}
