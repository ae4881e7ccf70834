package app.base;

import app.loyalty.recommendations.OfferRecommendationsFragment;

/**
 * Despite the name, this binds l.c.a to OfferRecommendationsFragment and adds nothing.
 */
public interface LoyaltyAddonInjector extends l.c.a<OfferRecommendationsFragment> {
}
