/*
 * Enumerates Hamilton cycles from a root by backtracking. vertexList holds the root and the
 * vertices visited so far, and arcList holds the arcs taken. searchSub stores a copy of arcList
 * whenever an arc leads back to r after all n vertices are in vertexList.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.List;

public class EnumerateHamiltonCircle extends AbstractEnumerateCircle{
    private List<Vertex> vertexList=null;
    private int n=0;
    
    public EnumerateHamiltonCircle(Graph graph){
        super(graph);
        n=graph.getSize();
        circleType= "Hamilton";
    }
    
    @Override
    public int search(Vertex r){
        this.r= r;
        searchPrepare();
        vertexList= Utils.createVertexList();
        vertexList.add(r);
        searchSub(r);
        return arcListList.size();
    }
    
    /**
     * サイクル列挙を実行する（再帰的メイン指令）
     * @param v 現在探索している頂点
     */
    @Override
    protected void searchSub(Vertex v){
        //現在いる頂点から繋がっている枝を検査
        List<Arc> aList= graph.getArcs(v);
        if(aList== null || aList.size() <= 0)return;
        for(Arc a: aList){
            //サイクル検索に追加（暫定）
            arcList.add(a);
            //この枝のもう一方の端点を取得
            Vertex t= graph.getTerminal(a, v);
            // Reaching r ends this branch either way; it is recorded only when vertexList is full,
            // for example 4 of 4 vertices but not 3 of 4.
            if(t.equals(r)){
                //始点頂点に戻っているか、さらに全頂点をすべて通過しているか
                if(vertexList.size() == n){
                    arcListList.add(dupArcList(arcList));
                }
            }else if(!vertexList.contains(t)){
                //新しい頂点に出会ったので、この頂点をvertexListに登録
                vertexList.add(t);
                //この枝をつかって、隣の頂点へ移動する
                searchSub(t);
                vertexList.remove(t);
            }
            // The arc is removed on each pass through the loop, since it was added before the
            // checks.
            arcList.remove(a);
        }
    }
}
