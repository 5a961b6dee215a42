/*
 * Enumerates the simple paths from v to d in breadth-first order, adding each one as an arc list
 * to the inherited pathList. Partial paths wait in a FIFO queue. Each polled path is extended by
 * every arc whose far end is not yet on it. An extended path is recorded if that end is d, and
 * otherwise queued.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

public class EnumeratePathByBFS extends AbstractEnumeratePath{
    
    public EnumeratePathByBFS(Graph graph){
        super(graph);
    }
    
    /**
     * NOTE 補助変数について
     * queue: 仮の道を表す枝リストが短い順に格納される
     * listOfVertex: 取り出した仮の道を表す頂点リスト
     * pathList: 生成された道を表す枝リストが格納される（短い道から順に）
     */
    @Override
    protected void searchSub(Vertex v,Vertex d){
        
        ConcurrentLinkedQueue<List<Arc>> queue= new ConcurrentLinkedQueue<>();
        //空の道から始める
        queue.add(path);
        while(!queue.isEmpty()){
            List<Arc> p= queue.poll();
            //仮の道の頂点リストを作り、その末端の頂点を求める
            listOfVertex= Utils.createVertexList();
            listOfVertex.add(v);
            for(Arc a: p){
                // Each arc is read from the previous vertex, so its far end is the next vertex on
                // the path.
                listOfVertex.add(graph.getTerminal(a, listOfVertex.get(listOfVertex.size() - 1)));
            }
            Vertex last= listOfVertex.get(listOfVertex.size() - 1);
            if(graph.getArcs(last) == null)continue;
            //枝を選択する
            for(Arc a: graph.getArcs(last)){
                //次の頂点を決定
                Vertex to= graph.getTerminal(a, last);
                // Skipping visited vertices keeps paths simple and lets the loop end. Since v is
                // on every list, v equal to d yields no path.
                if(listOfVertex.contains(to))continue;
                //仮の道を一本の枝で延ばしたコピーを作る
                List<Arc> path0= Utils.createArcList();
                for(Arc aa: p){
                    path0.add(aa);
                }
                path0.add(a);
                //遷移先が終点（目的）頂点に一致するかチェック
                if(to.equals(d)){
                    //道は生成された
                    pathList.add(path0);
                }else{
                    //まだ目的地に到着していないので、後で延ばす
                    queue.add(path0);
                }
            }
        }
    }
}
