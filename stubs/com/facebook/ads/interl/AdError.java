/*
 * Stand-in for the ad SDK, which can't be had here: the error a load listener receives.
 */
package com.facebook.ads.interl;

public final class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
