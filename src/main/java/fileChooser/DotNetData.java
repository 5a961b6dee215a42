/*
 * Reads and writes a network as plain text: a `*Vertices` section followed by an `*Arcs`
 * (directed) or `*Edges` (undirected) section. Writing puts `%` comment lines first, then one
 * numbered line per vertex with a quoted name, optional coordinates and an optional `ic` color,
 * then one line per link as a pair of 1-based vertex numbers plus a weight. Reading runs a small
 * state machine in which each section header line is consumed, and the lines after it go to
 * readVertex or readLink. Links name vertices by the order in which they were added. The color map
 * is filled while reading and consulted while writing.
 */
package fileChooser;

import pelsaRix.Vertex;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * Save and open network data in the *Vertices / *Arcs / *Edges text format
 *
 */
public class DotNetData extends NetworkFile {

	
	/**
	 * Maps each vertex to its color label; while null, no `ic` field is written. It is created
	 * lazily by readVertex or supplied through setColorMap. When it is non-null, every vertex line
	 * gets ` ic `, so a vertex missing from the map is written with the text null.
	 */
	private java.util.HashMap<Vertex, String> colorMap = null;
	
	/**
	 * 
	 * Read Mode
	 *
	 */
	private enum ReadMode {
		/**
		 * The two header modes consume only the next non-empty line, which is the section header
		 * itself, and then switch to the matching data mode.
		 */
		VertexHeaderMode,
		LinkHeaderMode,
		VertexMode,
		LinkMode;
	}

	@Override
	public boolean output(pelsaRix.Network network, String outputFile, String path) throws IOException{
		
		// Only the filename and writer overloads produce output.
		throw new UnsupportedOperationException("Not supported yet."); 
	}

	/**
	 * Output to the named file
	 */
	@Override
	public boolean output(pelsaRix.Network network, String outputFile) throws IOException{
		// The stream opened here is closed by the writer overload's try-with-resources.
		return output(network, FileUtil.openOutputStream(outputFile));
		
	}
		
	@Override
	public boolean output(pelsaRix.Network network, OutputStreamWriter swriter) throws IOException{
		// Closing the BufferedWriter also closes the given stream. Vertices must be written before
		// links because link lines refer to vertex numbers.
		try (BufferedWriter writer = new BufferedWriter(swriter)){
                        
                        outputComment(writer);
			
			saveVertexes(network, writer);


			saveLinks(network, writer);
			
		}
		
		return true;
	}

        protected void outputComment(BufferedWriter writer) throws IOException{
            String[] localComments = getComments();
            // With no comments set, the file starts directly at the `*Vertices` header.
            if(localComments == null || localComments.length == 0) return;
            for(int i = 0; i < localComments.length; i++){
                // The `%` prefix marks a line that input skips.
                writer.write("%");
                writer.write(localComments[i]);
                writer.newLine();
            }
        }

	/**
	 * Save Vertex data
	 * 
	 * <code>*Vertices 2
	 * 1 "v1"
	 * 2 "v2" 0.200000 5.00000 0.0 ic Yellow
	 * </code>
	 * 
	 * <lu>
	 * <li> 1: line number, start from 1</li>
	 * <li> "v2" : name of vertex</li>
	 * <li> 0.200000 5.00000 : coardinate(x, y)</li>
	 * <li> ic Yellow  : id="color"</li>
	 * </lu>
	 * 
	 */
	private boolean saveVertexes(pelsaRix.Network network, BufferedWriter writer) throws IOException{
		
		StringBuilder sb = new StringBuilder();
		
		int n = network.getSize();
		
		/**
		 * header data *Vertices n
		 */
		sb.append("*Vertices ").append(n);
		writer.write(sb.toString());
		writer.newLine();
		
		for(int i = 0; i < n; i++){
			sb = new StringBuilder();
			// Vertex numbers are 1-based (the third vertex is written as 3), and readLink
			// subtracts 1 to match.
			sb.append(i+1);
			pelsaRix.Vertex v = network.getVertexes().get(i);
			sb.append(" \"").append(v.getName()).append("\"");
			
			java.awt.geom.Point2D.Double p = v.getPoint();
			// A point of (0.2, 5.0) gives the line `2 "v2" 0.2 5.0 0.0`; the trailing 0.0 fills
			// the third coordinate slot that readVertex skips over.
			if(p != null){
				sb.append(" ").append(p.x).append(" ").append(p.y).append(" 0.0");
			}
			
			if(colorMap != null) {
					String color = colorMap.get(v);
					sb.append(" ic ").append(color);
			}
			
			writer.write(sb.toString());
			writer.newLine();
		}
		return true;
	}

	

