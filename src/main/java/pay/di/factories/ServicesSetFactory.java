package pay.di.factories;

import app.core.pay.analytics.integrations.providers.session.Session;
import app.core.pay.common.analytics.AnalyticsAgent;
import app.analytics.wrapper.LazyYetStudiousAnalyticsAgent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Builds the AnalyticsAgent set from a Session and the LazyYetStudiousAnalyticsAgent set. Both
 * providers are resolved again on every get().
 */
public final class ServicesSetFactory implements Factory<Set<AnalyticsAgent>> {
  public final PayModule module;
  public final Provider<Session> sessionProvider;
  public final Provider<Set<LazyYetStudiousAnalyticsAgent>> listenersProvider;

  public ServicesSetFactory(PayModule module2, Provider<Session> storeProvider2, Provider<Set<LazyYetStudiousAnalyticsAgent>> jvInitializerProvider) {
    module = module2;
    sessionProvider = storeProvider2;
    listenersProvider = jvInitializerProvider;
  }

  public static ServicesSetFactory create(PayModule storeProvider, Provider<Session> storeProvider2, Provider<Set<LazyYetStudiousAnalyticsAgent>> jvInitializerProvider) {
    return new ServicesSetFactory(storeProvider, storeProvider2, jvInitializerProvider);
  }

  /**
   * An empty set passes through. Only a null set is rejected, with NullPointerException rather
   * than being treated as empty.
   */
  public static Set<AnalyticsAgent> provideServices(PayModule module, Session store, Set<LazyYetStudiousAnalyticsAgent> jvInitializerProvider) {
    Set<AnalyticsAgent> services = module.provideAnalyticsAgents(store, jvInitializerProvider);
    Preconditions.checkNotNull(services, "Cannot return null from a non-@Nullable @Provides method");
    return services;
  }

  @Override
  public Set<AnalyticsAgent> get() {
    return provideServices(module, sessionProvider.get(), listenersProvider.get());
  }
}
