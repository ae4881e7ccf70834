package app.base;

import k.h.l.rewards.injection.PreDispatchDiscoveryWidget;

/**
 * Despite the name, this binds dagger.android.AndroidInjector to PreDispatchDiscoveryWidget and adds nothing.
 */
public interface LoyaltyFeatureInjector extends dagger.android.AndroidInjector<PreDispatchDiscoveryWidget> {
}
