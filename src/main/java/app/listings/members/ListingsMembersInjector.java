package app.listings.members;

import dagger.MembersInjector;

/**
 * Each setter writes a field straight into SortingBottomSheet, so that field must stay visible to
 * this package.
 */
public final class ListingsMembersInjector implements MembersInjector<SortingBottomSheet> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(SortingBottomSheet instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * No null check: whatever is passed, null included, is stored as is.
     */
    public static void injectPresenter(SortingBottomSheet fragment, SortingPresenterContract presenter) {
        fragment.presenter = presenter;
    }
}
