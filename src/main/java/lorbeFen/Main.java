/*
 * Swing window that draws example graphs and lists paths between two chosen vertices, found by
 * depth-first or breadth-first search. Choosing an entry in graphSelect builds a graph, and
 * mkGraph fills the origin and destination combos. DRAW shows the whole graph. A search button
 * runs the search, shows result 0 as a tree and fills selectPath with indices 0..n-1; choosing an
 * index shows that tree. The handlers share graphExample, origin, destination and search, and the
 * search buttons do nothing until a graph has been chosen.
 */
package lorbeFen;

import mileNex.Graph0;
import mileNex.Graph1;
import mileNex.Graph2;

/**
 * Search on Graph.
 * 
 * Depth-First Search
 * 
 * Breadth-First Search
 *
 *
 */
public class Main extends javax.swing.JFrame {

	/**
	 * Stays null until a graph is chosen; both search handlers return early while it is null.
	 */
	private pelsaRix.Graph graphExample = null;
	private pelsaRix.Vertex root = null;
	/**
	 * Origin and destination are updated by the combo listeners and passed to the search as they
	 * stand.
	 */
	private pelsaRix.Vertex origin;
	private pelsaRix.Vertex destination;

	/**
	 * Each constant's display name is shown in graphSelect and also used as the name of the graph
	 * that is built.
	 */
	private enum GRAPH{

		GRAPH0("Graph 0"),
		GRAPH1("Graph 1"),
		GRAPH2("Graph 2");

		private String name;
		GRAPH(String s){
			name = s;
		}
		public String toString(){ return name; }
	};

	/**
	 * Current search graph
	 */
	private  GRAPH graph = GRAPH.GRAPH0;
	
	/**
	 * Holds the last search run. It is reset to null on a graph change, so selectPath and
	 * showResult do nothing until a new search runs.
	 */
	private graphAnalysis.AbstractEnumeratePath search = null;


	/**
	 * Creates new form Main
	 */
    public Main(String title) {
        initComponents();
        setTitle(title);
        // Fills graphSelect from the enum, in declaration order.
        for(GRAPH g : GRAPH.values()){
        	graphSelect.addItem(g);
        }
        pack();
    }
    
    /**
     * make Graph
     */
    private void mkGraph(){
    	selectOrigin.removeAllItems();
    	selectDestination.removeAllItems();
    	// The graph must have at least one vertex, because get(0) and get(n-1) follow.
    	int n = 	graphExample.getVertexes().size();
    	for(pelsaRix.Vertex v : graphExample.getVertexes()){
    		selectOrigin.addItem(v);
    		selectDestination.addItem(v);
    	}
    	root = graphExample.getVertexes().get(0);
    	// The destination defaults to the last vertex (six vertices give index 5). The combo is
    	// set to match, so the field and the display agree.
    	destination = graphExample.getVertexes().get(n-1);
    	selectDestination.setSelectedIndex(n - 1);
    }



