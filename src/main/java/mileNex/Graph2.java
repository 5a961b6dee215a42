/*
 * Builds a fixed directed example graph of ten vertices named "0" to "9" and twenty arcs, all in
 * the constructor. Vertices are created and added first, then placed on a grid with step 70, and
 * then linked by addArc calls that take the vertex objects kept in vList. Arcs are grouped by
 * their source vertex, and each one is labelled with a counter that follows call order.
 */
package mileNex;

import pelsaRix.Graph;
import pelsaRix.Vertex;

public class Graph2 extends Graph
{
    public Graph2(String name)
    {
        super(name);
                
        //set Nodes (vertex)
        int n = 10;
        // Index i in vList holds the vertex named "i", so the arc calls below can use the same
        // numbers as the vertex names.
        Vertex[] vList = new Vertex[n];
        for(int i=0;i<n;i++)
        {
            vList[i] = new Vertex(String.valueOf(i));
            this.addVertex(vList[i]);
        }
        
        // 見やすいように書いたもの
        double d=70.0;
        // Coordinates are multiples of d = 70. x runs from 70 to 350 and y from 70 to 420, with
        // vertex 9 the lowest at (140, 420).
        vList[0].setPoint(d,       d       );
        vList[1].setPoint(d,       d*3.0   );
        vList[2].setPoint(d*3.0,   d       );
        vList[3].setPoint(d*2.0,   d*2.0   );
        vList[4].setPoint(d*2.0,   d*4.0   );
        vList[5].setPoint(d,       d*5.0   );
        vList[6].setPoint(d*3.0,   d*3.0   );
        vList[7].setPoint(d*3.0,   d*5.0   );
        vList[8].setPoint(d*5.0,   d*3.0   );
        // Vertex 9 only has arcs coming in from 4 and 7 and a single arc going out to 5.
        vList[9].setPoint(d*2.0,   d*6.0   );
        
        //set Edges（つまり矢印）
        int j=0;
        // Labels start at "0" and rise by one per call, so the arc from 9 to 5 at the end gets
        // "19".
        addArc(vList[0], vList[1], String.valueOf(j)); j++;
        addArc(vList[0], vList[2], String.valueOf(j)); j++;
        addArc(vList[0], vList[3], String.valueOf(j)); j++;
        
        addArc(vList[1], vList[3], String.valueOf(j)); j++;
        addArc(vList[1], vList[4], String.valueOf(j)); j++;
        addArc(vList[1], vList[6], String.valueOf(j)); j++;
        
        addArc(vList[2], vList[6], String.valueOf(j)); j++;
        addArc(vList[2], vList[8], String.valueOf(j)); j++;
        
        addArc(vList[3], vList[2], String.valueOf(j)); j++;
        addArc(vList[3], vList[6], String.valueOf(j)); j++;
        
        addArc(vList[4], vList[5], String.valueOf(j)); j++;
        addArc(vList[4], vList[7], String.valueOf(j)); j++;
        addArc(vList[4], vList[9], String.valueOf(j)); j++;
        
        addArc(vList[5], vList[1], String.valueOf(j)); j++;

        addArc(vList[6], vList[4], String.valueOf(j)); j++;
        
        addArc(vList[7], vList[8], String.valueOf(j)); j++;
        addArc(vList[7], vList[9], String.valueOf(j)); j++;
        
        addArc(vList[8], vList[4], String.valueOf(j)); j++;
        addArc(vList[8], vList[6], String.valueOf(j)); j++;
        
        // This last call leaves j unincremented, so the twenty arcs carry the labels "0" to "19".
        addArc(vList[9], vList[5], String.valueOf(j));

    }//CONSTRUCTOR
}//class Graph2
