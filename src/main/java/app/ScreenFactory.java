/*
 * Dagger factory for AnalyticsProvider that keeps four providers and reads each one only when
 * get() is called. Every call constructs a new AnalyticsProvider from the current values of a
 * TrackerGroup, a NameProvider, an AppContext and a PaymentConfig. The create method is a plain
 * static wrapper around the constructor, so both paths yield identical factories.
 */
package app;

import app.payments.events.AppContext;
import app.payments.events.NameProvider;
import app.payments.events.PaymentConfig;
import app.analytics.adjust.TrackerGroup;

public final class ScreenFactory implements dagger.internal.Factory<AnalyticsProvider> {
  public final javax.inject.Provider<TrackerGroup> contextProvider;

  public final javax.inject.Provider<NameProvider> repositoryProvider;

  public final javax.inject.Provider<AppContext> dataSourceProvider;

  public final javax.inject.Provider<PaymentConfig> helperProvider;

  public ScreenFactory(
      javax.inject.Provider<TrackerGroup> contextProvider,
      javax.inject.Provider<NameProvider> repositoryProvider,
      javax.inject.Provider<AppContext> dataSourceProvider,
      javax.inject.Provider<PaymentConfig> helperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.helperProvider = helperProvider;
  }

  public static ScreenFactory create(
      javax.inject.Provider<TrackerGroup> contextProvider,
      javax.inject.Provider<NameProvider> repositoryProvider,
      javax.inject.Provider<AppContext> dataSourceProvider,
      javax.inject.Provider<PaymentConfig> helperProvider) {
    // The parameters are passed through unchanged and in the same order, so callers must supply
    // providers in the order TrackerGroup, NameProvider, AppContext, PaymentConfig.
    return new ScreenFactory(contextProvider, repositoryProvider, dataSourceProvider, helperProvider);
  }

  @Override
  public AnalyticsProvider get() {
    // The four providers are resolved left to right in this exact sequence, which is also the
    // AnalyticsProvider constructor's parameter order.
    return new AnalyticsProvider(
        contextProvider.get(),
        repositoryProvider.get(),
        dataSourceProvider.get(),
        helperProvider.get());
  }
}
