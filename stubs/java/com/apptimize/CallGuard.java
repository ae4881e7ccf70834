// Stand-in for the Apptimize SDK, which no registry serves: the optional check the project's MetricTask asks before it logs
// (Apptimize.callGuard; none is set by the stand-in).
package com.apptimize;

public interface CallGuard {
    boolean shouldSkip(ApptimizeOptions.LogLevel level, String tag, String message);
}
