/*
 * Draws one edge between two points as a line cut back by r at both ends, so that it stops short
 * of circles of radius r around each endpoint. It adds two short barbs at the head end when the
 * edge is directed, and puts the label at the midpoint. The constructors and the point setters
 * store copies of the given points. draw refreshes the cached angle from the current endpoints
 * before it uses that angle.
 */
package galteNia;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class Arrow {

    private Point2D.Double head = null;
    private Point2D.Double tail = null;
    /**
     * Length cut from each end of the line. The line stops on the edge of a circle of this radius.
     */
    private double r = 0.0;
    /**
     * Cached direction from tail to head, in radians. Only getAngle updates it, and the setters do
     * not.
     */
    private double angle = 0.0;
    private double headLength = 10.0;
    private String name = null;
    private boolean directed = true;
    private Color color = Color.BLACK;

    public Arrow(Point2D.Double tail, Point2D.Double head, double r, String name) {
        this(tail, head, r, name, true);
    }

    public Arrow(Point2D.Double tail, Point2D.Double head, double r, String name, boolean directed) {

        // New Point2D objects are made here, so later changes to the caller's points do not move
        // the arrow.
        this.head = new Point2D.Double(head.x, head.y);
        this.tail = new Point2D.Double(tail.x, tail.y);

        this.r = r;
        this.name = name;
        this.directed = directed;

    }

    public void draw(Graphics2D g) {

        g.setColor(getColor());

        // This call must come first, because the lines below read the angle field and
        // setHead/setTail leave it stale.
        getAngle();

        // Example: tail (0,0), head (100,0) and r 10 give angle 0, so the line runs from (10,0) to
        // (90,0).
        Point2D.Double t = new Point2D.Double(tail.x + r * Math.cos(angle), tail.y + r * Math.sin(angle));
        Point2D.Double h = new Point2D.Double(head.x - r * Math.cos(angle), head.y - r * Math.sin(angle));
        g.draw(new Line2D.Double(t, h));

        if (directed) {
            // upper
            Point2D.Double hu = new Point2D.Double(h.x + headLength * Math.cos(Math.PI + angle - Math.PI / 6.0),
                    h.y + headLength * Math.sin(Math.PI + angle - Math.PI / 6.0));
            g.draw(new Line2D.Double(h, hu));

            // down
            Point2D.Double hd = new Point2D.Double(h.x + headLength * Math.cos(Math.PI + angle + Math.PI / 6.0),
                    h.y + headLength * Math.sin(Math.PI + angle + Math.PI / 6.0));
            g.draw(new Line2D.Double(h, hd));
        }

        // center = at the center of head and tail
        Point2D.Double c = new Point2D.Double((head.x + tail.x) / 2.0, (head.y + tail.y) / 2.0);

        // The label goes at the midpoint of the full endpoints, not of the shortened line.
        g.drawString(name, (float) c.x, (float) c.y);

    }

    public void setHead(Point2D.Double head) {

        this.head = new Point2D.Double(head.x, head.y);

    }

    public void setTail(Point2D.Double tail) {

        this.tail = new Point2D.Double(tail.x, tail.y);

    }

    public void setR(double r) {

        this.r = r;

    }

    public double getAngle() {

        double dx = head.x - tail.x;
        double dy = head.y - tail.y;

        // atan2 gives a value in (-π, π]. Coincident endpoints give 0.
        angle = Math.atan2(dy, dx);

        return angle;

    }

    public void setHeadLength(double headLength) {
        this.headLength = headLength;
    }

    public boolean isDirected() {
        return directed;
    }

    public void setDirected(boolean directed) {
        this.directed = directed;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

}
