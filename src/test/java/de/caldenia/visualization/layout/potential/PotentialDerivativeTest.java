/*
 * Checks three potential functions on the path graph 0-1-2. For every node, xderivative and
 * yderivative must match a forward difference of value with step 1e-6, within 1e-4. Only one
 * coordinate of one node is moved at a time; the arrays are cloned so the base point stays fixed.
 */
package de.caldenia.visualization.layout.potential;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PotentialDerivativeTest {

	@Test
	public void derivativesAgreeWithNumericDerivativesOfValue() {
		boolean[][] adjacent = { { false, true, false }, { true, false, true }, { false, true, false } };
		FunctionInterface[] functions = { new A_Function1(2, adjacent, 3), new B_Function1(2, 4, 5, 3),
				new NA_Function1(2, adjacent, 3) };
		double[] x = { 0, 3, 7 };
		double[] y = { 1, -2, 4 };
		double h = 1e-6;
		for (FunctionInterface f : functions) {
			for (int i = 0; i < 3; i++) {
				double[] xh = x.clone();
				xh[i] += h;
				double[] yh = y.clone();
				yh[i] += h;
				assertEquals(f.getClass().getSimpleName(), (f.value(xh, y) - f.value(x, y)) / h,
						f.xderivative(x, y, i), 1e-4);
				assertEquals(f.getClass().getSimpleName(), (f.value(x, yh) - f.value(x, y)) / h,
						f.yderivative(x, y, i), 1e-4);
			}
		}
	}
}
