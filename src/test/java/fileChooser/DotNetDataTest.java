/*
 * Writes a network to the .net text format and reads it back with DotNetData, checking that
 * vertices, arcs, undirectedness and the per-vertex colour map survive, and that blank lines in a
 * file are skipped.
 */
package fileChooser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import pelsaRix.Network;
import pelsaRix.Vertex;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DotNetDataTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void network0ReadsBackWithItsColours() throws Exception {
        Network n0 = new SelteTec.Network0("Network 0");
        File file = new File(folder.getRoot(), "n0.net");
        DotNetData out = new DotNetData();
        out.setComments(new String[] {"Network 0", "five vertices"});
        HashMap<Vertex, String> colours = new HashMap<>();
        // Each vertex's colour name is built from its own name, so the check after reading can
        // predict the colour of every vertex read back.
        for (Vertex v : n0.getVertexes()) colours.put(v, "Colour" + v.getName());
        out.setColorMap(colours);
        out.output(n0, file.getPath());
        // The first comment heads the file, with a percent sign before it.
        assertEquals("%Network 0", Files.readAllLines(file.toPath()).get(0));

        DotNetData in = new DotNetData();
        Network back = in.input(file);
        assertFalse(back.isDirected());
        NetworkDataTest.assertSameGraph(n0, back);
        for (Vertex w : back.getVertexes()) assertEquals("Colour" + w.getName(), in.getColorMap().get(w));
    }

    @Test
    public void blankLinesArePassedOver() throws Exception {
        File file = folder.newFile("blank.net");
        // Blank lines sit among the vertex lines and after the last arc, yet the file must still
        // give two vertices, and its first arc must weigh 3.0.
        Files.write(file.toPath(), Arrays.asList("*Vertices 2", "1 \"a\"", "", "2 \"b\"", "*Arcs", "1 2 3.0", ""));
        Network n = new DotNetData().input(file);
        assertEquals(2, n.getSize());
        assertEquals(3.0, n.getArc(0).getWeight(), 0.0);
    }
}
