/*
 * Saves networks as XML, validates each file against the Network.xsd schema beside it and reads it
 * back with Graph.readXMLFile. assertSameGraph compares the two graphs field by field and is
 * shared with the .net format test.
 */
package fileChooser;

import static org.junit.Assert.assertEquals;

import pelsaRix.Arc;
import pelsaRix.Graph;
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
    private void assertReadsBack(Graph network) throws Exception {
        File file = new File(folder.newFolder("out"), "network.xml");
        network.saveXMLFile(file.getPath());
        // Validation throws on a file that breaks the schema, which fails the test before anything
        // is read back.
        SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI)
                .newSchema(new File(file.getParentFile(), "Network.xsd"))
                .newValidator().validate(new StreamSource(file));

        Graph back = Graph.readXMLFile(file);
        assertEquals(network.getName(), back.getName());
        assertSameGraph(network, back);
        // Arc names are checked here as well, because assertSameGraph compares arcs only by weight
        // and ends.
        for (int i = 0; i < network.getNumArcs(); i++) assertEquals(network.getArc(i).getName(), back.getArc(i).getName());
    }

    /** Same directedness, vertices with their names and points, arcs with their ends and weights, in order. */
    static void assertSameGraph(Graph expected, Graph actual) {
        assertEquals(expected.isDirected(), actual.isDirected());
        assertEquals(expected.getSize(), actual.getSize());
        for (int i = 0; i < expected.getSize(); i++) {
            Vertex v = expected.getVertexes().get(i), w = actual.getVertexes().get(i);
            assertEquals(v.getName(), w.getName());
            assertEquals(v.getPoint(), w.getPoint());
        }
        assertEquals(expected.getNumArcs(), actual.getNumArcs());
        for (int i = 0; i < expected.getNumArcs(); i++) {
            Arc a = expected.getArc(i), b = actual.getArc(i);
            // The tolerance is zero, so any weight rounded by the format fails the test.
            assertEquals(a.getWeight(), b.getWeight(), 0.0);
            // Ends are compared by vertex name, since the graph read back holds vertex objects of
            // its own.
            assertEquals(expected.getHead(a).getName(), actual.getHead(b).getName());
            assertEquals(expected.getTail(a).getName(), actual.getTail(b).getName());
        }
    }

    @Test
    public void undirectedNetworkReadsBack() throws Exception {
        assertReadsBack(new SelteTec.Network0("Network 0"));
    }

    @Test
    public void plainDirectedGraphWithAnArclessVertexReadsBack() throws Exception {
        Graph network = new mileNex.Graph0("Graph 0");
        // A fractional weight on arc 3 checks that non-integer weights survive the round trip.
        network.getArc(3).setWeight(2.5);
        assertReadsBack(network);
    }
}
