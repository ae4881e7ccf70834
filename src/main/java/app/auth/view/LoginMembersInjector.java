package app.auth.view;

import com.calvator.now.app.presentation.screens.login.LoginActivity;
import app.domain.managers.CpsLoginManager;

import dagger.MembersInjector;

/**
 * LoginActivity lives in another package, so sessionStorage and presenter must be public for these
 * writes to compile.
 */
public final class LoginMembersInjector implements MembersInjector<LoginActivity> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(LoginActivity instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectLoginManager(LoginActivity activity, CpsLoginManager loginManager) {
        activity.sessionStorage = loginManager;
    }

    public static void injectPresenter(LoginActivity activity, LoginPresenterContract presenter) {
        activity.presenter = presenter;
    }
}
