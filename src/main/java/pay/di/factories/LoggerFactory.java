/*
 * Binds BrazeInitializer by handing a LifecycleRegistrar, read from configProvider on each get(),
 * to PayModule.provideBrazeInitializer.
 */
package pay.di.factories;

import analytics.braze.BrazeInitializer;
import app.bootstrap.LifecycleRegistrar;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoggerFactory implements Factory<BrazeInitializer> {
  public final PayModule module;
  public final Provider<LifecycleRegistrar> configProvider;

  /**
   * The constructor and create() take the module first and the LifecycleRegistrar provider second;
   * the provider is stored in configProvider.
   */
  public LoggerFactory(PayModule module2, Provider<LifecycleRegistrar> storeProvider2) {
    module = module2;
    configProvider = storeProvider2;
  }

  public static LoggerFactory create(PayModule storeProvider, Provider<LifecycleRegistrar> storeProvider2) {
    return new LoggerFactory(storeProvider, storeProvider2);
  }

  public static BrazeInitializer provideLogger(PayModule module, LifecycleRegistrar config) {
    BrazeInitializer logger = module.provideBrazeInitializer(config);
    // A null initializer from the module throws NullPointerException here rather than being
    // injected.
    Preconditions.checkNotNull(logger, "Cannot return null from a non-@Nullable @Provides method");
    return logger;
  }

  @Override
  public BrazeInitializer get() {
    return provideLogger(module, configProvider.get()); 
  }
}
