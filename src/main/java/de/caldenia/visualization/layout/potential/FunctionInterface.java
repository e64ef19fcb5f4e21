/*
 * Scalar potential over node coordinates, together with its partial derivatives for node i.
 */
package de.caldenia.visualization.layout.potential;

public interface FunctionInterface {
	
	public double value(double[] x_alt, double[] y_alt);
	
	public double xderivative(double[] x_alt, double[] y_alt,  int i);
	
	public double yderivative(double[] x_alt, double[] y_alt,  int i);

}
