/*
 * Edge term of a layout potential over the first n nodes. Each adjacent pair i<j contributes p²/d
 * + d/p², where d is their squared distance and p is param1. Only the upper triangle
 * adjazenz[i][j] with i<j is read. The partial derivatives sum the same pairs.
 */
package de.caldenia.visualization.layout.potential;

public class A_Function1 implements FunctionInterface {

	private boolean[][] adjazenz;
	private double param1;
	private int n;
	
	public A_Function1(double param1, boolean[][] adjazenz, int n) {
		this.adjazenz = adjazenz;
		this.param1 = param1;
		this.n = n;
	}
	
	@Override
	public double value(double[] x_alt, double[] y_alt) {
		double value = 0;
		for (int i = 0; i < n; i++) {
			for (int j = i + 1; j < n; j++) {
				if (this.adjazenz[i][j]) {
					double abstand = (x_alt[i] - x_alt[j])*(x_alt[i] - x_alt[j]) + (y_alt[i] - y_alt[j])*(y_alt[i] - y_alt[j]);
					// The term is smallest when d equals p², meaning the distance is param1. For
					// example, p = 2 and d = 4 give 1 + 1 = 2. Coincident adjacent nodes give d =
					// 0 and an infinite term.
					value += (param1*param1/abstand + abstand/(param1*param1)); 
				}
			}
		}
		return value;
	}
	
	@Override
	public double xderivative(double[] x_alt, double[] y_alt, int i) {
		double derivative = 0;
		// Split at i so that every pair is looked up as adjazenz[smaller][larger]. With p = 2, dx
		// = 2 and dy = 0, d = 4 and the pair contributes -1 + 1 = 0.
		for (int j = 0; j < i; j++) {
			if (this.adjazenz[j][i]) {
				double abstand = (x_alt[j] - x_alt[i])*(x_alt[j] - x_alt[i]) + (y_alt[j] - y_alt[i])*(y_alt[j] - y_alt[i]);
				derivative += param1*param1/(abstand*abstand)*(2*(x_alt[j] - x_alt[i])) + (-2*(x_alt[j] - x_alt[i])/(param1*param1));
			}
		}
		for (int j = i + 1; j < n; j++) {
			if (this.adjazenz[i][j]) {
				double abstand = (x_alt[i] - x_alt[j])*(x_alt[i] - x_alt[j]) + (y_alt[i] - y_alt[j])*(y_alt[i] - y_alt[j]);
				derivative += param1*param1/(abstand*abstand)*(-2*(x_alt[i] - x_alt[j])) + (2*(x_alt[i] - x_alt[j])/(param1*param1));
			}
		}
		return derivative;
	}

	@Override
	public double yderivative(double[] x_alt, double[] y_alt, int i) {
		double derivative = 0;
		for (int j = 0; j < i; j++) {
			if (adjazenz[j][i]) {
				double abstand = (x_alt[j] - x_alt[i])*(x_alt[j] - x_alt[i]) + (y_alt[j] - y_alt[i])*(y_alt[j] - y_alt[i]);
				derivative += param1*param1/(abstand*abstand)*(2*(y_alt[j] - y_alt[i])) + (-2*(y_alt[j] - y_alt[i])/(param1*param1));
			}
		}
		for (int j = i + 1; j < n; j++) {
			if (adjazenz[i][j]) {
				double abstand = (x_alt[i] - x_alt[j])*(x_alt[i] - x_alt[j]) + (y_alt[i] - y_alt[j])*(y_alt[i] - y_alt[j]);
				derivative += param1*param1/(abstand*abstand)*(-2*(y_alt[i] - y_alt[j])) + (2*(y_alt[i] - y_alt[j])/(param1*param1));
			}
		}
		return derivative;
	}

}
