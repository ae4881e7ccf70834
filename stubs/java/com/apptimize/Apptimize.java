// Stand-in for the Apptimize SDK, which no registry serves: set-up, user attributes and ids, and tracked events are kept
// in memory (ApptimizeStandIn reads them back). The stand-in runs no experiments: getTestInfo is empty
// and every ApptimizeVar answers its default. Listeners are called once setup has run, on the calling
// thread. The project's own MetricTask and TestRunListenerTask use callGuard, logTag and
// metricsTracker. Written from the app's callers.
package com.apptimize;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Apptimize {
    public interface OnApptimizeInitializedListener {
        void onApptimizeInitialized();
    }

    public interface OnExperimentsProcessedListener {
        void onExperimentsProcessed();
    }

    /** Told of each test the user takes part in. */
    public interface OnTestRunListener {
        void onApptimizeTestRun(ApptimizeTestInfo testInfo);
    }

    static volatile CallGuard callGuard;
    static final String logTag = "Apptimize";
    static volatile MetricsTracker metricsTracker;

    private static final Object LOCK = new Object();
    private static volatile boolean setUp;
    private static volatile String appKey;
    private static volatile ApptimizeOptions options;
    private static volatile OnApptimizeInitializedListener initializedListener;
    private static final List<OnExperimentsProcessedListener> processedListeners = new CopyOnWriteArrayList<>();
    static final Map<String, Object> userAttributes = Collections.synchronizedMap(new LinkedHashMap<String, Object>());
    static final List<String> trackedEvents = new CopyOnWriteArrayList<>();
    static final Map<String, Double> metrics = Collections.synchronizedMap(new LinkedHashMap<String, Double>());
    static volatile String customerUserId;
    static volatile String pilotTargetingId;

    private Apptimize() {
    }

    /** Runs set-up at once (there are no experiments to fetch), then calls the listeners. */
    public static void setup(Context context, String appKey, ApptimizeOptions options) {
        Apptimize.appKey = appKey;
        Apptimize.options = options;
        metricsTracker = (name, value) -> metrics.put(name, value);
        setUp = true;
        OnApptimizeInitializedListener listener = initializedListener;
        if (listener != null) listener.onApptimizeInitialized();
        for (OnExperimentsProcessedListener l : processedListeners) l.onExperimentsProcessed();
    }

    /** Called at once when setup has already run. */
    public static void setOnApptimizeInitializedListener(OnApptimizeInitializedListener listener) {
        initializedListener = listener;
        if (setUp && listener != null) listener.onApptimizeInitialized();
    }

    /** Called at once when setup has already run (the experiments were processed then). */
    public static void addOnExperimentsProcessedListener(OnExperimentsProcessedListener listener) {
        if (listener == null) return;
        processedListeners.add(listener);
        if (setUp) listener.onExperimentsProcessed();
    }

    /** The tests the user is enrolled in, by test name: none in the stand-in. */
    public static Map<String, ApptimizeTestInfo> getTestInfo() {
        return new LinkedHashMap<>();
    }

    public static void setUserAttribute(String name, String value) {
        putAttribute(name, value);
    }

    public static void setUserAttribute(String name, int value) {
        putAttribute(name, value);
    }

    public static void setUserAttribute(String name, double value) {
        putAttribute(name, value);
    }

    public static void setUserAttribute(String name, boolean value) {
        putAttribute(name, value);
    }

    public static void setCustomerUserId(String id) {
        customerUserId = id;
    }

    public static void setPilotTargetingId(String id) {
        pilotTargetingId = id;
    }

    public static void track(String eventName) {
        if (eventName != null) trackedEvents.add(eventName);
    }

    /** Forgets the user: attributes, customer and pilot ids. */
    public static void reset() {
        userAttributes.clear();
        customerUserId = null;
        pilotTargetingId = null;
    }

    static boolean isSetUp() {
        return setUp;
    }

    static void forgetAll() {
        synchronized (LOCK) {
            setUp = false;
            appKey = null;
            options = null;
            initializedListener = null;
            processedListeners.clear();
            trackedEvents.clear();
            metrics.clear();
            metricsTracker = null;
            callGuard = null;
        }
        reset();
    }

    private static void putAttribute(String name, Object value) {
        if (name != null) userAttributes.put(name, value);
    }
}
