/*
 * Holds one arc's label data: a name, a weight, a flow and two flags that decide how toString
 * prints them. The copy constructor takes over all five fields.
 */
package pelsaRix;

import java.io.Serializable;

public class Arc implements Serializable {
	
	private String name;
	private double weight;
	private boolean nameWithWeight = false;
	/**
	 * Like the weight, the flow starts at 0.0 until it is set.
	 */
	private double flow;
	private boolean nameWithFlow = false;

	public Arc(String name) {
		this.name = name;
	}
	
	public Arc(Arc a) {
		this.name = a.name;
		this.weight = a.weight;
		this.nameWithWeight = a.nameWithWeight;
		this.nameWithFlow = a.nameWithFlow;
		this.flow = a.flow;
	}

	/**
	 * The weight is printed only when nameWithWeight is set. The flow is printed only inside those
	 * brackets, so nameWithFlow alone changes nothing. For name "a", flow 2.0 and weight 5.0, both
	 * flags give "a(2.0/5.0)" and the weight flag alone gives "a(5.0)".
	 */
	public String toString() {
		
		StringBuilder sb = new StringBuilder(getName());
		
		if(this.isNameWithWeight()) {
			sb.append("(");
		    if(this.isNameWithFlow()) {
		    	sb.append(String.valueOf(getFlow()))
		    	  .append("/");
		    }

	    	sb.append(String.valueOf(getWeight()));
		    sb.append(")");
		}
		return sb.toString();
	}
	
	public double getWeight() {
		
		return weight;
	}

	public void setWeight(double weight) {
		
		this.weight = weight;
	}

	public double getFlow() {

		return flow;
	}

	public void setFlow(double flow) {

		this.flow  = flow;
	}

	public boolean isNameWithWeight() {
		
		return nameWithWeight;
	}

	public void setNameWithWeight(boolean nameWithWeight) {
		
		this.nameWithWeight = nameWithWeight;
	}

	public boolean isNameWithFlow() {
		
		return nameWithFlow;
	}

	public void setNameWithFlow(boolean nameWithFlow) {
		
		this.nameWithFlow = nameWithFlow;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		
		this.name = name;
	}
}
