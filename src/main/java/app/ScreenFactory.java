package app;

import app.payments.events.AppContext;
import app.payments.events.NameProvider;
import app.payments.events.PaymentConfig;
import app.analytics.adjust.TrackerGroup;

public final class ScreenFactory implements l.d.d<AnalyticsProvider> {
  public final p.a.a<TrackerGroup> contextProvider;

  public final p.a.a<NameProvider> repositoryProvider;

  public final p.a.a<AppContext> dataSourceProvider;

  public final p.a.a<PaymentConfig> helperProvider;

  public ScreenFactory(
      p.a.a<TrackerGroup> contextProvider,
      p.a.a<NameProvider> repositoryProvider,
      p.a.a<AppContext> dataSourceProvider,
      p.a.a<PaymentConfig> helperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Only stores the four providers. Nothing is resolved until get() is called.
   */
  public static ScreenFactory create(
      p.a.a<TrackerGroup> contextProvider,
      p.a.a<NameProvider> repositoryProvider,
      p.a.a<AppContext> dataSourceProvider,
      p.a.a<PaymentConfig> helperProvider) {
    return new ScreenFactory(contextProvider, repositoryProvider, dataSourceProvider, helperProvider);
  }

  @Override
  public AnalyticsProvider get() {
    // Arguments follow constructor order: tracker group, name provider, app context, payment
    // config. Each call reads all four providers in that order and returns a new
    // AnalyticsProvider.
    return new AnalyticsProvider(
        contextProvider.get(),
        repositoryProvider.get(),
        dataSourceProvider.get(),
        helperProvider.get());
  }
}
