/*
 * Base class for listing every path between two vertices of a Graph. search checks both endpoints,
 * resets the working lists, and hands the walk to a subclass's searchSub; the count it returns is
 * whatever searchSub has added to pathList by then. Stored paths can then be read back by index,
 * either as arc lists or rebuilt by createTree as a Tree rooted at the start vertex.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Tree;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.HashMap;
import java.util.List;

public abstract class AbstractEnumeratePath {
    
    //グラフ
    protected Graph graph;
    
    //一時的に探索した頂点を格納するリスト
    protected List<Vertex> listOfVertex= null;
    
    //生成された全道が格納される
    protected List<List<Arc>> pathList= null;
    
    //仮の道が一時的に格納される
    protected List<Arc> path= null;
    
    //始点頂点
    protected Vertex r= null;
    
    //終点頂点
    protected Vertex d= null;
    
    public AbstractEnumeratePath(Graph graph){
        this.graph= graph;
    }
    
    /**
     * 道検索を実行する
     * @param r 始点
     * @param d 終点
     * @return 見つかった道の数
     */
    public int search(Vertex r,Vertex d){
        //検索を開始する頂点チェック
        if(r == null || !graph.getVertexes().contains(r)){
            // Returning early leaves pathList from any earlier search in place, so getPath and
            // getTree still read those older results.
            return 0;
        }
        this.r= r;
        
        //終点指定のチェック
        if(d == null || !graph.getVertexes().contains(d)) return 0;
        this.d= d;
        
        //一時的な格納リストとパスリストを用意する
        listOfVertex= Utils.createVertexList();
        // The start vertex goes into listOfVertex before searchSub runs, so it already counts as
        // visited.
        listOfVertex.add(r);
        pathList= Utils.createArcListList();
        path= Utils.createArcList();
        
        //道検索する
        searchSub(r,d);
        //これまで生成されたpathの数を返す
        return pathList.size();
    }
    
    abstract protected void searchSub(Vertex v, Vertex d);
    
    /**
     * 道木を取得する
     * @parma k 取得したい道木の番号
     * @return 道木
     */
    public Tree getTree(int k){
        // Valid indexes run from 0 to size minus 1; with 3 paths found, k = 3 returns null.
        if(k < 0 || k >= pathList.size()) return null;
        return createTree(k);
    }
    
    /**
     * 道を取得する
     * @param k 取得したい道の番号
     * @return 道
     */
    public List<Arc> getPath(int k){
        if(k >= 0 && k < pathList.size()){
            return pathList.get(k);
        }
        else return null;
    }
    
    /**
     * 道木を作成する
     * @param k 作成する道木番号
     * @return 作成された道木オブジェクト
     */
    protected Tree createTree(int k){
        //新しいtreeオブジェクトを用意する
        Tree tree= new Tree(graph,false);
        //Arcsをつなげる
        attachArcs(tree,k);
        //treeの名前設定
        tree.setName(String.valueOf(k) + "th path in " + graph.getName());
        //そのtreeでの根頂点を取得
        tree.setRoot(tree.getMap().get(r));
        return tree;
    }
    
    /**
     * 指定された道木オブジェクトに弧をつなげる
     * @param target 道木オブジェクト
     * @param k 取得したい道の番号
     */
    protected void attachArcs(Graph target,int k){
        // vmap maps each vertex of graph to its counterpart in target; each arc of path k is
        // re-added between the counterparts of its head and tail, named by the arc's toString.
        HashMap<Vertex,Vertex> vmap= target.getMap();
        for(Arc a: pathList.get(k)){
            Vertex head= graph.getHead(a);
            Vertex tail= graph.getTail(a);
            target.addArc(vmap.get(head),vmap.get(tail), a.toString());
        }
    }
}
