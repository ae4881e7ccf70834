// Stand-in for the Apptimize SDK, which no registry serves: the SDK's log, as the project's MetricTask uses it.
package com.apptimize;

final class ApptimizeLog {
    private ApptimizeLog() {
    }

    static void warn(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }
}
