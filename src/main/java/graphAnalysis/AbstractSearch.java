/*
 * Base class for searches from a source vertex that build a spanning Tree from the arcs a subclass
 * collects. search validates the source, resets the per-search fields, and calls one of two
 * searchSub variants depending on whether a valid destination was given. The subclass fills
 * arcList and sets reachDestination; createTree then copies those arcs into a new Tree rooted at
 * the source. The path field is left to subclasses to fill through createPath.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Tree;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractSearch {
    
    //グラフ
    protected Graph graph;
    
    //一時的に探索した頂点を格納するリスト
    protected List<Vertex> listOfVertex= null;
    
    //目的頂点に到着したかどうか
    protected boolean reachDestination= false;
    
    //出来上がった木のためにArcを保存しておくリスト
    protected List<Arc> arcList= null;
    
    //検索の始点頂点
    protected Vertex source= null;
    
    //目的にする頂点
    protected Vertex destination= null;
    
    /**
     * 始点から目的地までの道
     * 無い場合はnull
     */
    protected List<Arc> path= null;
    
    public AbstractSearch(Graph graph){
        this.graph= graph;
    }
    
    /**
     * 検索を実行する
     * @param r 始点
     * @param d 終点
     */
    public Tree search(Vertex r, Vertex d){
        //検索を開始する頂点チェック
        if(r == null || !graph.getVertexes().contains(r)){
            // An invalid source returns null before any field is reset, so getters still show the
            // previous search.
            return null;
        }
        source= r;
        // Destination, flag and path are cleared on each call so that one search's outcome cannot
        // leak into the next.
        destination= null;
        reachDestination= false;
        path= null;
        //終点指定のチェック
        if(d != null && graph.getVertexes().contains(d)){
            // A destination outside the graph is treated the same as null, so the search runs
            // without a destination.
            destination= d;
        }
        //一時的な格納リストを用意する
        listOfVertex= Utils.createVertexList();
        listOfVertex.add(r);
        // arcList is created fresh for each search and shared with the subclass, which adds the
        // arcs that createTree turns into the tree.
        arcList= Utils.createArcList();
        //検索する
        //終点が指定されているかどうかで場合分け
        if(destination != null){
            //終点が指定されているときの検索の入口
            searchSub(r,d);
        }else{
            //終点が無いときの検索の入口
            searchSub(r);
        }
        //treeを作る
        Tree tree= createTree();
        //終点が指定されていて、目的地に到達できていなければ、nullを返す
        if(destination != null && !reachDestination) tree= null;
        // A search with a destination that was never reached returns null, while a search without
        // a destination always returns the tree.
        return tree;
    }
    
    /**
     * ArcListを返す
     * @return Arcリスト
     */
    public List<Arc> getArcList(){
        return arcList;
    }
    
    /**
     * 枝を保存したリストを使って構造木を作成する
     * @return 作成された構造木オブジェクト
     */
    protected Tree createTree(){
        //新しいtreeオブジェクトを用意する
        Tree tree= new Tree(graph,false);
        //Arcsをつなげる
        attachArcs(tree);
        //treeの名前設定
        tree.setName("Spanning Tree of " + graph.getName());
        //そのtreeでの根頂点を取得
        tree.setRoot(tree.getMap().get(source));
        return tree;
    }
    
    /**
     * 指定された木構造オブジェクトに弧をつなげる
     * @param target 木構造オブジェクト
     */
    protected void attachArcs(Graph target){
        // Each collected arc is re-added between the target's counterparts of its head and tail,
        // looked up through the target's vertex map.
        HashMap<Vertex,Vertex> vmap= target.getMap();
        for(Arc a: arcList){
            Vertex head= graph.getHead(a);
            Vertex tail= graph.getTail(a);
            target.addArc(vmap.get(head),vmap.get(tail), a.toString());
        }
    }
    
    /**
     * 目的地なしの検索を実行する
     * @param r 検索開始頂点
     */
    public Tree search(Vertex r){
        // Passing null as the destination makes search take the branch without a destination.
        return search(r,null);
    }
    
    /**
     * 実際に検索を実行する（目的地あり）
     * @param r 検索開始頂点
     * @param d 目的地
     */
    abstract protected void searchSub(Vertex r,Vertex d);
    
    /**
     * 実際に検索を実行する（目的地なし）
     * @param r 検索開始頂点
     */
    abstract protected void searchSub(Vertex r);
    
    /**
     * 始点から目的地までの道を作成する
     * @param path 作成するのに使った弧のリスト
     */
    abstract protected void createPath(List<Arc> path);

    public Graph getGraph() {
        return graph;
    }

    public List<Arc> getPath() {
        // search resets this to null, and it holds a value only once a subclass has set it through
        // createPath.
        return path;
    }

    public List<Vertex> getListOfVertex() {
        return listOfVertex;
    }
    
}
