package featuretoggle

import toggles.Toggle

/**
 * The pay SDK's BaseFeatureToggle, the base of app.featuretoggle.firebase.FeatureToggle.
 */
public abstract class BaseFeatureToggle : Toggle
