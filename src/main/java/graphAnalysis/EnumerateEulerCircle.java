/*
 * Enumerates Euler circuits from a chosen root by backtracking over arcs. search resets the lists
 * and starts searchSub at r. searchSub extends the working arcList by one unused arc at a time and
 * stores a copy whenever it is back at r having used all n arcs.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Vertex;

import java.util.List;

public class EnumerateEulerCircle extends AbstractEnumerateCircle{
    private int n=0;
    
    public EnumerateEulerCircle(Graph graph){
        super(graph);
        n=graph.getNumArcs();
        circleType= "Euler";
    }
    
    @Override
    public int search(Vertex r){
        this.r= r;
        searchPrepare();
        searchSub(r);
        return arcListList.size();
    }
    
    /**
     * サイクル列挙を実行する（再帰的メイン指令）
     * @param v 現在探索している頂点
     */
    @Override
    protected void searchSub(Vertex v){
        //終了条件をチェックする
        if(v.equals(r) && arcList.size() == n){
            //この弧リストは始点頂点に戻っているので、重複が無ければサイクルと見做し保存する
            arcListList.add(dupArcList(arcList));
            return;
        }
        //現在いる頂点から繋がっている枝を取得
        List<Arc> aList= graph.getArcs(v);
        if(aList== null || aList.size() <= 0)return;
        //つながっている枝を調べる
        for(Arc a: aList){
            //サイクル検索に追加してよいか
            if(arcList.contains(a)) continue;
            arcList.add(a);
            //この枝のもう一方の端点を取得
            Vertex te= graph.getTerminal(a, v);
            //この枝をつかって、隣の頂点へ移動する
            searchSub(te);
            // Undoing the add lets the same arc be tried again on other branches.
            arcList.remove(a);
        }
    }   

}
