/*
 * Named graph vertex with an optional 2D point, which is null until setPoint is called.
 */
package pelsaRix;

import java.awt.geom.Point2D;
import java.io.Serializable;

public class Vertex implements Serializable {

	private String name;
	private Point2D.Double point = null;

	public Vertex(String name) {
		this.name = name;
	}

	public Vertex(Vertex v) {
		this.name = v.name;
		// Builds a new point rather than sharing the source's, so moving one vertex leaves the
		// copy unchanged.
		if (v.point != null)
			setPoint(v.point.x, v.point.y);
	}

	public String toString() {

		return getName();
	}

	public void setPoint(double x, double y) {

		this.point = new Point2D.Double(x, y);
	}

	public Point2D.Double getPoint() {

		return point;
	}

	public String getName() {
		return name;
	}
}
