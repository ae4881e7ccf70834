package featuretoggle

import toggles.Toggle

/**
 * Stands in for the pay SDK's BaseFeatureToggle, the base of app.featuretoggle.firebase.FeatureToggle.
 */
public abstract class BaseFeatureToggle : Toggle
