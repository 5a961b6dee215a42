/*
 * Shows a Swing window with CLOSE and DRAW buttons above a graphPanel. Each DRAW click builds a
 * new Graph0 named by title, gives it to the panel, draws it and shows graph.toString() as the
 * window title; CLOSE disposes the frame.
 */
package example0;

import galteNia.graphPanel;

import pelsaRix.Graph;

import javax.swing.JFrame;

public class Main extends JFrame {

    private Graph graph=null;
    private String title="Example0";

	/**
	 * Creates new form Main
	 */
	public Main(String title) {
		initComponents();
		// Set after initComponents, so the default "Example0" is replaced by the caller's title
		// before any DRAW click can read it.
		this.title=title;
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		buttons = new javax.swing.JPanel();
		close = new javax.swing.JButton();
		draw = new javax.swing.JButton();
		panel = new graphPanel();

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

		// The preferred size must be set before pack, which sizes the frame from it.
		panel.setPreferredSize(new java.awt.Dimension(500, 400));				
		getContentPane().add(panel, java.awt.BorderLayout.CENTER);

		pack();
	}

	private void drawActionPerformed(java.awt.event.ActionEvent evt) {
		// A fresh Graph0 on every click replaces whatever the graph field held before.
		graph = new Graph0(title);
		panel.setGraph(graph);
		// Called after setGraph, so the panel already holds the new graph.
		panel.mkImage();
		setTitle(graph.toString());
		repaint();
	}

	private void closeActionPerformed(java.awt.event.ActionEvent evt) {
		dispose();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		/* Create and display the form */
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// Built inside invokeLater so the frame is created on the event dispatch thread.
				new Main("Example 0").setVisible(true);
			}
		});
	}

	// Variables declaration
	private javax.swing.JPanel buttons;
	private javax.swing.JButton close;
	private javax.swing.JButton draw;
	private graphPanel panel;
	// End of variables declaration
}
