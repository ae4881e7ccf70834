/*
 * Builds PasswordRecoveryEventsHandler instances around an Analytics value. Each get() resolves
 * the provider anew, and newInstance wraps the result in a new handler, so this factory never
 * shares handlers.
 */
package com.calvator.identity.view.recovery.analytics;

import com.calvator.identity.events.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryEventsHandler_Factory implements Factory<PasswordRecoveryEventsHandler> {
  public final Provider<Analytics> analyticsProvider;

  public PasswordRecoveryEventsHandler_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PasswordRecoveryEventsHandler get() {
    return newInstance(analyticsProvider.get());
  }

  public static PasswordRecoveryEventsHandler_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new PasswordRecoveryEventsHandler_Factory(analyticsProvider);
  }

  /**
   * Takes the Analytics value as given, with no null check here.
   */
  public static PasswordRecoveryEventsHandler newInstance(Analytics analytics) {
    return new PasswordRecoveryEventsHandler(analytics);
  }
}
