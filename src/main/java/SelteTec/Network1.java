/*
 * Builds a fixed undirected weighted network of ten vertices named "0" to "9" and seventeen
 * weighted arcs, entirely in the constructor. Each vertex is created and added before any arc,
 * since every addArc call takes its end vertices from vList.
 */
package SelteTec;

import pelsaRix.Network;
import pelsaRix.Vertex;

public class Network1 extends Network {

	public Network1(String name) {
		super(name);
		int n=10, k;
		setDirected(false);
		Vertex[] vList=new Vertex[n];
		double w, d;
		for (int i=0; i<n; ++i){
			vList[i]=new Vertex(String.valueOf(i));
			addVertex(vList[i]);
		}
		// Positions are multiples of d=90; for example vertex 9 gets (2*90, 6*90) = (180, 540),
		// the largest y value in the layout.
		d=90.0;
		vList[0].setPoint(d, d);
		vList[1].setPoint(d, 3*d);
		vList[2].setPoint(3*d, d);
		vList[3].setPoint(2*d, 2*d);
		vList[4].setPoint(2*d, 4*d);
		vList[5].setPoint(d, 5*d);
		vList[6].setPoint(3*d, 3*d);
		vList[7].setPoint(3*d, 5*d);
		vList[8].setPoint(5*d, 3*d);
		vList[9].setPoint(2*d, 6*d);
		
		// k counts up from 0, so the seventeen arcs are named "0" to "16" in the order listed, and
		// w is reset before each call.
		k=0; w=3.0; addArc(vList[0], vList[1], String.valueOf(k), w);
		k++; w=3.0; addArc(vList[0], vList[2], String.valueOf(k), w);
		k++; w=2.0; addArc(vList[0], vList[3], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[1], vList[3], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[1], vList[4], String.valueOf(k), w);
		k++; w=2.0; addArc(vList[1], vList[6], String.valueOf(k), w);
		k++; w=5.0; addArc(vList[3], vList[2], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[4], vList[5], String.valueOf(k), w);
		k++; w=2.0; addArc(vList[5], vList[1], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[6], vList[2], String.valueOf(k), w);
		k++; w=2.0; addArc(vList[6], vList[7], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[7], vList[4], String.valueOf(k), w);
		k++; w=3.0; addArc(vList[7], vList[5], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[7], vList[8], String.valueOf(k), w);
		k++; w=2.0; addArc(vList[7], vList[9], String.valueOf(k), w);
		k++; w=1.0; addArc(vList[8], vList[2], String.valueOf(k), w);
		k++; w=3.0; addArc(vList[9], vList[5], String.valueOf(k), w);

		setNameWithWeight(true);
	}

}
