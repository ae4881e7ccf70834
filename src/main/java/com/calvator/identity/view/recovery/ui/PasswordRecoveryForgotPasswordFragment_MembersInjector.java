/*
 * Injects three fields into a PasswordRecoveryForgotPasswordFragment. The dialog helper and the
 * error messages go through OnboardingChallengeFragment_MembersInjector's static setters, which
 * accept this fragment as their parameter type. The view model is set by injectViewModel().
 * Providers are read in constructor order on every injectMembers() call.
 */
package com.calvator.identity.view.recovery.ui;

import com.calvator.auth.view.component.util.TransparentDialogHelper;
import com.calvator.identity.messages.OnboardingErrorMessages;
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryForgotPasswordFragment_MembersInjector implements MembersInjector<PasswordRecoveryForgotPasswordFragment> {
    public final Provider<OnboardingErrorMessages> errorMessagesProvider;
    public final Provider<TransparentDialogHelper> transparentDialogHelperProvider;
    public final Provider<PasswordRecoveryViewModel> viewModelProvider;

    /**
     * Provider order is dialog helper, error messages, view model, and create() takes them in that
     * same order. Swapping any two would not compile, because their types differ.
     */
    public PasswordRecoveryForgotPasswordFragment_MembersInjector(Provider<TransparentDialogHelper> provider, Provider<OnboardingErrorMessages> provider2, Provider<PasswordRecoveryViewModel> provider3) {
        this.transparentDialogHelperProvider = provider;
        this.errorMessagesProvider = provider2;
        this.viewModelProvider = provider3;
    }

    public static MembersInjector<PasswordRecoveryForgotPasswordFragment> create(Provider<TransparentDialogHelper> provider, Provider<OnboardingErrorMessages> provider2, Provider<PasswordRecoveryViewModel> provider3) {
        return new PasswordRecoveryForgotPasswordFragment_MembersInjector(provider, provider2, provider3);
    }

    public static void injectViewModel(PasswordRecoveryForgotPasswordFragment passwordRecoveryForgotPasswordFragment, PasswordRecoveryViewModel passwordRecoveryViewModel) {
        passwordRecoveryForgotPasswordFragment.viewModel = passwordRecoveryViewModel;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PasswordRecoveryForgotPasswordFragment passwordRecoveryForgotPasswordFragment) {
        OnboardingChallengeFragment_MembersInjector.injectTransparentDialogHelper(passwordRecoveryForgotPasswordFragment, this.transparentDialogHelperProvider.get());
        OnboardingChallengeFragment_MembersInjector.injectErrorMessages(passwordRecoveryForgotPasswordFragment, this.errorMessagesProvider.get());
        // The view model is assigned last, after the two inherited fields, so a failing provider
        // for either of those leaves the view model field untouched.
        injectViewModel(passwordRecoveryForgotPasswordFragment, this.viewModelProvider.get());
    }
}
