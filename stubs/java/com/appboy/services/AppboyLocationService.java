// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): location collection; the stand-in only records the request
// (AppboyStandIn.locationRequested).
package com.appboy.services;

import android.content.Context;

public final class AppboyLocationService {
    private static volatile boolean requested;

    private AppboyLocationService() {
    }

    public static void requestInitialization(Context context) {
        requested = true;
    }

    /** For AppboyStandIn. */
    public static boolean wasRequested() {
        return requested;
    }

    /** For AppboyStandIn. */
    public static void forget() {
        requested = false;
    }
}
