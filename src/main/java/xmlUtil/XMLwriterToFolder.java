/*
 * Serializes a DOM Document to the file path given at construction. setDocument must come before
 * putDomDocument, since doc starts null.
 */
package xmlUtil;

import java.io.File;
import java.io.IOException;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * DocumentをXMLファイルに書き出す
 */
public class XMLwriterToFolder {
    private String outputFile;
    private Document doc = null;

    public XMLwriterToFolder(String outputFile) {
        this.outputFile = outputFile;
    }

    public void setDocument(Document doc) {
        this.doc = doc;
    }

    /**
     * DocumentをUTF-8で出力ファイルに書き込む
     * @throws IOException 書き込み例外
     */
    public void putDomDocument() throws IOException {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            // An identity transform copies the tree as is. Only the encoding is set, so other
            // output properties keep the transformer's defaults.
            transformer.transform(new DOMSource(doc), new StreamResult(new File(outputFile)));
        } catch (TransformerException ex) {
            // Transformer failures are rethrown as IOException, leaving callers one checked type.
            throw new IOException(ex);
        }
    }
}
