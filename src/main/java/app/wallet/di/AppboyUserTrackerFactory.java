/*
 * Constructs AppboyUserTracker from an Appboy instance and an ApplicationConfig. Get resolves both
 * providers on every call and passes them to newInstance, which calls the constructor directly
 * with no null check.
 */
package app.wallet.di;

import app.bootstrap.config.ApplicationConfig;
import app.engagement.AppboyUserTracker;
import com.appboy.Appboy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The Dagger factory of AppboyUserTracker that both wallet components use (unscoped: each get()
 * builds a new tracker).
 */
public final class AppboyUserTrackerFactory implements Factory<AppboyUserTracker> {
  private final Provider<Appboy> appboyProvider;

  private final Provider<ApplicationConfig> applicationConfigProvider;

  public AppboyUserTrackerFactory(Provider<Appboy> appboyProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    this.appboyProvider = appboyProvider;
    this.applicationConfigProvider = applicationConfigProvider;
  }

  @Override
  public AppboyUserTracker get() {
    // Appboy is resolved before ApplicationConfig, following Java's left-to-right argument order.
    return newInstance(appboyProvider.get(), applicationConfigProvider.get());
  }

  public static AppboyUserTrackerFactory create(Provider<Appboy> appboyProvider,
      Provider<ApplicationConfig> applicationConfigProvider) {
    return new AppboyUserTrackerFactory(appboyProvider, applicationConfigProvider);
  }

  /**
   * Static, so code that already holds both values can build a tracker without the factory.
   */
  public static AppboyUserTracker newInstance(Appboy appboy, ApplicationConfig applicationConfig) {
    return new AppboyUserTracker(appboy, applicationConfig);
  }
}
