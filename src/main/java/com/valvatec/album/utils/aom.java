package com.valvatec.album.utils;

public final class aom {
	// Checks a parameter: a null value throws, naming the parameter.
	public static final void b(Object value, String paramName) {
		if (value == null) {
			throw new IllegalArgumentException("Parameter specified as non-null is null: " + paramName);
		}
	}

	// Checks a platform call's result: a null value throws, naming the expression.
	public static final void a(Object value, String expression) {
		if (value == null) {
			throw new IllegalStateException(expression + " must not be null");
		}
	}

	// Equality that takes null on either side.
	public static final boolean a(Object first, Object second) {
		return first == null ? second == null : first.equals(second);
	}
}
