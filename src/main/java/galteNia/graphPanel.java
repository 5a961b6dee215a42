/*
 * Renders a Graph into an off-screen image and copies that image onto the panel when painting.
 * mkImage does the rendering. It must be called after setGraph and again whenever the graph or r
 * changes, because paint only reuses the last image. Both methods are synchronized on the panel,
 * so paint cannot run while an image is being built.
 */
package galteNia;

import pelsaRix.Arc;
import pelsaRix.Graph;
import pelsaRix.Vertex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.util.List;

import javax.swing.JPanel;

public class graphPanel extends JPanel {

    private Graph graph = null;
    private Image image = null;
    /**
     * Used as the radius of each Node and as the trim length of each Arrow, so the edges end at
     * the node outlines.
     */
    private double r = 10.0; // the size of vertex

    /**
     * Creates new form graphPanel
     */

    public graphPanel() {

        initComponents();

    }

    public synchronized void mkImage() {

        // When the panel is hidden or has no graph, the previous image is kept unchanged.
        if (!isVisible())
            return;

        if (graph == null)
            return;

        // canvas size
        Dimension d = this.getPreferredSize();

        image = createImage(d.width, d.height);

        Graphics2D g = (Graphics2D) image.getGraphics();

        // paint background
        g.setColor(getBackground());
        g.fillRect(0, 0, d.width, d.height);

        // draw graph
        List<Vertex> vertexes = graph.getVertexes();

        // Nodes are drawn first, so edges and labels are painted over them.
        for (Vertex v : vertexes) {
            Node n = new Node(v.getPoint(), r, v.toString());
            n.draw(g);
        }

        for (Vertex v : vertexes) {

            if (graph.getArcs(v) == null)
                continue;

            for (Arc a : graph.getArcs(v)) {

                Vertex tail = graph.getTail(a);

                // Skips self-loops, and also any arc that turns up in the list of its own tail
                // vertex, so an arc listed under both ends is drawn only from the other end.
                if (v.equals(tail))
                    continue;

                // The arrow runs from v, the vertex that lists the arc, toward the arc's tail.
                Arrow arrow = new Arrow(v.getPoint(), tail.getPoint(), r, a.toString(), graph.isDirected());
                arrow.draw(g);

            }

        }

        g.dispose();
    }

    @Override
    public synchronized void paint(Graphics g) {
        // super.paint fills the background first. Until mkImage succeeds, only the background
        // shows.
        super.paint(g);
        if (image != null)
            g.drawImage(image, 0, 0, this);
    }

    public void setGraph(Graph graph) {

        this.graph = graph;

    }

    public void setR(double r) {

        this.r = r;

    }
    
    private void initComponents() {

        setBackground(new Color(204, 255, 204));

    }

}
