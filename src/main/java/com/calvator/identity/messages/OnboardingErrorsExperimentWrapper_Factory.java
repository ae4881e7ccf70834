/*
 * Supplies OnboardingErrorsExperimentWrapper from providers of an OnboardingErrorsImpl and an
 * OnboardingExperimentalErrors.
 */
package com.calvator.identity.messages;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingErrorsExperimentWrapper_Factory implements Factory<OnboardingErrorsExperimentWrapper> {
  public final Provider<OnboardingErrorsImpl> implProvider;

  public final Provider<OnboardingExperimentalErrors> errorsProvider;

  public OnboardingErrorsExperimentWrapper_Factory(Provider<OnboardingErrorsImpl> implProvider,
      Provider<OnboardingExperimentalErrors> errorsProvider) {
    this.implProvider = implProvider;
    this.errorsProvider = errorsProvider;
  }

  @Override
  public OnboardingErrorsExperimentWrapper get() {
    // Each call takes one value from each provider, impl first, and returns a new wrapper; nothing
    // is cached here.
    return newInstance(implProvider.get(), errorsProvider.get());
  }

  public static OnboardingErrorsExperimentWrapper_Factory create(
      Provider<OnboardingErrorsImpl> implProvider,
      Provider<OnboardingExperimentalErrors> errorsProvider) {
    return new OnboardingErrorsExperimentWrapper_Factory(implProvider, errorsProvider);
  }

  /**
   * Direct construction path for callers that already hold both parts;
   * DaggerCreatePasswordViewComponent skips this factory and calls the constructor itself.
   */
  public static OnboardingErrorsExperimentWrapper newInstance(OnboardingErrorsImpl impl2,
      OnboardingExperimentalErrors errors) {
    return new OnboardingErrorsExperimentWrapper(impl2, errors);
  }
}
