/*
 * A final, empty class that exposes the static helpers it inherits from ant.
 */
package com.valvatec.album.utils;

public final class anp extends ant {
}
