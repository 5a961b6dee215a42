/*
 * Holds the shared state for cycle enumeration over a graph. A subclass's search sets the root r,
 * calls searchPrepare to reset the working arc list and the result list, and then fills
 * arcListList through recursive searchSub calls. Each stored cycle is a separate list made by
 * dupArcList. getCircle turns the k-th stored cycle into a new graph whose vertices are taken from
 * that copy's vertex map.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractEnumerateCircle {
    //グラフ
    protected Graph graph;
    //検査するArcリスト
    protected List<Arc> arcList= null;
    //見つかったサイクルを格納するリスト
    protected List<List<Arc>> arcListList= null;
    //サイクル検査の根（ルート）に指定された頂点
    protected Vertex r= null;
    //サイクルの種類を表す文字列（Euler or Hamilton）
    protected String circleType= null;
    
    public AbstractEnumerateCircle(Graph graph){
        this.graph= graph;
    }
    
    /**
     * サイクル列挙を実行する
     * @param r 根頂点
     * @return 見つかったサイクルの数
     */
    abstract public int search(Vertex r);
    
    /**
     * サイクル列挙を実行する
     * @param v 現在の頂点
     */
    abstract protected void searchSub(Vertex v);
    
    /**
     * サイクル検索の準備をする
     */
    protected void searchPrepare(){
        // Fresh lists are made on each call, so a repeated search drops the cycles found by the
        // previous one.
        arcListList= Utils.createArcListList();
        arcList= Utils.createArcList();
    }
    
    /**
     * サイクルを表すグラフを取得する
     * @parma k 取得したいサイクルの番号
     * @return サイクルを表すグラフ
     */
    public Graph getCircle(int k){
        // Valid k runs from 0 to the number of stored cycles minus one; any other value gives
        // null.
        if(k >= arcListList.size() || k < 0) return null;
        //各サイクル用に独立のグラフを用意する（同じグラフを使わない）
        Graph circle= new Graph(graph,false);
        circle.setDirected(false);
        //名前はもとのグラフの名前から作成する
        circle.setName(graph.getName() + String.valueOf(k)+ 
                "-th " + circleType + " Circle");
        //サイクルを表すArcリストを複製する
        List<Arc> aList= dupArcList(arcListList.get(k));
        //頂点マップを使って枝をつける
        HashMap<Vertex,Vertex> map= circle.getMap();
        // Each arc name gets its position appended, so an arc named e at index 2 becomes e:2. Both
        // ends are mapped to the copy's own vertices before the arc is added.
        for(int i=0; i< aList.size();i++){
            Arc a= aList.get(i);
            //Arc名は、もとの名前に対して、順番を加える
            String name= a.getName() + ":" + String.valueOf(i);
            Vertex from= graph.getHead(a);
            Vertex to= graph.getTail(a);
            //加える
            circle.addArc(map.get(from), map.get(to), name);
        }
        return circle;
    }
    
    /**
     * Arcのリストを新しく作り直す
     * @param aList もとにするArcリスト
     * @return Arcオブジェクトは同じだが別オブジェクトのリスト
     */
    protected List<Arc> dupArcList(List<Arc> aList){
        // The copy holds the same Arc objects, but later add and remove calls on the working
        // arcList can no longer change a stored cycle.
        List<Arc> aListNew= Utils.createArcList();
        for(Arc a: aList){
            aListNew.add(a);
        }
        return aListNew;
    }
    
}
