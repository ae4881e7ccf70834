// Stand-in for the Apptimize SDK, which no registry serves: what a test or a run reads back from the in-memory SDK. Not
// part of the SDK.
package com.apptimize;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ApptimizeStandIn {
    private ApptimizeStandIn() {
    }

    public static boolean isSetUp() {
        return Apptimize.isSetUp();
    }

    public static Map<String, Object> userAttributes() {
        synchronized (Apptimize.userAttributes) {
            return new LinkedHashMap<>(Apptimize.userAttributes);
        }
    }

    public static String customerUserId() {
        return Apptimize.customerUserId;
    }

    public static String pilotTargetingId() {
        return Apptimize.pilotTargetingId;
    }

    public static List<String> trackedEvents() {
        return new ArrayList<>(Apptimize.trackedEvents);
    }

    /** Forgets set-up, listeners, attributes, ids and events. */
    public static void reset() {
        Apptimize.forgetAll();
    }
}
