/*
 * Hands an auth-state store, a configuration and a presenter to a CalvatorLoginActivity through
 * three static setters. Each setter is one plain field assignment with no null check, so their
 * call order does not change the result.
 */
package app.auth.view;

import com.calvator.now.app.presentation.screens.login.CalvatorLoginActivity;
import com.calvator.sdk.auth.AuthStateStorage;
import com.calvator.sdk.auth.Configuration;

import dagger.MembersInjector;

public final class SdkLoginMembersInjector implements MembersInjector<CalvatorLoginActivity> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(CalvatorLoginActivity instance) {
        // A caller that goes through the interface gets this exception, not a filled-in activity.
        throw new UnsupportedOperationException();
    }

    public static void injectAuthStateStorage(CalvatorLoginActivity activity, AuthStateStorage authStateStorage) {
        activity.authStateStorage = authStateStorage;
    }

    public static void injectConfiguration(CalvatorLoginActivity activity, Configuration configuration) {
        activity.configuration = configuration;
    }

    public static void injectPresenter(CalvatorLoginActivity activity, CalvatorLoginPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
