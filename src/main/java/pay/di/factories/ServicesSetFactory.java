/*
 * Binds Set<AnalyticsAgent>: get() reads a CrashlyticsAgent and the
 * Set<LazyYetStudiousAnalyticsAgent>, then provideServices passes both to PayModule.provideAgents
 * and rejects a null result.
 */
package pay.di.factories;

import app.crashlytics.CrashlyticsAgent;
import k.h.p.c.analytics.AnalyticsAgent;
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Builds the AnalyticsAgent set from a CrashlyticsAgent and the LazyYetStudiousAnalyticsAgent set. Both
 * providers are resolved again on every get().
 */
public final class ServicesSetFactory implements Factory<Set<AnalyticsAgent>> {
  public final PayModule module;
  public final Provider<CrashlyticsAgent> sessionProvider;
  public final Provider<Set<LazyYetStudiousAnalyticsAgent>> listenersProvider;

  /**
   * Constructor and create() take the module, then the CrashlyticsAgent provider, then the
   * agent-set provider; the second is kept in sessionProvider and the third in listenersProvider.
   */
  public ServicesSetFactory(PayModule module2, Provider<CrashlyticsAgent> storeProvider2, Provider<Set<LazyYetStudiousAnalyticsAgent>> jvInitializerProvider) {
    module = module2;
    sessionProvider = storeProvider2;
    listenersProvider = jvInitializerProvider;
  }

  public static ServicesSetFactory create(PayModule storeProvider, Provider<CrashlyticsAgent> storeProvider2, Provider<Set<LazyYetStudiousAnalyticsAgent>> jvInitializerProvider) {
    return new ServicesSetFactory(storeProvider, storeProvider2, jvInitializerProvider);
  }

  public static Set<AnalyticsAgent> provideServices(PayModule module, CrashlyticsAgent store, Set<LazyYetStudiousAnalyticsAgent> jvInitializerProvider) {
    Set<AnalyticsAgent> services = module.provideAgents(store, jvInitializerProvider);
    // Only a null set throws NullPointerException; the module's set, empty or not, is returned as
    // is.
    Preconditions.checkNotNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  @Override
  public Set<AnalyticsAgent> get() {
    // The CrashlyticsAgent is read before the agent set; when the set comes from a factory such as
    // ModulesSetFactory, each call here rebuilds it as well.
    return provideServices(module, sessionProvider.get(), listenersProvider.get());
  }
}
