/*
 * Supplies CreatePasswordEventsHandler, which wraps the Analytics instance taken from a provider.
 */
package com.calvator.identity.view.password.analytics;

import com.calvator.identity.events.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePasswordEventsHandler_Factory implements Factory<CreatePasswordEventsHandler> {
  public final Provider<Analytics> analyticsProvider;

  public CreatePasswordEventsHandler_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CreatePasswordEventsHandler get() {
    // Asks the provider for Analytics and wraps it in a new handler on every call; handlers share
    // Analytics only if the provider does.
    return newInstance(analyticsProvider.get());
  }

  public static CreatePasswordEventsHandler_Factory create(Provider<Analytics> analyticsProvider) {
    return new CreatePasswordEventsHandler_Factory(analyticsProvider);
  }

  public static CreatePasswordEventsHandler newInstance(Analytics analytics) {
    return new CreatePasswordEventsHandler(analytics);
  }
}
