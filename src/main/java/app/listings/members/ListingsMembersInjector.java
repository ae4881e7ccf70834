package app.listings.members;

import dagger.MembersInjector;

/**
 * Each setter writes a field straight into ListingsFragment, so that field must stay visible to
 * this package.
 */
public final class ListingsMembersInjector implements MembersInjector<ListingsFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(ListingsFragment instance) {
        throw new UnsupportedOperationException();
    }

    /**
     * No null check: whatever is passed, null included, is stored as is.
     */
    public static void injectPresenter(ListingsFragment fragment, SortingPresenter presenter) {
        fragment.presenter = presenter;
    }
}
