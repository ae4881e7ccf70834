/*
 * Runs one metric event as a task. It checks a shared call guard first, then two preconditions,
 * and only when both hold does it hand the event's name and value to the shared metrics tracker.
 * Warning texts come from a static three-entry message table built once during class
 * initialization, and run reads that table by index.
 */
package com.apptimize;

public class MetricTask extends BaseTask {
    /**
     * Set at construction; run reads its metricName and value fields.
     */
    public final MetricEvent event;

    public MetricTask(MetricEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        // The guard check comes first, so a skipped call produces neither a warning nor tracking;
        // a null guard never skips.
        if (Apptimize.callGuard != null && Apptimize.callGuard.shouldSkip(ApptimizeOptions.LogLevel.VERBOSE, Apptimize.logTag, messages[0])) return;

        // Without a tracker there is nowhere to send the metric, so it warns with the second
        // message and drops the event.
        if (Apptimize.metricsTracker == null) {
            ApptimizeLog.warn(Apptimize.logTag, messages[1]);
            return;
        }

        // A null name is rejected before tracking, while the value is passed through without any
        // check.
        if (event.metricName == null) {
            ApptimizeLog.warn(Apptimize.logTag, messages[2]);
            return;
        }

        Apptimize.metricsTracker.trackMetric(event.metricName, event.value);
    }

    /**
     * Holds three entries: index 0 is used by the guard check, and 1 and 2 by the two warnings in
     * run.
     */
    public static final String[] messages;

    // Decodes the message table when the class is loaded.
    static {
        String[] table = new String[3];
        String encoded = "";
        int stage = -1;
        int slot = 0;
        // Each pass of the outer loop converts one string and stores it. Stage and slot advance
        // from -1/0 to 0/1 to 1/2, and messages is assigned only once slot 2 is filled.
        outer:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length;
            int remaining = length = chars.length;
            int position = 0;
            int decoding;
            if (remaining <= 1) {
                decoding = 1;
            } else {
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int next = position;
                    while (true) {
                        char current = chars[position];
                        int keyIndex = next % 5;
                        // Each character is XORed with one of five constants chosen by its index
                        // modulo 5, so the key pattern repeats every five characters.
                        chars[position] = (char) (current ^ (keyIndex != 0 ? keyIndex != 1 ? keyIndex != 2 ? keyIndex != 3 ? 16 : 6 : 58 : 97 : 26));
                        next++;
                        if (length != 0) {
                            break;
                        }
                        position = length;
                    }
                    position = next;
                    decoding = 0;
                    continue;
                }
                if (length <= position) {
                    String decoded = new String(chars).intern();
                    if (stage != 0) {
                        if (stage == 1) {
                            table[slot] = decoded;
                            messages = table;
                            break outer;
                        }
                        table[slot] = decoded;
                        encoded = "";
                        stage = 0;
                        slot = 1;
                    } else {
                        table[slot] = decoded;
                        encoded = "";
                        stage = 1;
                        slot = 2;
                    }
                    break;
                }
                decoding = 1;
            }
        }
    }
}
