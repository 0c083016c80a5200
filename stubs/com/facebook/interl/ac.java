/*
 * Stand-in for the ad SDK, which can't be had here: the ad configuration: each placement is served by one plain source.
 */
package com.facebook.interl;

import java.util.ArrayList;

public final class ac {
    /** A source that serves ads. */
    public static final class a {
        public final String a;

        a(String name) {
            this.a = name;
        }
    }

    /** A placement and the sources that serve it, tried in order. */
    public static final class b {
        public final String a;
        public final ArrayList<ac.a> b = new ArrayList<>();

        b(String placementId) {
            this.a = placementId;
        }
    }

    /** Whether the ad network can be reached; a test may turn it off. Offline, no placement has a source. */
    public static boolean online = true;

    public b a(String placementId) {
        b placement = new b(placementId);
        if (online) {
            placement.b.add(new ac.a("plain"));
        }
        return placement;
    }
}
