/*
 * Static array helpers: a test for whether a char array holds a char, by linear search, and a copy
 * of the non-null elements into a given collection.
 */
package com.valvatec.album.utils;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public class ant extends ans {

	// True when the array holds the given char.
	public static final boolean a(char[] receiver$0, char element) {
		Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
		Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
		int length = receiver$0.length;
		int index = 0;

		while(true) {
			if(index >= length) {
				// Not found is marked with -1, so index >= 0 means present. For example, ['a','b']
				// searched for 'b' stops at index 1 and gives true.
				index = -1;
				break;
			}

			if(element == receiver$0[index]) {
				break;
			}

			++index;
		}

		return index >= 0;
	}

	// Adds every non-null element to the destination.
	public static final <C extends Collection<? super T>, T> C a(T[] receiver$0, C destination) {
		Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
		Intrinsics.checkParameterIsNotNull(destination, "destination");
		for (T element : receiver$0) {
			if(element != null) {
				destination.add(element);
			}
		}

		// The destination passed in is itself returned, so calls can be chained.
		return destination;
	}
}
