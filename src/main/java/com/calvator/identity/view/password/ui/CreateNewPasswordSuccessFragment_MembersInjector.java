/*
 * Fills CreateNewPasswordSuccessFragment's analytics field from a single provider. injectMembers
 * asks the provider once per call and writes the result through injectAnalytics, which other code
 * can also call directly.
 */
package com.calvator.identity.view.password.ui;

import com.calvator.identity.events.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateNewPasswordSuccessFragment_MembersInjector implements MembersInjector<CreateNewPasswordSuccessFragment> {
  public final Provider<Analytics> analyticsProvider;

  public CreateNewPasswordSuccessFragment_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<CreateNewPasswordSuccessFragment> create(
      Provider<Analytics> analyticsProvider) {
    return new CreateNewPasswordSuccessFragment_MembersInjector(analyticsProvider);
  }

  @Override
  public void injectMembers(CreateNewPasswordSuccessFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Assigns the field as given, with no null check.
   */
  public static void injectAnalytics(CreateNewPasswordSuccessFragment instance,
      Analytics analytics) {
    instance.analytics = analytics;
  }
}
