/*
 * Converts display text back to a double for the calculator's arithmetic.
 */
package com.valvatec.album.utils;

public final class NumberParser {
    /**
     * Reads a shown number back: grouping commas are dropped, and "NaN" gives NaN.
     */
    public static double parse(String value) {
        return Double.parseDouble(value.replace(",", ""));
    }
}
