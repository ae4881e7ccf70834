/*
 * Supplies OnboardingErrorsImpl, which needs no dependencies, through one stateless factory
 * instance.
 */
package com.calvator.identity.messages;

import dagger.internal.Factory;

public final class OnboardingErrorsImpl_Factory implements Factory<OnboardingErrorsImpl> {
  @Override
  public OnboardingErrorsImpl get() {
    return newInstance();
  }

  public static OnboardingErrorsImpl_Factory create() {
    // Returns the one shared factory rather than a new one, since it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingErrorsImpl newInstance() {
    return new OnboardingErrorsImpl();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    public static final OnboardingErrorsImpl_Factory INSTANCE = new OnboardingErrorsImpl_Factory();
  }
}
