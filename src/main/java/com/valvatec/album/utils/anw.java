/*
 * Turns a list with zero or one element into a compact read-only list.
 */
package com.valvatec.album.utils;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class anw extends anv {
	// Empty and single-element lists are replaced by immutable ones.
	public static final <T> List<T> a(List<? extends T> receiver$0) {
		Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
		switch(receiver$0.size()) {
			case 0:
				return (List) EmptyList.INSTANCE;
			case 1:
				// anu inherits anv's a(T), so this builds a singleton list of the only element.
				return anu.a(receiver$0.get(0));
			default:
				// A list of two or more is returned as the same object, uncopied.
				return (List<T>) receiver$0;
		}
	}

}
