package app.injection.modules;

import app.bootstrap.config.Environment2;

public final class EnvironmentSwitchMap {
    // Maps each environment's ordinal to its branch in a switch over Environment.
    public static final int[] $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment = new int[Environment2.values().length];

    static {
        // Branch numbers start at 1. The array has one slot per Environment constant, and any
        // constant not set here keeps 0.
        $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment[Environment2.PRODUCTION.ordinal()] = 1;
        $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment[Environment2.STAGING.ordinal()] = 2;
        $SwitchMap$com$superapp$platform$core$bootstrap$config$Environment[Environment2.OVERRIDE.ordinal()] = 3;
    }
}
