/*
 * Repulsive term over the first n nodes. Each non-adjacent pair i<j adds p²/d, where d is the
 * squared distance and p is param1, so the term grows as such nodes approach each other. Only the
 * upper triangle of adjazenz is read; adjacent pairs contribute nothing.
 */
package de.caldenia.visualization.layout.potential;

public class NA_Function1 implements FunctionInterface {
	
	private boolean[][] adjazenz;
	private double param1;
	private int n;
	
	public NA_Function1(double param1, boolean[][] adjazenz, int n) {
		this.adjazenz = adjazenz;
		this.param1 = param1;
		this.n = n;
	}
	
	
	/* (non-Javadoc)
	 * @see de.caldenia.visualization.layout.potential.FunctionInterface#value(double[], double[])
	 */
	@Override
	public double value(double[] x_alt, double[] y_alt) {
		double value = 0;
		for (int i = 0; i < n; i++) {
			for (int j = i + 1; j < n; j++) {
				if (!adjazenz[i][j]) {
					double abstand = (x_alt[i] - x_alt[j])*(x_alt[i] - x_alt[j]) + (y_alt[i] - y_alt[j])*(y_alt[i] - y_alt[j]);
					// With p = 2, nodes at distance 2 (d = 4) contribute 1. Coincident nodes make
					// d = 0 and the sum infinite.
					value +=  param1*param1/abstand;
				}
			}
		}
		return value;
	}
	
	
	/* (non-Javadoc)
	 * @see de.caldenia.visualization.layout.potential.FunctionInterface#xderivative(double[], double[], int)
	 */
	@Override
	public double xderivative(double[] x_alt, double[] y_alt, int i) {
		double derivative =  0;
		// Pairs with j<i are looked up as adjazenz[j][i], so the lower triangle is never
		// consulted.
		for (int j = 0; j < i; j++) {
			if (!adjazenz[j][i]) {
				double abstand = (x_alt[j] - x_alt[i])*(x_alt[j] - x_alt[i]) + (y_alt[j] - y_alt[i])*(y_alt[j] - y_alt[i]);
				derivative +=  param1*param1/(abstand*abstand)*(2*(x_alt[j] - x_alt[i]));
			}
		}
		for (int j = i + 1; j < n; j++) {
			if (!adjazenz[i][j]) {
				double abstand = (x_alt[i] - x_alt[j])*(x_alt[i] - x_alt[j]) + (y_alt[i] - y_alt[j])*(y_alt[i] - y_alt[j]);
				// With p = 2, x_i - x_j = 2 and equal y, the term is 4/16·(-4) = -1, so stepping
				// against the gradient increases x_i, pushing node i away from j.
				derivative +=  param1*param1/(abstand*abstand)*(-2*(x_alt[i] - x_alt[j]));
			}
		}
		return derivative;
	}
	
	
	/* (non-Javadoc)
	 * @see de.caldenia.visualization.layout.potential.FunctionInterface#yderivative(double[], double[], int)
	 */
	@Override
	public double yderivative(double[] x_alt, double[] y_alt, int i) {
		double derivative =  0;
		for (int j = 0; j < i; j++) {
			if (!adjazenz[j][i]) {
				double abstand = (x_alt[j] - x_alt[i])*(x_alt[j] - x_alt[i]) + (y_alt[j] - y_alt[i])*(y_alt[j] - y_alt[i]);
				derivative +=  param1*param1/(abstand*abstand)*(2*(y_alt[j] - y_alt[i]));
			}
		}
		for (int j = i + 1; j < n; j++) {
			if (!adjazenz[i][j]) {
				double abstand = (x_alt[i] - x_alt[j])*(x_alt[i] - x_alt[j]) + (y_alt[i] - y_alt[j])*(y_alt[i] - y_alt[j]);
				// Mirrors the x case with y differences; each pair's d still uses both
				// coordinates.
				derivative +=  param1*param1/(abstand*abstand)*(-2*(y_alt[i] - y_alt[j]));
			}
		}
		return derivative;
	}

}
