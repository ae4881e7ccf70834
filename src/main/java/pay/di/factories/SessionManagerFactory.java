/*
 * Binds AttributionSource: get() reads the ApplicationConfig now but wraps the AdjustInitializer
 * provider in a Lazy, and PayModule.provideConfiguredAgent receives both.
 */
package pay.di.factories;

import app.analytics.adjust2.AdjustInitializer;
import k.h.p.c.analytics.attribution.AttributionSource;
import app.bootstrap.config.ApplicationConfig;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionManagerFactory implements Factory<AttributionSource> {
  public final PayModule module;
  public final Provider<ApplicationConfig> storeProvider;
  public final Provider<AdjustInitializer> repoProvider;

  public SessionManagerFactory(PayModule module2, Provider<ApplicationConfig> storeProvider2, Provider<AdjustInitializer> jvInitializerProvider) {
    module = module2;
    this.storeProvider = storeProvider2;
    repoProvider = jvInitializerProvider;
  }

  public static SessionManagerFactory create(PayModule storeProvider, Provider<ApplicationConfig> storeProvider2, Provider<AdjustInitializer> jvInitializerProvider) {
    return new SessionManagerFactory(storeProvider, storeProvider2, jvInitializerProvider);
  }

  /**
   * Takes a Lazy rather than a resolved AdjustInitializer, so the module decides whether and when
   * to call Lazy.get(); a null result throws NullPointerException.
   */
  public static AttributionSource provideSessionManager(PayModule module, ApplicationConfig store, Lazy<AdjustInitializer> jvInitializer) {
    AttributionSource sessionManager = module.provideConfiguredAgent(store, jvInitializer);
    Preconditions.checkNotNull(sessionManager, "Cannot return null from a non-@Nullable @Provides method");
    return sessionManager;
  }

  @Override
  public AttributionSource get() {
    // DoubleCheck.lazy yields a Lazy that resolves repoProvider at most once, on its first get();
    // until the module calls it, no AdjustInitializer is created.
    return provideSessionManager(module, storeProvider.get(), DoubleCheck.lazy(repoProvider));
  }
}
