/*
 * A Swing window that lets the user pick one of three example graphs, draw it in a graph panel,
 * and run a depth-first or breadth-first search on it, with the resulting tree drawn in the same
 * panel. Choosing a graph builds a fresh instance and refills the origin and destination lists
 * from its vertices. The listeners share state through graphExample, root, isOD, origin and
 * destination. A search starts either from root or, when the checkbox is ticked, between the
 * chosen origin and destination.
 */
package mileNex;

import graphAnalysis.AbstractSearch;
import graphAnalysis.SearchBreadthFirst;
import graphAnalysis.SearchDepthFirst;

import pelsaRix.Graph;
import pelsaRix.Tree;
import pelsaRix.Vertex;

public class Main extends javax.swing.JFrame 
{
    /**
     * This is replaced each time a graph is selected, and the search handlers do nothing while it
     * is still null.
     */
    private Graph graphExample = null;

    /**
     * mkGraph sets this to the first vertex that getVertexes returns; it is the start vertex when
     * origin and destination are not in use.
     */
    private Vertex root = null;

    /**
     * This mirrors the checkbox and decides which search overload doSearch calls.
     */
    private boolean isOD = false;
    /**
     * Origin and destination track the current selections of their combo boxes, through those
     * boxes' listeners.
     */
    private Vertex origin;
    private Vertex destination;

    /**
     * Each constant carries the label that toString returns; that label is what the combo box
     * shows and what is passed as the new graph's name.
     */
    private enum GRAPH 
    { 
        GRAPH0("Graph 0"), 
        GRAPH1("Graph 1"), 
        GRAPH2("Graph 2");

        private String name;
        private GRAPH (String name) {
            this.name = name;
        }
        public String toString() { return name; }
    }
    private GRAPH graph = GRAPH.GRAPH0;

    public Main(String title) 
    {
        initComponents();
        setTitle(title);
        // Adding the first item to the empty combo box selects it, which fires graphSelect's
        // listener, so a Graph 0 instance is built here before the window is shown.
        for( GRAPH g: GRAPH.values() ){ graphSelect.addItem(g); }
        pack();
    }//MAIN

    /**
     * Both combo boxes are cleared before being refilled, so vertices from a previously selected
     * graph never remain listed next to the new ones.
     */
    private void mkGraph()
    {
        selectOrigin.removeAllItems();
        selectDestination.removeAllItems();

        for(Vertex v: graphExample.getVertexes())
        {
            selectOrigin.addItem(v);
            selectDestination.addItem(v);
        }

        // Root is reset on every call so that it always belongs to the graph now held in
        // graphExample.
        root = graphExample.getVertexes().get(0);
    }

