package de.caldenia.util.math;

/**
 * A two-dimensional matrix of doubles that can be read.
 */
public abstract class DoubleMatrix2D {

	public abstract double getDouble(int row, int column);

}
