// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the SDK's log level.
package com.appboy.support;

public final class AppboyLogger {
    private static volatile int logLevel = android.util.Log.INFO;

    private AppboyLogger() {
    }

    /** The lowest android.util.Log priority the SDK would print; Integer.MAX_VALUE prints nothing. */
    public static void setLogLevel(int level) {
        logLevel = level;
    }
}
