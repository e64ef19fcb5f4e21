/*
 * Checked exception for linear-algebra failures, carrying a message and optionally the underlying
 * cause.
 */
package de.caldenia.util.math;

public class LinearAlgebraException extends Exception {

	private static final long serialVersionUID = 6669159697536507761L;

	public LinearAlgebraException(String message) {
		super(message);
	}
	
	public LinearAlgebraException(String message, Throwable cause) {
		super(message, cause);
	}

}
