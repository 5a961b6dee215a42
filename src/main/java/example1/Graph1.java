/*
 * Builds a fixed directed example graph of eight vertices named "0" to "7" at grid positions and
 * fourteen arcs between them, all set up in the constructor. Vertices are created first and added
 * to the graph, then given coordinates, and only then linked, since each addArc call takes vertex
 * objects held in vList.
 */
package example1;

import pelsaRix.Graph;
import pelsaRix.Vertex;

public class Graph1 extends Graph
{
    public Graph1 (String name)
    {
        super(name);
                
        //set Nodes (vertex)
        int n = 8;
        // vList keeps the vertex objects so the coordinate and arc steps below can refer to them
        // by index, with index i matching name "i".
        Vertex[] vList = new Vertex[n];
        for(int i=0;i<n;i++)
        {
            vList[i] = new Vertex(String.valueOf(i));
            this.addVertex(vList[i]);
        }

        // 見やすいように書いたもの
        double d=80.0;
        // Coordinates are multiples of d = 80, so x and y run from 80 to 400; for example vertex 4
        // sits at (5·80, 80) = (400, 80).
        vList[0].setPoint(d,        d        );
        vList[1].setPoint(d,        4.0 * d  );
        vList[2].setPoint(2.0 * d,  2.0 * d  );
        vList[3].setPoint(3.0 * d,  2.0 * d  );
        vList[4].setPoint(5.0 * d,  d        );
        vList[5].setPoint(3.0 * d,  4.0 * d  );
        vList[6].setPoint(4.0 * d,  3.0 * d  );
        vList[7].setPoint(5.0 * d,  4.0 * d  );
        
        //set Edges（つまり矢印）
        int j=0;
        // Each arc is labelled with the running counter j, so labels follow call order: this first
        // arc is "0", the next is "1".
        addArc(vList[0], vList[1], String.valueOf(j)); j++;
        addArc(vList[0], vList[4], String.valueOf(j)); j++;

        addArc(vList[1], vList[2], String.valueOf(j)); j++;

        addArc(vList[2], vList[3], String.valueOf(j)); j++;
        addArc(vList[2], vList[0], String.valueOf(j)); j++; 

        addArc(vList[3], vList[1], String.valueOf(j)); j++;
        addArc(vList[3], vList[6], String.valueOf(j)); j++;

        addArc(vList[4], vList[3], String.valueOf(j)); j++;
        addArc(vList[4], vList[6], String.valueOf(j)); j++;
        addArc(vList[4], vList[7], String.valueOf(j)); j++;

        addArc(vList[5], vList[1], String.valueOf(j)); j++;
        addArc(vList[5], vList[7], String.valueOf(j)); j++;

        addArc(vList[6], vList[5], String.valueOf(j)); j++;
        // j is not incremented after this last call, so the fourteen arcs carry labels "0" to
        // "13".
        addArc(vList[6], vList[7], String.valueOf(j));
    }
}//class Graph1
