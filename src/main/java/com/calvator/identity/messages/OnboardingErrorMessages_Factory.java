/*
 * Supplies OnboardingErrorMessages to the injection graph from providers of its SpannableHelper
 * and OnboardingErrorsExperimentWrapper.
 */
package com.calvator.identity.messages;

import com.calvator.identity.view.utils.SpannableHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingErrorMessages_Factory implements Factory<OnboardingErrorMessages> {
  public final Provider<SpannableHelper> helperProvider;

  public final Provider<OnboardingErrorsExperimentWrapper> wrapperProvider;

  public OnboardingErrorMessages_Factory(Provider<SpannableHelper> helperProvider,
      Provider<OnboardingErrorsExperimentWrapper> wrapperProvider) {
    this.helperProvider = helperProvider;
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public OnboardingErrorMessages get() {
    // Queries both providers on every call and builds a new OnboardingErrorMessages each time;
    // whether the dependencies are shared depends on the providers passed to create.
    return newInstance(helperProvider.get(), wrapperProvider.get());
  }

  public static OnboardingErrorMessages_Factory create(Provider<SpannableHelper> helperProvider,
      Provider<OnboardingErrorsExperimentWrapper> wrapperProvider) {
    return new OnboardingErrorMessages_Factory(helperProvider, wrapperProvider);
  }

  /**
   * Builds the object directly from ready dependencies, bypassing the providers.
   */
  public static OnboardingErrorMessages newInstance(SpannableHelper helper,
      OnboardingErrorsExperimentWrapper wrapper) {
    return new OnboardingErrorMessages(helper, wrapper);
  }
}
