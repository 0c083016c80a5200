package com.valvatec.album.utils;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public class anx extends anw {
	// Size of a collection, 10 for any other iterable.
	public static final <T> int a(Iterable<? extends T> receiver$0) {
		Intrinsics.checkParameterIsNotNull(receiver$0, "receiver$0");
		// A three-item ArrayList gives 3. A non-collection is never iterated.
		return receiver$0 instanceof Collection ? ((Collection) receiver$0).size() : 10;
	}
}
