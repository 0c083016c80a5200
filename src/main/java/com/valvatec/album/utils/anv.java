/*
 * Wraps one element, null included, in an immutable one-element list from
 * Collections.singletonList.
 */
package com.valvatec.album.utils;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class anv {
	public static final <T> List<T> a(T element) {
		List list = Collections.singletonList(element);
		Intrinsics.checkExpressionValueIsNotNull(list, "java.util.Collections.singletonList(element)");
		return list;
	}
}
