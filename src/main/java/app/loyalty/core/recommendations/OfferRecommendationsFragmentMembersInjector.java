/*
 * Sets the presenter field of an OfferRecommendationsFragment to the given presenter as one static
 * assignment, with no checks.
 */
package app.loyalty.core.recommendations;

import app.loyalty.recommendations.OfferRecommendationsFragment;
import app.loyalty.recommendations.OfferRecommendationsPresenter;

public final class OfferRecommendationsFragmentMembersInjector {
  public static void injectPresenter(OfferRecommendationsFragment instance,
      OfferRecommendationsPresenter presenter) {
    instance.presenter = presenter;
  }
}
