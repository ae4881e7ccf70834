package app.loyalty.core.recommendations;

public final class OfferRecommendationsFragmentMembersInjector implements l.b<OfferRecommendationsFragment> {
  public static void injectPresenter(OfferRecommendationsFragment instance,
      OfferRecommendationsPresenter presenter) {
    // This is a plain field write with no null check, so a later call replaces the earlier
    // presenter.
    instance.presenter = presenter;
  }
}
