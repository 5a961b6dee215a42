/*
 * Reads and writes a Network as an XML document whose elements live in one fixed namespace.
 * Writing loads a template from the classpath, copies a schema file into a target directory,
 * empties the template's Vertexes and Arcs containers, then fills the Header with the network's
 * name and direction and appends one Vertex element per vertex and one Arc element per arc before
 * XMLwriterToFolder saves the document. Reading parses a file into the doc field and rebuilds a
 * Network: header first, then every Vertex registered in a name-keyed map, then every Arc whose
 * endpoints are looked up in that map. The doc, root and docPrefix fields carry state between the
 * steps of a single output or input call.
 */
package fileChooser;

import pelsaRix.Arc;
import pelsaRix.Network;
import pelsaRix.Vertex;

import java.awt.geom.Point2D;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import xmlUtil.DOMUtil;
import xmlUtil.XMLwriterToFolder;

/**
 * Networkファイルの読み込み、保存の実行
 */
public class NetworkData extends NetworkFile {
    /**
     * Refreshed from doc's document element at the start of clearXML, createXML and setData.
     */
    private Element root;
    /**
     * Parsed DOM tree set by setDocument; every other private method reads it, so setDocument has
     * to run before them.
     */
    private Document doc = null;
    /**
     * Namespace URI used for every tag lookup and element creation; elements in any other
     * namespace are not found.
     */
    private String docNS="http://aoba.cc.saga-u.ac.jp/ns";
    /**
     * Copied from the template Header's prefix in createXML so that new Vertex, Point and Arc
     * elements carry the same prefix; null until then.
     */
    private String docPrefix= null;
    private double s;
    
    /**
     * ネットワークデータを保存する
     *     テンプレートをもとにネットワークデータをファイルに保存する
     * @param Networkデータを表すNetworkオブジェクト
     * @return 保存に成功したかどうか
     */
    @Override
    public boolean output(Network network,String outputFile) throws IOException{
        // The schema is written to the process working directory, taken from the user.dir system
        // property.
        String path= System.getProperty("user.dir");
        return output(network,outputFile,path);
    }

    /**
     * Steps run in a fixed order: open the template, copy the schema to path, parse the template,
     * empty its containers, write the network, then save to outputFile; path is used only for the
     * schema file.
     */
    @Override
    public boolean output(Network network,String outputFile,
            String path ) throws IOException{
        boolean ok= false;
        ClassLoader cl= getClass().getClassLoader();
        try(InputStream is= cl.getResourceAsStream("fileChooser/template.xml")){
            // A missing template returns false before anything is written, including the schema.
            if(is == null)return ok;
            
            outputXSD(path);
            
            ok= setDocument(is);
            if(!ok)return ok;
            
            // Emptying has to come before createXML, otherwise the template's own children would
            // stay next to the generated elements.
            clearXML();
            createXML(network);
            
            XMLwriterToFolder writer= new XMLwriterToFolder(outputFile);
            writer.setDocument(doc);
            writer.putDomDocument();
        }
        return true;
    }
    
    @Override
    public boolean output(Network network,OutputStreamWriter swriter) 
            throws IOException{
        throw new UnsupportedOperationException("Not supported yet."); 
    }
    /**
     * Networkファイルのスキーマ定義ファイルをpathに出力する
     * リソースファイル内にあるスキーマ定義ファイルをpath下に書き込む
     * @param path 出力する先のパス
     * @throws IOException ファイル入出力例外
     */
    private void outputXSD(String path) throws IOException{
        ClassLoader cl= getClass().getClassLoader();
        InputStream is= cl.getResourceAsStream("networkData/Network.xsd");
        BufferedWriter fw;
        // Copies the resource line by line, both sides using enc from NetworkFile; every line,
        // including the last, ends with the platform line separator from newLine.
        try(BufferedReader reader= new BufferedReader(new InputStreamReader(is,enc))){
            String xsdFile= path + File.separatorChar + "Network.xsd";
            fw= new BufferedWriter(new OutputStreamWriter(new FileOutputStream(xsdFile),enc));
            String line;
            while((line=reader.readLine()) != null){
                fw.write(line);
                fw.newLine();
            }
        }
        // The writer is flushed and closed here, after the try block has already closed the
        // reader.
        fw.close();
    }

