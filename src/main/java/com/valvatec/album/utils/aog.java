package com.valvatec.album.utils;

import java.util.Collections;
import java.util.List;

/**
 * Holds the shared empty list, which is immutable.
 */
final class aog {
	static final List<Object> a = Collections.emptyList();
}
