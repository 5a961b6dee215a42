/*
 * Shared base for minimum spanning tree searches over a weighted Network. The constructor sums all
 * arc weights into maxWeight. A subclass's search fills arcList, and vertexList where it tracks
 * vertices, using a heap from mkHeap that orders arcs by CompareWeight. mkSubNetwork then copies
 * the chosen arcs into a NetworkTree. getWeight sums only the chosen arcs, so it needs a finished
 * search.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Network;
import pelsaRix.NetworkTree;
import pelsaRix.Vertex;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import utils.BinaryHeap;

public abstract class AbstractSearchMinimumTree {
    //結果となるArc
    protected List<Arc> arcList= null;
    protected List<Vertex> vertexList= null;
    protected Network network=null;
    protected double maxWeight= 0;
    protected boolean debug = true;
    protected BinaryHeap<Arc> heap;
    
    public AbstractSearchMinimumTree(Network network){
        this.network= network;
	getMaxWeight();
    }
    
    /**
     * The method is final, so the constructor's call cannot run a subclass override before that
     * subclass is set up. For arc weights 2, 3 and 5, maxWeight becomes 10.
     */
    protected final void getMaxWeight(){
        double w= 0;
        for(Arc aa: network.getArcs()){
            w += aa.getWeight();
        }
        maxWeight= w;
    }
    
    public abstract NetworkTree search();
    
    /**
     * 枝を保存しているリストを使って部分ネットワークを作成する
     * @param oldNetwork 親となるネットワーク
     * @param arcs 部分ネットワークの構成に使った枝リスト
     * @return 新しい部分ネットワーク
     */
    protected NetworkTree mkSubNetwork(Network oldNetwork, List<Arc> arcs){
        //新しい部分ネットワークを作る
        NetworkTree newNetwork= new NetworkTree(oldNetwork,false);
        //頂点マップを取得
        HashMap<Vertex,Vertex> map= newNetwork.getMap();
        //枝を元にして新しい部分ネットワークに枝をつけていく
        for(Arc a: arcs){
            //新しい枝の名前を設定
            String name= a.getName();
            //枝の両端点を取得
            Vertex from= oldNetwork.getHead(a);
            // Ends are looked up in the old network and then mapped to their copies, because the
            // new tree holds its own vertex objects.
            Vertex to= oldNetwork.getTail(a);
            //枝をつける
            newNetwork.addArc(map.get(from), map.get(to), name);
        }
        return newNetwork;
    }
    
    /**
     * 部分ネットワークの重みを計算する
     * @return 計算された重み
     */
    public double getWeight(){
        double w= 0;
        // arcList is null until a subclass search has run, and the loop needs it filled.
        for(Arc a: arcList){
            w += a.getWeight();
        }
        return w;
    }
    
    /**
     * @return the debug
     */
    public boolean isDebug() {
        return debug;
    }

    /**
     * @param debug the debug to set
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }
    
    class CompareWeight implements Comparator<Arc> {
        @Override
        public int compare( Arc a1, Arc a2){
            // Arcs are compared by weight only, so arcs of equal weight give 0 and their relative
            // order is left to BinaryHeap.
            int k=0;
            if(a1.getWeight() > a2.getWeight()) k=1;
            if(a1.getWeight() < a2.getWeight()) k=-1;
            return k;
        }
    }
    
    /**
     * ヒープを返す
     * @return ヒープ
     */
    protected  BinaryHeap<Arc> mkHeap(List<Arc> arcList){
        BinaryHeap<Arc> heaplocal;
        heaplocal= new BinaryHeap<>(new CompareWeight());
        for(Arc a: arcList){
            heaplocal.add(a);
        }
        return heaplocal;
    }
}
