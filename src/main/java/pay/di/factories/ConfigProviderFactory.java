/*
 * Binds AdjustInitializer for Dagger: get() and the static provideConfig both end in
 * PayModule.provideAdjustInitializer, so the module alone decides whether instances are shared.
 */
package pay.di.factories;

import app.analytics.adjust2.AdjustInitializer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that asks PayModule for an AdjustInitializer on every get(). Nothing is cached here.
 */
public final class ConfigProviderFactory implements Factory<AdjustInitializer> {
  public final PayModule module;

  public ConfigProviderFactory(PayModule module2) {
    module = module2;
  }

  public static ConfigProviderFactory create(PayModule module) {
    return new ConfigProviderFactory(module);
  }

  public static AdjustInitializer provideConfig(PayModule module) {
    AdjustInitializer config = module.provideAdjustInitializer();
    // A null from the module throws NullPointerException with this message instead of reaching the
    // injection site, since the binding is not marked @Nullable.
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public AdjustInitializer get() {
    return provideConfig(module);
  }
}
