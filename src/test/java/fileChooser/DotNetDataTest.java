package fileChooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import pelsaRix.Arc;
import pelsaRix.Network;
import pelsaRix.Vertex;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DotNetDataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void network0ReadsBack() throws Exception {
        Network n0 = new SelteTec.Network0("Network 0");
        File file = new File(folder.getRoot(), "n0.net");
        DotNetData out = new DotNetData();
        out.setComments(new String[] {"Network 0"});
        out.output(n0, file.getPath());
        assertEquals("%Network 0", Files.readAllLines(file.toPath()).get(0));

        Network back = new DotNetData().input(file);
        assertFalse(back.isDirected());
        assertEquals(5, back.getSize());
        for (int i = 0; i < 5; i++) {
            Vertex v = n0.getVertexes().get(i), w = back.getVertexes().get(i);
            assertEquals(v.getName(), w.getName());
            assertEquals(v.getPoint(), w.getPoint());
        }
        assertEquals(7, back.getNumArcs());
        for (int i = 0; i < 7; i++) {
            Arc a = n0.getArc(i), b = back.getArc(i);
            assertEquals(a.getWeight(), b.getWeight(), 0.0);
            assertEquals(n0.getHead(a).getName(), back.getHead(b).getName());
            assertEquals(n0.getTail(a).getName(), back.getTail(b).getName());
        }
    }
}
