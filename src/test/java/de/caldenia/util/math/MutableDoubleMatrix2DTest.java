/*
 * Checks addDouble, which the matrix inherits because the test supplies only getDouble and
 * setDouble, here backed by a 2 by 2 array. Adding 1 to 2.5 gives 3.5, and the untouched entry
 * stays 0.
 */
package de.caldenia.util.math;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MutableDoubleMatrix2DTest {

	@Test
	public void addDoubleAddsToTheEntry() {
		final double[][] entries = new double[2][2];
		MutableDoubleMatrix2D matrix = new MutableDoubleMatrix2D() {
			@Override
			public void setDouble(int row, int column, double value) {
				entries[row][column] = value;
			}

			@Override
			public double getDouble(int row, int column) {
				return entries[row][column];
			}
		};
		matrix.setDouble(1, 0, 2.5);
		matrix.addDouble(1, 0, 1);
		assertEquals(3.5, matrix.getDouble(1, 0), 0);
		assertEquals(0, matrix.getDouble(0, 1), 0);
	}
}
