/*
 * Builds a minimum spanning tree by Kruskal's method. All arcs go into the weight-ordered heap,
 * and findArc pops them from the lightest up. It accepts an arc only when its ends are not yet
 * joined by the arcs chosen so far. search adds each accepted arc to arcList until findArc returns
 * null, then copies the list into a NetworkTree.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Network;
import pelsaRix.NetworkTree;
import pelsaRix.Utils;
import pelsaRix.Vertex;

/**
 * 最小構造木（ネットワーク）を取得するアルゴリズム
 *     Kruskal法を使う
 */
public class Kruskal extends AbstractSearchMinimumTree {
    
    public Kruskal(Network network){
        super(network);
    }
    
    @Override
    public NetworkTree search(){
        arcList= Utils.createArcList();
        //ヒープを用意し、アークを順番に加える
        heap= mkHeap(network.getArcs());
        boolean end=false;
        while(!end){
            //今まで含めた木から、枝を一本選ぶ
            Arc a= findArc();
            if(a == null){
                //もう繋ぐ枝がなくなった
                end=true;
                continue;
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
     * heap(min-heap)から重みが最も小さいArcから選ぶ。
     * ただし、閉路ができないように選ぶ。
     * @return 選ばれた枝
     */
    private Arc findArc(){
        Arc a=null;
        // For arcs A-B of weight 1, B-C of weight 2 and A-C of weight 3: A-B and B-C are accepted.
        // A-C is rejected because a path already joins A and C, and the empty heap then gives
        // null.
        while(!heap.isEmpty() && a == null){
            Arc aa= heap.poll();
            if(!arcList.contains(aa)){
                //小ネットワークを作成
                Network subnetwork= this.mkSubNetwork(network,arcList);
                //両端点が既につながっているかを深さ優先探索で調べる
                SearchDepthFirst search= new SearchDepthFirst(subnetwork);
                //小ネットワークでの両端点
                Vertex vt= subnetwork.getMap().get(network.getHead(aa));
                Vertex tt= subnetwork.getMap().get(network.getTail(aa));
                if(search.search(vt, tt) == null){
                    a= aa;
                }
            }
        }
        return a;
    }
}
