/*
 * Supplies a fresh OnboardingExperimentalErrors on each get through one shared factory, since the
 * type takes no constructor arguments.
 */
package com.calvator.identity.messages;

import dagger.internal.Factory;

public final class OnboardingExperimentalErrors_Factory implements Factory<OnboardingExperimentalErrors> {
  @Override
  public OnboardingExperimentalErrors get() {
    return newInstance();
  }

  public static OnboardingExperimentalErrors_Factory create() {
    // Every caller gets the same factory object; only the products differ between calls.
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingExperimentalErrors newInstance() {
    return new OnboardingExperimentalErrors();
  }

  /**
   * INSTANCE is created when this holder class is first initialized, on the first create call.
   */
  public static final class InstanceHolder {
    public static final OnboardingExperimentalErrors_Factory INSTANCE = new OnboardingExperimentalErrors_Factory();
  }
}
