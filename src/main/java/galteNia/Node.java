/*
 * Holds the drawing of one graph vertex as a filled circle with a text label. The constructor
 * copies the centre point and builds the circle once from it and the radius. draw fills the circle
 * in the node colour, then writes the name in the foreground colour.
 */
package galteNia;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/**
 *
 * Drawings for vertices in a graph
 *
 */

public class Node {

    private Point2D.Double center = null;
    private double r = 0.0;
    private Ellipse2D.Double ellipse = null;
    private String name = null;
    private Color nodeColor = Color.CYAN;
    private Color fg = Color.BLACK;

    public Node(Point2D.Double center, double r, String name) {

        // A new point is made here, so later changes to the caller's point object do not move this
        // node.
        this.center = new Point2D.Double(center.x, center.y);
        this.r = r;
        // The ellipse takes its bounding box from the top-left corner: centre (10, 10) with r 5
        // gives a box at (5, 5) sized 10 by 10.
        ellipse = new Ellipse2D.Double(center.x - r, center.y - r, 2 * r, 2 * r);
        this.name = name;

    }

    public void draw(Graphics2D g) {

        g.setColor(getNodeColor());
        g.fill(ellipse);
        g.setColor(fg);
        // drawString puts the text baseline's left end at the centre, so the label starts at the
        // middle of the circle rather than being centred on it.
        g.drawString(name, (float) center.x, (float) center.y);

    }

    public Color getNodeColor() {
        return nodeColor;
    }

    public void setNodeColor(Color nodeColor) {
        this.nodeColor = nodeColor;
    }

}
