package com.valvatec.album.utils;

import java.util.Iterator;

/**
 * An iterator over ints. a() gives the next int without boxing it, next() the same boxed.
 */
public abstract class aoh implements Iterator<Integer> {
	public abstract int a();

	@Override
	public final Integer next() {
		return a();
	}
}
