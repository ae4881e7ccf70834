/*
 * Fills the transparentDialogHelper and errorMessages fields of an existing
 * OnboardingChallengeFragment from two providers. injectMembers() reads each provider and writes
 * the value through a static inject method. These static methods are also called by other
 * injectors, as PasswordRecoveryForgotPasswordFragment's injector does.
 */
package com.calvator.identity.view.recovery.ui;

import com.calvator.auth.view.component.util.TransparentDialogHelper;
import com.calvator.identity.messages.OnboardingErrorMessages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingChallengeFragment_MembersInjector implements MembersInjector<OnboardingChallengeFragment> {
    public final Provider<OnboardingErrorMessages> errorMessagesProvider;
    public final Provider<TransparentDialogHelper> transparentDialogHelperProvider;

    /**
     * Takes the dialog helper provider first and the error messages provider second, the reverse
     * of the field declaration order; create() keeps the same order.
     */
    public OnboardingChallengeFragment_MembersInjector(Provider<TransparentDialogHelper> provider, Provider<OnboardingErrorMessages> provider2) {
        this.transparentDialogHelperProvider = provider;
        this.errorMessagesProvider = provider2;
    }

    public static MembersInjector<OnboardingChallengeFragment> create(Provider<TransparentDialogHelper> provider, Provider<OnboardingErrorMessages> provider2) {
        return new OnboardingChallengeFragment_MembersInjector(provider, provider2);
    }

    public static void injectErrorMessages(OnboardingChallengeFragment onboardingChallengeFragment, OnboardingErrorMessages onboardingErrorMessages) {
        onboardingChallengeFragment.errorMessages = onboardingErrorMessages;
    }

    public static void injectTransparentDialogHelper(OnboardingChallengeFragment onboardingChallengeFragment, TransparentDialogHelper transparentDialogHelper) {
        onboardingChallengeFragment.transparentDialogHelper = transparentDialogHelper;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(OnboardingChallengeFragment onboardingChallengeFragment) {
        // The dialog helper is assigned before the error messages. Each write sets its own field,
        // and a fresh value is fetched from each provider on every injectMembers() call.
        injectTransparentDialogHelper(onboardingChallengeFragment, this.transparentDialogHelperProvider.get());
        injectErrorMessages(onboardingChallengeFragment, this.errorMessagesProvider.get());
    }
}