	/**
	 * save links
	 * <pre>
	 * *Arcs intensity 
	 * *Edges
	 * </pre>
	 * 
	 * @param network
	 * @param writer
	 * @return
	 * @throws IOException 
	 */
	private boolean saveLinks(pelsaRix.Network network, BufferedWriter writer) throws IOException{

		// The header chosen here decides, on reading, whether the network is directed.
		if(network.isDirected()){
			writer.write("*Arcs");
		
		} else {
			writer.write("*Edges");
		}
		writer.newLine();
		int n = network.getSize();
		List<pelsaRix.Vertex> vList =network.getVertexes();
		for(int i = 0; i < n; i++){
			
			pelsaRix.Vertex v = vList.get(i);
			List<pelsaRix.Arc> aList = network.getArcs(v);
			if(aList != null){
				for(pelsaRix.Arc a  : aList){
					StringBuilder sb = new StringBuilder();
					pelsaRix.Vertex w = network.getTerminal(a, v);
					
					// This is the 0-based position of the far end; it is written as j+1.
					int j = vList.indexOf(w);
					
					// Directed: each arc in v's list is written once, from v to w.
					if(network.isDirected()){
						/**
						 *Arcs 示す枝
						 * 矢印ありのリンク
						 * from to weight
						 */
						sb.append(i+1).append(" ").append(j+1);
						sb.append(" ").append(a.getWeight());
						writer.write(sb.toString());
						writer.newLine();
						
						continue;
					}

					
					// Undirected: a link is written only from its lower-numbered end, so one
					// listed at both ends appears once. A link whose two ends are the same vertex
					// (j == i) is not written.
					if(j > i){
						/**
						 *Edges 示す枝
						 * 矢印なしのリンク
						 */
						sb.append(i+1).append(" ").append(j+1);
						sb.append(" ").append(a.getWeight());
						writer.write(sb.toString());
						writer.newLine();
					}
				}
			}
		}
		return true;
	}


	@Override
	public pelsaRix.Network input(String filename) throws IOException{
		return input(new File(filename));
	}

	@Override
	public pelsaRix.Network input(File file) throws IOException {
		return input(FileUtil.openInputStream(file));
	}

	@Override
	public pelsaRix.Network input(InputStreamReader sreader) throws IOException {
		// Closing the reader also closes the given stream.
		try (BufferedReader reader = new BufferedReader(sreader)){

			pelsaRix.Network network = new pelsaRix.Network("network");
			// The network stays directed unless an `*Edges` header is seen.
			network.setDirected(true); //default
                        
            String line;
			
			//get data by line
			ReadMode mode = ReadMode.VertexHeaderMode;
			while((line = reader.readLine()) != null){
				String l = line.trim();
				if(l.startsWith("%")) continue;
				
				// Blank lines give zero tokens, so they never advance the mode.
				String[] s = l.isEmpty() ? new String[0] : l.split("\\s+");
				
				// Headers are detected before the switch, so the header line itself reaches the
				// switch in a header mode and only moves the state on to data mode.
				if(l.startsWith("*Vertices")){
					
					mode = ReadMode.VertexHeaderMode;
					
				
				} else if(l.startsWith("*Edges")){
					/**
					 * no direction
					 */
					mode  = ReadMode.LinkHeaderMode;
					network.setDirected(false);
				}
				// An `*Arcs` header leaves the directed flag as it is.
				if(l.startsWith("*Arcs")) {
					mode  = ReadMode.LinkHeaderMode;
				}
				
				/**
 				 * s.length == 0 指定以外の場合
				 */
				if(s.length > 0){
				
					// The mode starts as VertexHeaderMode, so the first non-empty, non-comment
					// line is consumed as a header even if it is not `*Vertices`.
					switch(mode){
						case VertexHeaderMode :
							mode = ReadMode.VertexMode;
							break;
						case LinkHeaderMode :
							mode = ReadMode.LinkMode;
							break;
						case VertexMode :
							readVertex(network, s);
							break;
						case LinkMode :
							readLink(network, s);
							break;
					}
				}
			}
			
			return network;
		}
	}

	
	
