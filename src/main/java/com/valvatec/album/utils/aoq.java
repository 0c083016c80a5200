package com.valvatec.album.utils;

import java.util.NoSuchElementException;

public final class aoq {
	// The range 0 to count - 1, in order. Its iterators are aoh, so callers can take plain ints.
	public static final Iterable<Integer> a(final int count) {
		return () -> new aoh() {
			private int next = 0;

			@Override
			public boolean hasNext() {
				return next < count;
			}

			@Override
			public int a() {
				if (next >= count) {
					throw new NoSuchElementException();
				}
				return next++;
			}
		};
	}
}
