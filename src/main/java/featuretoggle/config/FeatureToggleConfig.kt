package featuretoggle.config

/**
 * The pay SDK's FeatureToggleConfig (the source of toggle values; FirebaseToggleModule is the
 * implementation). No caller reads a member of it.
 */
public interface FeatureToggleConfig
