/*
 * Stand-in for the ad SDK, which can't be had here: the SDK's single instance, holding its configuration.
 */
package com.facebook.interl;

public final class ai {
    public final ac a = new ac();

    public static final class b {
        private static final ai instance = new ai();

        public static ai a() {
            return instance;
        }
    }
}
