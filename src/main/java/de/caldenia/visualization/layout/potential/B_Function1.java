/*
 * Potential that pulls each of the first n nodes toward the point (drawingSize, drawingSize2).
 * Each node adds its squared distance to that point divided by param1².
 */
package de.caldenia.visualization.layout.potential;

public class B_Function1 implements FunctionInterface {
	
	private int n;
	private double param1;
	private double drawingSize;
	private double drawingSize2;

	public B_Function1(double param1, double drawingSize, double drawingSize2, int n) {
		this.n = n;
		this.param1 = param1;
		this.drawingSize = drawingSize;
		this.drawingSize2 = drawingSize2;
	}
	
	
	/* (non-Javadoc)
	 * @see de.caldenia.visualization.layout.potential.FunctionInterface#value(double[], double[])
	 */
	@Override
	public double value(double[] x_alt, double[] y_alt) {
		double value = 0;
		for (int i = 0; i < n; i++) {
			value +=  ((x_alt[i] - drawingSize)*(x_alt[i] - drawingSize) + (y_alt[i] - drawingSize2)*(y_alt[i] - drawingSize2))/(param1*param1);
		}
		return value;
	}
	
	
	/* (non-Javadoc)
	 * @see de.caldenia.visualization.layout.potential.FunctionInterface#xderivative(double[], double[], int)
	 */
	@Override
	public double xderivative(double[] x_alt, double[] y_alt, int i) {
		// Depends only on node i's own coordinate. Example: x = 10, drawingSize = 4, param1 = 2
		// gives 2*6/4 = 3.
		return 2*(x_alt[i] - drawingSize)/(param1*param1);
	}
	
	
	/* (non-Javadoc)
	 * @see de.caldenia.visualization.layout.potential.FunctionInterface#yderivative(double[], double[], int)
	 */
	@Override
	public double yderivative(double[] x_alt, double[] y_alt, int i) {
		// For y = 1, drawingSize2 = 3 and param1 = 1, the result is 2·(-2) = -4.
		return 2*(y_alt[i] - drawingSize2)/(param1*param1);
	}
}
