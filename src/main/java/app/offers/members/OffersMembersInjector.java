package app.offers.members;

import dagger.MembersInjector;

/**
 * Each setter writes a field straight into OffersFragment, so that field must stay visible to this
 * package.
 */
public final class OffersMembersInjector implements MembersInjector<OffersFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OffersFragment instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * No null check: whatever is passed, null included, is stored as is.
     */
    public static void injectPresenter(OffersFragment fragment, FilterPresenter presenter) {
        fragment.presenter = presenter;
    }
}
