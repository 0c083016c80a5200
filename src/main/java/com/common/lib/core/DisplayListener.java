/*
 * Calculator pushes every new display string, comma-grouped or "NaN", through setDisplayText.
 */
package com.common.lib.core;

/**
 * Shows the number that the calculator holds.
 */
public interface DisplayListener {
    void setDisplayText(String newValue);
}
