package app.base;

import app.loyalty.recommendations.OfferRecommendationsFragment;

/**
 * Despite the name, this binds dagger.android.AndroidInjector to OfferRecommendationsFragment and adds nothing.
 */
public interface LoyaltyAddonInjector extends dagger.android.AndroidInjector<OfferRecommendationsFragment> {
}
