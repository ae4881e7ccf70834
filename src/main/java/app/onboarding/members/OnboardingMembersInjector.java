/*
 * Gives an OnboardingActivity its presenter through one static setter that writes the presenter
 * field directly, with no null check.
 */
package app.onboarding.members;

import com.calvator.now.app.presentation.screens.onboarding.OnboardingActivity;

import dagger.MembersInjector;

public final class OnboardingMembersInjector implements MembersInjector<OnboardingActivity> {

    // Injection goes through the static methods only.
    @Override
    public void injectMembers(OnboardingActivity instance) {
        throw new UnsupportedOperationException();
    }

    public static void injectPresenter(OnboardingActivity activity, OnboardingPresenterContract presenter) {
        // A second call replaces the earlier presenter.
        activity.presenter = presenter;
    }
}
