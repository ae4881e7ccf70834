package pay.di.factories;

import app.core.pay.analytics.integrations.providers.adjust.AppInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks PayModule for an AppInitializer on every get(). Nothing is cached here.
 */
public final class ConfigProviderFactory implements Factory<AppInitializer> {
  public final PayModule module;

  public ConfigProviderFactory(PayModule module2) {
    module = module2;
  }

  public static ConfigProviderFactory create(PayModule module) {
    return new ConfigProviderFactory(module);
  }

  /**
   * Fails with NullPointerException when the module yields null.
   */
  public static AppInitializer provideConfig(PayModule module) {
    AppInitializer config = module.provideAppInitializer();
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public AppInitializer get() {
    return provideConfig(module);
  }
}
