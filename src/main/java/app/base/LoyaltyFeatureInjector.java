package app.base;

import k.h.l.rewards.injection.PreDispatchDiscoveryWidget;

/**
 * Despite the name, this binds l.c.a to PreDispatchDiscoveryWidget and adds nothing.
 */
public interface LoyaltyFeatureInjector extends l.c.a<PreDispatchDiscoveryWidget> {
}