	private void readVertex(pelsaRix.Network network, String[] s){

			// The token at s[1] must be the quoted name. Its first and last characters are cut
			// off, so `"v2"` becomes v2.
			String label = s[1].trim();
			int l = label.length();
			
			/** 
			 * Remove " 
			 */ 
			label = label.substring(1, l - 1);
			pelsaRix.Vertex v = network.addVertex(label);

			// c is the index where `ic` is expected. For `1 "a" ic Red`, s[2] is `ic`, so c=2 and
			// the color is Red. For `2 "b" 0.2 5.0 0.0 ic Yellow`, c=5 and the color is Yellow.
			int c = s.length > 3 && s[2].equals("ic") ? 2 : 5;
			// Coordinates are read only when s[2] is not `ic`. A bad number is logged, and the
			// vertex is kept without a point.
			if(s.length > 3 && c == 5){
			try{
				double x = Double.valueOf(s[2]);
				double y = Double.valueOf(s[3]);
				v.setPoint(x, y);
			} catch(NumberFormatException ex){
				Logger.getLogger(DotNetData.class.getName()).log(Level.SEVERE, "Invalid Number Format {0}", s[2] + " " + s[3]);
			}}
			
			/**
			 * vertex color: ic color
			 */
			if(s.length > c + 1){
				if(s[c].equals("ic")){
					if(colorMap == null) colorMap = new java.util.HashMap<>();
					String color = s[c + 1];
					colorMap.put(v, color);
				}
			}
			
	}

	
	private void readLink(pelsaRix.Network network, String[] s){

		int from = 0;
		int to = 0;
		try{
			from = Integer.valueOf(s[0]);
			to = Integer.valueOf(s[1]);
		} catch(NumberFormatException ex){
			Logger.getLogger(DotNetData.class.getName()).log(Level.SEVERE, "Invalid Number Format {0}", s[0] + " " + s[1]);
		}
		
		// Numbers are converted to list positions by subtracting 1, so `3 1` links the third
		// vertex added to the first. Vertices must already have been read.
		List<pelsaRix.Vertex> vList = network.getVertexes();
		
		/**
		 * reduce 1 as start from 0
		 */
		Vertex f = vList.get(from - 1);
		Vertex t = vList.get(to - 1);
		
		// The arc gets an empty label. The weight is set only when a third token parses as a
		// number.
		pelsaRix.Arc a = network.addArc(f, t, "");
		if(s.length > 2){
			try{
				double w = Double.valueOf(s[2]);
				a.setWeight(w);
			} catch(NumberFormatException ex){
				Logger.getLogger(DotNetData.class.getName()).log(Level.SEVERE, "Invalid Number Format {0}", s[2]);
			}
		}
		
	}
	
	/**
	 * The live map is returned, so changes to it affect later output.
	 */
	public java.util.HashMap<Vertex, String> getColorMap(){
		return colorMap;
	}
	
	/**
	 * The given map is kept as is, not copied. Passing null turns off color output.
	 */
	public void setColorMap(java.util.HashMap<Vertex, String> colorMap){
		this.colorMap = colorMap;
	}
}