    /**
     * ルートエレメントから不要な子要素を削除しておく
     *     これを行うことで、Documentの内容をStringに変換した際に余計な文字列が
     *     出力されないようにする
     */
    private void clearXML(){
        NodeList children;
        root= doc.getDocumentElement();
        //頂点・ノード要素の子要素を削除
        Element vertices=(Element)root.
                getElementsByTagNameNS(docNS, "Vertexes").item(0);
        children= vertices.getChildNodes();
        // getChildNodes returns a live list, so removing item(0) shrinks it until it is empty;
        // whitespace text nodes are removed as well.
        while(children.getLength() > 0){
            vertices.removeChild(children.item(0));
        }
        //枝・エッジの子要素をすべて削除
        Element arcs = (Element)root.
                getElementsByTagNameNS(docNS,"Arcs").item(0);
        children = arcs.getChildNodes();
        while(children.getLength() > 0){
            arcs.removeChild(children.item(0));
        }
    }

    /**
     * Documentの内容を設定する 
     * テンプレートをもとに、Documentに内容を設定する
     * @param Networkデータを表すNetworkオブジェクト
     */
    private void createXML(Network network){
        boolean directed= false;
        root = doc.getDocumentElement();
        //ファイルのヘッダ部分の設定をする
        //ファイル名
        Element header= (Element)root.
                getElementsByTagNameNS(docNS,"Header").item(0);
        docPrefix= header.getPrefix();
        // The file's name attribute is the network's toString value, and setData reads it back as
        // the network's name.
        header.setAttribute("name",network.toString());
        //有向か無向か
        directed = network.isDirected();
        if(directed){
            header.setAttribute("directed","true");
        }else{
            header.setAttribute("directed","false");
        }
        //データ書き込み部分
        //頂点・ノードの設定
        Element vertices= (Element)root.
                getElementsByTagNameNS(docNS, "Vertexes").item(0);
        for (Vertex v: network.getVertexes()){
            //頂点・ノード要素を作成し、ラベルとx,y座標を保存
            vertices.appendChild(setNode(v));
        }
        
        //枝・エッジの設定
        Element arcs = (Element)root.
                getElementsByTagNameNS(docNS,"Arcs").item(0);
        // Each arc is written with getHead(a) as its from end; setArc gets the to end from
        // network.getTerminal.
        for(Arc a: network.getArcs()){
            //枝・エッジ要素を作成
            arcs.appendChild(setArc(a,network.getHead(a),network));
        }
    }
    
    /**
     * 与えられたVertexからVertex・ノードエレメントをつくる 
     * @param v ネットワークの頂点・ノード
     * @return Vertex・ノードエレメント
     */
    private Element setNode(Vertex v){
        // The name attribute comes from v.toString(), which setVertex later uses as the map key
        // when reading.
        Element node= doc.createElementNS(docNS,"Vertex");
        node.setPrefix(docPrefix);
        node.setAttribute("name",v.toString());
        Point2D.Double p = v.getPoint();
        // A vertex without a point gets no Point child, and on reading it is left without
        // coordinates.
        if(p != null){
            Element point= doc.createElementNS(docNS, "Point");
            point.setPrefix(docPrefix);
            point.setAttribute("x", String.valueOf(p.x));
            point.setAttribute("y", String.valueOf(p.y));
            node.appendChild(point);
        }
        return node;
    }
    
    /**
     * ノード要素情報から必要な情報を取得して、ネットワークの頂点を取得する 
     * @param ネットワークオブジェクト
     * @param DOMのノード要素
     * @param map生成した頂点を集めるためのhashmap
     */
    private void setVertex(Network network,Element node, HashMap<String,Vertex> map){
        Vertex v= new Vertex(node.getAttribute("name"));
        //座標が設定されていれば取得する
        NodeList pl= node.getElementsByTagNameNS(docNS, "Point");
        // Only the first Point element is read; a missing or non-numeric x or y makes
        // Double.valueOf throw NumberFormatException.
        if(pl == null || pl.getLength() <= 0){
            //座標が設定されていなければ何もしない
        }else{
            Element p= (Element)pl.item(0);
            v.setPoint(Double.valueOf(p.getAttribute("x")),
                       Double.valueOf(p.getAttribute("y")));
        }
        //頂点リストに取得頂点をセットする
        network.addVertex(v);
        //vertex mapに追加する
        map.put(v.toString(), v);
    }
    
