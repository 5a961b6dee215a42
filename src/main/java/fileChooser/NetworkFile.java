package fileChooser;

import pelsaRix.Network;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

/**
 * Networkのファイルオブジェクトクラス。Network関係の入出力を行う。
 */
public abstract class NetworkFile{
    //全体で共通する
    protected String enc="UTF-8";
    //コメント用の文字列配列。設定できるものと設定できないものがある
    private String[] comments=null;
    
    /**
     * ネットワークファイルを出力する
     * @param network Networkオブジェクト
     * @param outputFile 出力ファイル名
     * @param path 出力先パス
     * @return boolean 正常に出力できたかどうか
     */
    public abstract boolean output(Network network,String outputFile, 
            String path)throws IOException;

    /**
     * ネットワークファイルを出力する
     * @param network Networkオブジェクト
     * @param outputFile 出力ファイル名
     * @return boolean 正常に出力できたかどうか
     */
    public abstract boolean output(Network network,String outputFile)
            throws IOException;

    /**
     * ネットワークファイルを出力する
     * @param network Networkオブジェクト
     * @param swriter 出力先のOutputStreamWriterオブジェクト
     * @return boolean 正常に出力できたかどうか
     */
    public abstract boolean output(Network network,OutputStreamWriter swriter) 
            throws IOException;
        
    /**
     * Networkオブジェクトを取得する
     * @param filename 入力データを表すファイル名文字列
     * @return Networkオブジェクト
     */
    public abstract Network input(String filename)
            throws IOException;

    /**
     * Networkオブジェクトを取得する
     * @param file 入力データを表すファイルオブジェクト
     * @return Networkオブジェクト
     */
    public abstract Network input(File file) throws IOException;

    /**
     * Networkオブジェクトを取得する
     * @param sreader 入力データを表すInputStreamReaderオブジェクト
     * @return Networkオブジェクト
     */
    public abstract Network input(InputStreamReader sreader) throws IOException;

    public String[] getComments() {
        return comments;
    }

    public void setComments(String[] comments) {
        this.comments = comments;
    }
}
