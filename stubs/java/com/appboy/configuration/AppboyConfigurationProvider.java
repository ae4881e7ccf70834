// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the configuration handed to notification factories. Written from
// the app's callers.
package com.appboy.configuration;

import android.content.Context;

public class AppboyConfigurationProvider {
    private final Context context;

    public AppboyConfigurationProvider(Context context) {
        this.context = context;
    }
}
