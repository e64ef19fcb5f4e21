/*
 * Matrix that can be written cell by cell, with a read-modify-write add built on get and set.
 */
package de.caldenia.util.math;

public abstract class MutableDoubleMatrix2D extends DoubleMatrix2D {

	public abstract void setDouble(int row, int column, double value);
	
	public void addDouble(int row, int column, double value) {
		setDouble(row, column, getDouble(row, column) + value);
	}

}
