/*
 * Binds ApplicationConfig to PayModule.provideApplicationConfig, calling the module afresh on
 * every get() with no instance kept here.
 */
package pay.di.factories;

import app.bootstrap.config.ApplicationConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreProviderFactory implements Factory<ApplicationConfig> {
  public final PayModule module;

  public StoreProviderFactory(PayModule module2) {
    module = module2;
  }

  public static StoreProviderFactory create(PayModule module) {
    return new StoreProviderFactory(module);
  }

  public static ApplicationConfig provideStore(PayModule module) {
    ApplicationConfig store = module.provideApplicationConfig();
    // A null config throws NullPointerException with this message instead of being injected.
    Preconditions.checkNotNull(store, "Cannot return null from a non-@Nullable @Provides method");
    return store;
  }

  @Override
  public ApplicationConfig get() {
    return provideStore(module);
  }
}