    /**
     * 与えられたArcからArc・エッジエレメントをつくる 
     * @param a ネットワークの弧・エッジ
     * @param v 始点となる頂点
     * @param network ネットワークオブジェクト
     * @return Arc・エッジエレメント
     */
    private Element setArc(Arc a, Vertex v, Network network){
        Element arc = doc.createElementNS(docNS,"Arc");
        arc.setPrefix(docPrefix);
        Vertex arcV= network.getTerminal(a, v);
        arc.setAttribute("from", v.toString());
        arc.setAttribute("to", arcV.toString());
        // The weight is written with String.valueOf, for example 2.5 becomes "2.5", and getArc
        // parses it back with Double.valueOf.
        arc.setAttribute("weight", String.valueOf(a.getWeight()));
        arc.setAttribute("name", a.getName());
        return arc;
    }
    
    /**
     * エッジ要素から必要な情報を取得する 
     * @param ネットワークオブジェクト
     * @param 要素から作られるArc・エッジ
     * @param map生成した頂点を集めるためのhashmap
     */
    private void getArc(Network network,Element arcNode,
            HashMap<String,Vertex> map){
        //弧・エッジの両端点
        String vs= arcNode.getAttribute("from");
        // The endpoint names are resolved only through the map filled by setVertex, so every
        // vertex has to be loaded first; a name absent from the map passes null to addArc.
        String ws= arcNode.getAttribute("to");
        String weightString= arcNode.getAttribute("weight");
        String name= arcNode.getAttribute("name");
        Arc a= network.addArc(map.get(vs),map.get(ws),name);
        //重みがあれば追加する
        if(weightString != null && !weightString.isEmpty()){
            a.setWeight(Double.valueOf(weightString));
        }
    }

    /**
     * ネットワークデータを取得する
     *     ファイル名を与えられた場合、そのファイルを開いたうえでネットワークデータを返す
     * @param filename ネットワークデータを格納したファイル名
     * @return Networkデータを表すNetworkオブジェクト
     */
    @Override
    public Network input(String filename) throws IOException{
        File file= new File(filename);
        return input(file);
    }

    /**
     * ネットワークデータを取得する
     *     ファイル名を与えられた場合、そのファイルを開いたうえでネットワークデータを返す
     * @param file ネットワークデータを格納したファイル
     * @return Networkデータを表すNetworkオブジェクト
     */
    @Override
    public Network input(File file) throws IOException{
        boolean ok= true;
        //Documentに入力ファイルのデータを取り込む
        try(FileInputStream is= new FileInputStream(file)){
            // The whole file is parsed into doc before setData reads it, and the stream is closed
            // before any Network is built.
            ok= setDocument(is);
        }
        return setData();
    }
    
    @Override
    public Network input(InputStreamReader sreader) throws IOException{
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    /**
     * Documentからデータを取り出し、Networkオブジェクトにセットする
     * @return Networkオブジェクト
     */
    private Network setData(){
        //Network networkを用意し、nameを設定
        Network network= null;
        root = doc.getDocumentElement();
        //ヘッダ部
        Element header = (Element)root.
                getElementsByTagNameNS(docNS,"Header").item(0);
        network= new Network(header.getAttribute("name"));
        //有向か無向かを設定
        boolean directed= false;
        // Only the exact text "true" makes the network directed; an absent attribute reads as an
        // empty string, which gives undirected.
        if(header.getAttribute("directed").equals("true")){
            directed= true;
        }
        network.setDirected(directed);
        
        //vertexes部
        NodeList vertexes = root.getElementsByTagNameNS(docNS,"Vertex");
        //vertexを保存するMapを用意、vertexの名前で検索できるようにする
        HashMap<String,Vertex> map= new HashMap<>();
        // getElementsByTagNameNS searches every descendant of root in document order, so Vertex
        // elements are found wherever they sit under the root.
        int n= vertexes.getLength();
        for(int i=0;i < n ;i++){
            setVertex(network,(Element)vertexes.item(i),map);
        }
        //arcs部
        NodeList arcs = root.getElementsByTagNameNS(docNS,"Arc");
        int m= arcs.getLength();
        for(int i=0;i<m;i++){
            getArc(network,(Element)arcs.item(i),map);
        }
        return network;
    }

    
    /**
     * Document要素にデータを取り込む
     * @param is データが書込まれたInputstream
     */
    private boolean setDocument(InputStream is){
        boolean ok = true;
        // Stores the result of DOMUtil.parse in doc, which the output and input paths both read
        // afterwards.
        doc= DOMUtil.parse(is);
        return ok;
    }
}