    // <editor-fold desc="Generated Code" defaultstate="collapsed">                          
    private void initComponents() {

        buttonsMain = new javax.swing.JPanel();
        buttons = new javax.swing.JPanel();
        close = new javax.swing.JButton();
        draw = new javax.swing.JButton();
        doDFSSearch = new javax.swing.JButton();
        doBFSSearch = new javax.swing.JButton();
        buttons2 = new javax.swing.JPanel();
        graphSelect = new javax.swing.JComboBox<>();
        checkOD = new javax.swing.JCheckBox();
        selectOrigin = new javax.swing.JComboBox<>();
        jLabel1 = new javax.swing.JLabel();
        selectDestination = new javax.swing.JComboBox<>();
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

        checkOD.setBackground(new java.awt.Color(204, 204, 255));
        checkOD.setText("始点と終点を設定");
        checkOD.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        checkOD.setMargin(new java.awt.Insets(0, 0, 0, 0));
        checkOD.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                checkODActionPerformed(evt);
            }
        });
        buttons2.add(checkOD);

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

        buttonsMain.add(buttons2);

        // The control panels are placed at the top of the frame and the drawing panel fills the
        // centre at a preferred size of 450 by 450.
        getContentPane().add(buttonsMain, java.awt.BorderLayout.NORTH);

        panel.setPreferredSize(new java.awt.Dimension(450, 450));
        getContentPane().add(panel, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>                        

    private void selectDestinationActionPerformed(java.awt.event.ActionEvent evt) 
    {                                                  
        destination = (Vertex)selectDestination.getSelectedItem();
    }                                                 

    private void selectOriginActionPerformed(java.awt.event.ActionEvent evt) 
    {                                             
        origin = (Vertex)selectOrigin.getSelectedItem();
    }                                            

    private void checkODActionPerformed(java.awt.event.ActionEvent evt) 
    {                                        
        isOD = checkOD.isSelected();
    }                                       

    /**
     * The null guard keeps a search from starting before any graph has been built.
     */
    private void doBFSSearchActionPerformed(java.awt.event.ActionEvent evt)
    {                                          
        if(graphExample == null) return;

        doSearch( new SearchBreadthFirst(graphExample) );
    }                                         

    private void doDFSSearchActionPerformed(java.awt.event.ActionEvent evt)
    {                                          
        if(graphExample == null) return;

        doSearch( new SearchDepthFirst(graphExample) );
    }                                         

    /**
     * The search object decides the traversal order, and this method chooses only the overload:
     * the origin-destination form when isOD is set, otherwise the single-root form.
     */
    private void doSearch(AbstractSearch search)
    {
        Tree tree = null;
        if(isOD) tree = search.search(origin, destination);
        else tree = search.search(root);

        // The result is passed to the panel even when it is null, while the title changes only for
        // a non-null tree, so a null result leaves the previous title in place.
        panel.setGraph(tree);
        panel.mkImage();

        if(tree!=null){ setTitle(tree.toString()); }
        repaint();
    }

    /**
     * mkGraph runs again here, so the vertex lists and root are refreshed before the panel is
     * given the graph. Set the graph before calling mkImage, and repaint after it.
     */
    private void drawActionPerformed(java.awt.event.ActionEvent evt) 
    {
        mkGraph();

        panel.setGraph(graphExample);
        panel.mkImage();

        setTitle(graphExample.toString());
        repaint();
    }                                    

    /**
     * Only this window is disposed; the exit on close behaviour set in initComponents applies when
     * the window's own close control is used.
     */
    private void closeActionPerformed(java.awt.event.ActionEvent evt)
    {                                      
        dispose();
    }                                     

    /**
     * Every selection builds a new graph object, discarding the old one along with any state kept
     * on it. The default branch falls back to Graph0 so that graphExample is always assigned.
     */
    private void graphSelectActionPerformed(java.awt.event.ActionEvent evt) 
    {                                            
        graph = (GRAPH)graphSelect.getSelectedItem();
        switch(graph)
        {
            case GRAPH0:
                graphExample = new Graph0(graph.toString()); break;
            case GRAPH1:
                graphExample = new Graph1(graph.toString()); break;
            case GRAPH2:
                graphExample = new Graph2(graph.toString()); break;
            default:
                graphExample = new Graph0(graph.toString());
        }
        // The vertex lists must be rebuilt here, or the origin and destination boxes would still
        // hold vertices of the previous graph.
        mkGraph();
    }                                           

    /**
     * invokeLater builds and shows the window on the event dispatch thread, which Swing components
     * require.
     */
    public static void main(String args[]) 
    {
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Main("Search Example").setVisible(true);
            }
        });
    }

    // Variables declaration               
    private javax.swing.JPanel buttons;
    private javax.swing.JPanel buttons2;
    private javax.swing.JPanel buttonsMain;
    private javax.swing.JCheckBox checkOD;
    private javax.swing.JButton close;
    private javax.swing.JButton doBFSSearch;
    private javax.swing.JButton doDFSSearch;
    private javax.swing.JButton draw;
    private javax.swing.JComboBox<GRAPH> graphSelect;
    private javax.swing.JLabel jLabel1;
    /**
     * The panel's setGraph is called with both a Graph and a search Tree, and mkImage must follow
     * each call for the drawing to change.
     */
    private galteNia.graphPanel panel;
    private javax.swing.JComboBox<Vertex> selectDestination;
    private javax.swing.JComboBox<Vertex> selectOrigin;
                  
}//MAIN
