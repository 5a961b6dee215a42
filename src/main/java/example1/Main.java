/*
 * Shows a Swing window with DRAW and CLOSE buttons above a graph drawing panel. main creates the
 * frame on the event dispatch thread. Each DRAW click builds a new Graph1 named by the title
 * passed to the constructor, gives it to the panel, has the panel build its image, and puts the
 * graph's toString text in the window title. CLOSE disposes the frame.
 */
package example1;

import pelsaRix.Graph;

public class Main extends javax.swing.JFrame 
{
    /**
     * Stays null until the first DRAW click and is replaced by a new graph on every click.
     */
    private Graph graphExample1 = null;
    private String title = "Example 1";
    public Main(String title) 
    {
        initComponents();
        // Assigned after initComponents, but it is only read when DRAW is clicked, so the
        // constructor argument is the name each graph gets.
        this.title = title;
    }

    // <editor-fold desc="Generated Code" defaultstate="collapsed">                          
    private void initComponents() {

        buttons = new javax.swing.JPanel();
        close = new javax.swing.JButton();
        draw = new javax.swing.JButton();
        panel = new galteNia.graphPanel();

        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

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

        getContentPane().add(buttons, java.awt.BorderLayout.NORTH);

        // A 450 by 450 preferred size leaves room for Graph1's coordinates, which reach 400 on
        // each axis.
        panel.setPreferredSize(new java.awt.Dimension(450, 450));
        getContentPane().add(panel, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>                        

    private void drawActionPerformed(java.awt.event.ActionEvent evt) 
    {                                     
        // A new graph is built on every click rather than reusing the previous one.
        graphExample1 = new Graph1(title);

        panel.setGraph(graphExample1);
        // setGraph must come before mkImage so the image is made from the newly built graph.
        panel.mkImage();

        // The window title shows the graph's toString text, replacing the title set before.
        setTitle(graphExample1.toString());
       
        repaint();
    }                                    

    private void closeActionPerformed(java.awt.event.ActionEvent evt) 
    {                                      
        // Releases this frame's window resources.
        dispose();
    }                                     

    public static void main(String args[]) 
    {
        // The frame is created and shown inside invokeLater so all Swing work happens on the event
        // dispatch thread.
        java.awt.EventQueue.invokeLater(new Runnable() 
        {
            public void run() 
            {
                new Main("Example 1").setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify                     
    private javax.swing.JPanel buttons;
    private javax.swing.JButton close;
    private javax.swing.JButton draw;
    private galteNia.graphPanel panel;
    // End of variables declaration                   
}
