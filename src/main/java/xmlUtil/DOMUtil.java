/*
 * Parses an XML stream into a namespace-aware DOM Document.
 */
package xmlUtil;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * DOMのユーティリティ
 */
public class DOMUtil {

    /**
     * InputStreamを名前空間を考慮して読み込み、Documentを作る
     * @param is XMLデータのInputStream
     * @return Document
     */
    public static Document parse(InputStream is) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without this the Document holds no namespace URIs, and namespace-qualified lookups such
        // as getElementsByTagNameNS find nothing.
        factory.setNamespaceAware(true);
        try {
            return factory.newDocumentBuilder().parse(is);
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            // Configuration, parse and read errors all become unchecked, with the original as
            // cause.
            throw new IllegalArgumentException(ex);
        }
    }
}
