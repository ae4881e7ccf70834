package app.offers.members;

import dagger.MembersInjector;

/**
 * Each setter writes a field straight into FilterBottomSheet, so that field must stay visible to this
 * package.
 */
public final class OffersMembersInjector implements MembersInjector<FilterBottomSheet> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(FilterBottomSheet instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * No null check: whatever is passed, null included, is stored as is.
     */
    public static void injectPresenter(FilterBottomSheet fragment, FilterPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
