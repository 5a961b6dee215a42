/*
 * Factory methods that each return a new empty ArrayList, for vertex lists, arc lists and lists of
 * arc lists.
 */
package pelsaRix;

import java.util.ArrayList;
import java.util.List;

public class Utils {

	public static List<Vertex> createVertexList() {

		return new ArrayList<Vertex>();
	}

	public static List<Arc> createArcList() {

		return new ArrayList<Arc>();
	}

	public static List<List<Arc>> createArcListList() {

		return new ArrayList<List<Arc>>();
	}
}
