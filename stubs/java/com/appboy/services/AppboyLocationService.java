// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): location collection; the stand-in only records the request
// (AppboyStandIn.locationRequested).
package com.appboy.services;

import android.content.Context;

import com.appboy.AppboyStandIn;

public final class AppboyLocationService {
    private AppboyLocationService() {
    }

    public static void requestInitialization(Context context) {
        AppboyStandIn.locationRequested = true;
    }
}