    private void initComponents() {

        buttonsMain = new javax.swing.JPanel();
        buttons = new javax.swing.JPanel();
        close = new javax.swing.JButton();
        draw = new javax.swing.JButton();
        doDFSSearch = new javax.swing.JButton();
        doBFSSearch = new javax.swing.JButton();
        buttons2 = new javax.swing.JPanel();
        graphSelect = new javax.swing.JComboBox<>();
        jLabel2 = new javax.swing.JLabel();
        selectOrigin = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        selectDestination = new javax.swing.JComboBox<>();
        selectPath = new javax.swing.JComboBox<>();
        panel = new galteNia.graphPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        buttonsMain.setLayout(new javax.swing.BoxLayout(buttonsMain, javax.swing.BoxLayout.Y_AXIS));

        buttons.setBackground(new java.awt.Color(204, 204, 255));

        close.setBackground(new java.awt.Color(0, 153, 204));
        close.setText("CLOSE");
        close.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                closeActionPerformed(evt);
            }
        });
        buttons.add(close);

        draw.setBackground(new java.awt.Color(0, 153, 204));
        draw.setText("DRAW");
        draw.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                drawActionPerformed(evt);
            }
        });
        buttons.add(draw);

        doDFSSearch.setBackground(new java.awt.Color(255, 204, 204));
        doDFSSearch.setText("Depth-first Search");
        doDFSSearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                doDFSSearchActionPerformed(evt);
            }
        });
        buttons.add(doDFSSearch);

        doBFSSearch.setBackground(new java.awt.Color(255, 204, 204));
        doBFSSearch.setText("Breadth-first Search");
        doBFSSearch.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                doBFSSearchActionPerformed(evt);
            }
        });
        buttons.add(doBFSSearch);

        buttonsMain.add(buttons);

        buttons2.setBackground(new java.awt.Color(204, 204, 255));

        graphSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                graphSelectActionPerformed(evt);
            }
        });
        buttons2.add(graphSelect);

        jLabel2.setText("始点と終点を指定");
        buttons2.add(jLabel2);

        selectOrigin.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectOriginActionPerformed(evt);
            }
        });
        buttons2.add(selectOrigin);

        jLabel1.setText("->");
        buttons2.add(jLabel1);

        selectDestination.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectDestinationActionPerformed(evt);
            }
        });
        buttons2.add(selectDestination);

        selectPath.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                selectPathActionPerformed(evt);
            }
        });
        buttons2.add(selectPath);

        buttonsMain.add(buttons2);

        getContentPane().add(buttonsMain, java.awt.BorderLayout.NORTH);

        panel.setPreferredSize(new java.awt.Dimension(450, 450));
        getContentPane().add(panel, java.awt.BorderLayout.CENTER);

        pack();
    }


    private void selectDestinationActionPerformed(java.awt.event.ActionEvent evt) {

    	destination = (pelsaRix.Vertex)selectDestination.getSelectedItem();
    }


    private void selectOriginActionPerformed(java.awt.event.ActionEvent evt) {

    	origin = (pelsaRix.Vertex)selectOrigin.getSelectedItem();
    }


    private void doBFSSearchActionPerformed(java.awt.event.ActionEvent evt) {

    	if(graphExample == null) return;

		// Only the search strategy differs from the depth-first handler; the display path is
		// shared through doSearch.
		doSearch(new graphAnalysis.EnumeratePathByBFS(graphExample));
    }


    private void doDFSSearchActionPerformed(java.awt.event.ActionEvent evt) {


    	if(graphExample == null) return;

		doSearch(new graphAnalysis.EnumeratePathByDFS(graphExample));

    }
    
    /**
     * Stores the search object so that selectPath can later ask it for other trees.
     */
    private void doSearch(graphAnalysis.AbstractEnumeratePath search){
    	
		this.search = search;
		
		// n is the number of results. Result 0 is shown before selectPath is refilled, so the
		// first tree appears even if no index has been selected yet.
		int n= search.search(origin, destination);
    	showResult(0);
    	
    	
    	selectPath.removeAllItems();
    	// With n=3, the items are 0, 1 and 2, and each item equals its own combo index, which
    	// selectPathActionPerformed relies on.
    	for(int i = 0; i < n; i++) selectPath.addItem(i);

    	
    }
    private void showResult(int k){
    	
    	if(search == null) return;
    	
    	// The tree for the k-th result is shown. The title changes only when the tree is not null.
    	pelsaRix.Tree tree = search.getTree(k);
    	
		panel.setGraph(tree);
		panel.mkImage();
		if(tree != null) setTitle (tree.toString());
    	
		repaint();
    }


    private void drawActionPerformed(java.awt.event.ActionEvent evt) {

    	// mkGraph resets the combos and the destination, so the choices are refreshed on every
    	// draw. A graph must already have been chosen, because graphExample is used without a null
    	// check.
    	mkGraph();
		panel.setGraph(graphExample);
		panel.mkImage();
		setTitle(graphExample.toString());
		repaint();
    }


    private void closeActionPerformed(java.awt.event.ActionEvent evt) {
         this.dispose();
    }


    /**
     * The default branch covers GRAPH0.
     */
    private void graphSelectActionPerformed(java.awt.event.ActionEvent evt) {

    	graph = (GRAPH)graphSelect.getSelectedItem();
    	switch (graph){

    		case GRAPH1 :
    			graphExample = new Graph1(graph.toString());
    			break;
    		case GRAPH2 :
    			graphExample = new Graph2(graph.toString());
    			break;
			default :
    			graphExample = new Graph0(graph.toString());

    	}

		/**
		 * Reset
		 */
		search = null;
		// The vertex combos are rebuilt for the new graph, but nothing is drawn until DRAW is
		// pressed.
		mkGraph();

    }


    private void selectPathActionPerformed(java.awt.event.ActionEvent evt) {

    	if(search == null) return;

    	// Because items were added as 0..n-1, the selected index is the result number.
    	int k = selectPath.getSelectedIndex();
    	showResult(k);
    }


    public static void main(String args[]) {

        // The window is created on the Swing event thread.
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                new Main("Search Example").setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify
    private javax.swing.JPanel buttons;
    private javax.swing.JButton close;
    private javax.swing.JButton doBFSSearch;
    private javax.swing.JButton doDFSSearch;
    private javax.swing.JButton draw;
    private javax.swing.JComboBox<GRAPH> graphSelect;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel2;
    private galteNia.graphPanel panel;
    private javax.swing.JComboBox<pelsaRix.Vertex> selectDestination;
    private javax.swing.JComboBox<pelsaRix.Vertex> selectOrigin;
    private javax.swing.JComboBox<Integer> selectPath;
    private javax.swing.JPanel buttons2;
    private javax.swing.JPanel buttonsMain;
    // End of variables declaration
}
