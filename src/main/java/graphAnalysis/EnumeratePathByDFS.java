/*
 * Lists paths from a vertex v to a destination d by depth-first backtracking, using the working
 * lists listOfVertex and path and the result list pathList from AbstractEnumeratePath. Each step
 * skips vertices already on the current path, so no vertex repeats within a path. Each arrival at
 * d stores a copy of path.
 */
package graphAnalysis;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Utils;
import pelsaRix.Vertex;

import java.util.List;

public class EnumeratePathByDFS extends AbstractEnumeratePath{
    
    public EnumeratePathByDFS(Graph graph){
        super(graph);
    }
    
    /**
     * NOTE 補助変数について
     * listOfVertex: 仮の道を表す頂点リスト
     * (listOfVertex: 任意の順番を持った道が既に生成されていたら、遷移先頂点はそのリストに存在する)
     * path: 仮の道を表す枝リスト 
     * pathList: 生成された道を表す枝リストが格納される
     */
    @Override
    protected void searchSub(Vertex v,Vertex d){
        
        if(graph.getArcs(v) == null)return;
        //枝を選択する
        for(Arc a: graph.getArcs(v)){
            //次の頂点を決定
            Vertex to= graph.getTerminal(a, v);
            // Skipping vertices already on the current path keeps each path simple and stops the
            // recursion from going round a cycle.
            if(listOfVertex.contains(to))continue;
            //次の頂点に遷移する
            listOfVertex.add(to);
            path.add(a);
            //遷移先が終点（目的）頂点に一致するかチェック
            if(to.equals(d)){
                //道は生成された
                //pathListに道を枝リストのコピーとして保存する
                List<Arc> path0= Utils.createArcList();
                for(Arc aa: path){
                    path0.add(aa);
                }
                //リストに加える
                pathList.add(path0);
            }else{
                //まだ目的地に到着していないので、さらに再帰する
                searchSub(to,d);
            }
            //再帰ループ終了になるので、path,listOfVertexから要素を削除
            path.remove(a);
            // Undoing both additions restores the state that the caller's loop expects before it
            // tries its next arc.
            listOfVertex.remove(to);
        }
    }
}
