/*
 * Swing window that builds one of two sample networks, draws it, and runs a Kruskal or Jarnik-Prim
 * tree search on it, showing the resulting tree and its weight. The combo box only records a
 * choice in net; DRAW turns that choice into network, shows it and resets weight; each algorithm
 * button runs a search on that network through actionSub, which displays the tree and its weight.
 * The algorithm buttons do nothing until DRAW has been pressed at least once.
 */
package SelteTec;

import graphAnalysis.AbstractSearchMinimumTree;
import graphAnalysis.JarnikPrim;
import graphAnalysis.Kruskal;

import galteNia.graphPanel;

import pelsaRix.Network;
import pelsaRix.NetworkTree;

import javax.swing.JFrame;

public class Main extends JFrame {

	/**
	 * The constructor adds these constants to the combo box, and toString supplies the label the
	 * box shows for each one.
	 */
	public static enum NetworkChoice {
		NETWORK0("Network 0"),
		NETWORK1("Network 1");
		
		private String name;
		NetworkChoice(String name){
			this.name=name;
		}
		public String getName(){ return name; }
		public String toString(){ return name; }
	}

	/**
	 * Stays null until DRAW is pressed; both algorithm handlers return early while it is null.
	 */
	private Network network=null;
	private String title=null;
	/**
	 * Starts as NETWORK0, the first item the constructor adds, so DRAW has a choice even before
	 * the user touches the combo box.
	 */
	private NetworkChoice net=NetworkChoice.NETWORK0;
	/**
	 * Total weight of the last computed tree, shown in the label; 0.0 while a plain network is
	 * shown.
	 */
	private double weight=0.0;

	/**
	 * Creates new form Main
	 */
	public Main(String title) {
		initComponents();
		setTitle(title);
		for(NetworkChoice choice: NetworkChoice.values()){
			networkSelect.addItem(choice);
		}
		// Replaces the "Weight=0" text set in initComponents with "Weight=0.0" before pack() sizes
		// the frame.
		label.setText("Weight="+weight);
		pack();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		buttons = new javax.swing.JPanel();
		close = new javax.swing.JButton();
		draw = new javax.swing.JButton();
		networkSelect = new javax.swing.JComboBox<NetworkChoice>();
		doKruskal = new javax.swing.JButton();
		doJarnikPrim = new javax.swing.JButton();
		label = new javax.swing.JLabel();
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

		networkSelect.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				networkSelectActionPerformed(evt);
			}
		});
		buttons.add(networkSelect);

		doKruskal.setBackground(new java.awt.Color(255, 204, 204));
		doKruskal.setText("Kruskal");
		doKruskal.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				doKruskalActionPerformed(evt);
			}
		});
		buttons.add(doKruskal);

		doJarnikPrim.setBackground(new java.awt.Color(255, 204, 204));
		doJarnikPrim.setText("Jarnik-Prim");
		doJarnikPrim.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				doJarnikPrimActionPerformed(evt);
			}
		});
		buttons.add(doJarnikPrim);

		label.setText("Weight=0");
		buttons.add(label);

		getContentPane().add(buttons, java.awt.BorderLayout.NORTH);

		// This 600x600 preferred size is what pack() uses to size the drawing area.
		panel.setPreferredSize(new java.awt.Dimension(600, 600));
				
		getContentPane().add(panel, java.awt.BorderLayout.CENTER);
	}

	private void doJarnikPrimActionPerformed(java.awt.event.ActionEvent evt) {
		if (network==null)
			return;
		JarnikPrim search=new JarnikPrim(network);
		actionSub(search);
	}

	private void doKruskalActionPerformed(java.awt.event.ActionEvent evt) {
		if (network==null)
			return;
		Kruskal search=new Kruskal(network);
		actionSub(search);
	}

	/**
	 * Shared by both algorithm buttons: runs the search, replaces the drawn network with the
	 * resulting tree using the same setGraph-then-mkImage order as DRAW, and reads the weight only
	 * after search() has run.
	 */
	private void actionSub(AbstractSearchMinimumTree search){
		NetworkTree tree=search.search();
		panel.setGraph(tree);
		panel.mkImage();
		setTitle(tree.toString());
		weight=search.getWeight();
		label.setText("Weight="+weight);
		repaint();
	}
	
	private void drawActionPerformed(java.awt.event.ActionEvent evt) {
		switch(net){
			// Any choice other than NETWORK1 falls here, so the NETWORK0 name is used directly
			// instead of net.getName().
			default:
				network = new Network0(NetworkChoice.NETWORK0.getName());
				break;
			case NETWORK1:
				network = new Network1(net.getName());
				break;
		};
		panel.setGraph(network);
		panel.mkImage();
		setTitle(network.toString());
		// A freshly drawn network has no tree yet, so the previous search's weight is cleared.
		weight=0.0;
		label.setText("Weight="+weight);
		repaint();
	}

	private void closeActionPerformed(java.awt.event.ActionEvent evt) {
		// dispose() releases the frame directly; EXIT_ON_CLOSE from initComponents only applies to
		// closing through the window frame.
		dispose();
	}

	private void networkSelectActionPerformed(java.awt.event.ActionEvent evt) {
		// Only records the choice; nothing is rebuilt until DRAW is pressed.
		net = (NetworkChoice) networkSelect.getSelectedItem();
	}

	/**
	 * @param args
	 *            the command line arguments
	 */
	public static void main(String args[]) {
		/* Create and display the form */
		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				// Swing components must be created on the event dispatch thread, which is why
				// construction is passed to invokeLater.
				new Main("Minimum Tree Example").setVisible(true);
			}
		});
	}

	// Variables declaration
	private javax.swing.JPanel buttons;
	private javax.swing.JButton close;
	private javax.swing.JButton doJarnikPrim;
	private javax.swing.JButton doKruskal;
	private javax.swing.JButton draw;
	private javax.swing.JLabel label;
	private javax.swing.JComboBox<NetworkChoice> networkSelect;
	private graphPanel panel;
	// End of variables declaration
}
