/*
 * Holds a table that turns Environment constants into fixed case numbers. It is filled once in the
 * static initializer.
 */
package app.injection.modules;

import app.bootstrap.config.Environment;

public final class EnvironmentSwitchMap {
    // Maps each environment's ordinal to its branch in a switch over Environment.
    public static final int[] $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment = new int[Environment.values().length];

    static {
        // Indexing by ordinal keeps the case numbers fixed if the constants are reordered; for
        // example, STAGING always yields 2. Any constant not assigned here keeps the default 0.
        $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment[Environment.PRODUCTION.ordinal()] = 1;
        $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment[Environment.STAGING.ordinal()] = 2;
        $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment[Environment.OVERRIDE.ordinal()] = 3;
    }
}
