/*
 * Builds a minimum spanning tree in the Jarnik-Prim manner, starting from the first vertex of the
 * network. search grows vertexList one vertex at a time. findArc pushes the arcs of the newest
 * vertex into the shared heap and pops arcs until one has exactly one end in the tree. The loop
 * stops when findArc returns null, and the chosen arcs become a NetworkTree.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Network;
import pelsaRix.NetworkTree;
import pelsaRix.Utils;
import pelsaRix.Vertex;

public class JarnikPrim extends AbstractSearchMinimumTree {
    
    public JarnikPrim(Network network){
        super(network);
    }
    
    @Override
    public NetworkTree search(){
        //最初の頂点をルートに設定する
        vertexList= Utils.createVertexList();
        Vertex r=  network.getVertexes().get(0);
        vertexList.add(r);
        arcList= Utils.createArcList();
        //BinaryHeapを用意する
        heap= mkHeap(arcList);
        boolean end=false;
        while(!end){
            //今まで含めた木から、枝を一本選ぶ
            Arc a= findArc(r);
            if(a == null){
                //もう繋ぐ枝がなくなった
                end=true;
                continue;
            }
            //選ばれた枝の両端点
            Vertex v= network.getHead(a);
            Vertex t= network.getTail(a);
            //木に含まれていない端点を加え、次の起点とする
            if(!vertexList.contains(v)){
                vertexList.add(v);
                r=v;
            }else{
                vertexList.add(t);
                r=t;
            }
            arcList.add(a);

            if(isDebug()){
                System.err.println("Add:"+ a.toString());
            }
        }
        NetworkTree tree= mkSubNetwork(network,arcList);
        return tree;
    }

    /**
     * 木に繋ぎ足す枝を選ぶ
     * 重みが最も小さい枝から選ぶ。
     * ただし、枝の先の頂点が既に木に含まれている枝は選ばない
     * @return 選ばれた枝
     */
    private Arc findArc(Vertex r){
        // null also comes back when the heap runs out first, as in a network that is not
        // connected.
        if(vertexList.size() == network.getSize()){
            //全頂点がvertexListに含まれたので何もせず、nullを返して完了
            return null;
        }
        Arc a=null;
        //rにつながる枝をヒープに加え、重みの小さい枝から見ていく。
        for(Arc aa: network.getArcs(r)){
            if(!arcList.contains(aa))heap.add(aa);
        }
        while(!heap.isEmpty() && a == null){
            //現在の枝の次の頂点
            Arc aa= heap.poll();
            // Exactly one end in the tree means the arc reaches a new vertex. An arc with both
            // ends already inside is dropped for good.
            if(vertexList.contains(network.getHead(aa)) != vertexList.contains(network.getTail(aa))){
                a= aa;
            }
        }
        return a;
    }
}
