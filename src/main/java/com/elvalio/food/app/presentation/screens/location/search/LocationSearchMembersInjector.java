/*
 * Gives a LocationSearchFragment its LocationSearchPresenter through one static setter. The
 * injector sits in a different package from the fragment, so the presenter field must be public
 * for this write to compile.
 */
package com.elvalio.food.app.presentation.screens.location.search;

import app.cart.members.LocationSearchFragment;
import com.calvator.now.app.presentation.screens.location.locationsearch.LocationSearchPresenter;
import dagger.MembersInjector;

public final class LocationSearchMembersInjector implements MembersInjector<LocationSearchFragment> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(LocationSearchFragment instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectPresenter(LocationSearchFragment fragment, LocationSearchPresenter presenter) {
        // This is a plain assignment, so a later call replaces the presenter.
        fragment.presenter = presenter;
    }
}
