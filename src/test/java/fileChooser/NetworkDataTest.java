package fileChooser;

import static org.junit.Assert.assertEquals;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Network;
import pelsaRix.Vertex;

import java.io.File;

import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.SchemaFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NetworkDataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Saves the network into a folder of its own, validates the file against the schema beside it and reads it back. */
    private void assertReadsBack(Network network) throws Exception {
        File file = new File(folder.newFolder("out"), "network.xml");
        network.saveXMLFile(file.getPath());
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(new File(file.getParentFile(), "Network.xsd"))
                .newValidator().validate(new StreamSource(file));

        Graph back = Graph.readXMLFile(file);
        assertEquals(network.getName(), back.getName());
        assertEquals(network.isDirected(), back.isDirected());
        assertEquals(network.getSize(), back.getSize());
        for (int i = 0; i < network.getSize(); i++) {
            Vertex v = network.getVertexes().get(i), w = back.getVertexes().get(i);
            assertEquals(v.getName(), w.getName());
            assertEquals(v.getPoint(), w.getPoint());
        }
        assertEquals(network.getNumArcs(), back.getNumArcs());
        for (int i = 0; i < network.getNumArcs(); i++) {
            Arc a = network.getArc(i), b = back.getArc(i);
            assertEquals(a.getName(), b.getName());
            assertEquals(a.getWeight(), b.getWeight(), 0.0);
            assertEquals(network.getHead(a).getName(), back.getHead(b).getName());
            assertEquals(network.getTail(a).getName(), back.getTail(b).getName());
        }
    }

    @Test
    public void undirectedNetworkReadsBack() throws Exception {
        assertReadsBack(new SelteTec.Network0("Network 0"));
    }

    @Test
    public void directedNetworkWithAnArclessVertexReadsBack() throws Exception {
        Network network = new Network(new mileNex.Graph0("Graph 0"));
        network.getArc(3).setWeight(2.5);
        assertReadsBack(network);
    }
}
