/*
 * Builds the AnalyticsMultiplexer from AgentFactory.createAnalyticsMultiplexer, giving it a set of
 * AnalyticsAgent, a list of AnalyticsSource, a RegistrationHolder and a DispatcherProvider, all
 * resolved on every get. DataSourceModule and RepositorySourceModule supply the list and
 * dispatcher types, and AuthProviderModule takes the multiplexer type as an input. The static
 * provideAnalyticsMultiplexer holds the call and the null check.
 */
package app.shell.platform.impl.auth.graph.module;

import app.analytics.sources.AnalyticsSource;
import app.auth.registration.AnalyticsMultiplexer;
import app.auth.registration.RegistrationHolder;
import app.repository.factory.DispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;
import k.h.p.c.analytics.AnalyticsAgent;

/**
 * The factory of AgentFactory.createAnalyticsMultiplexer.
 */
public final class UserModule implements Factory<AnalyticsMultiplexer> {
  public final AgentFactory module;
  public final Provider<Set<AnalyticsAgent>> agentsProvider;
  public final Provider<List<AnalyticsSource>> configurationsProvider;
  /**
   * The field name says short circuit manager, but its type is RegistrationHolder; it fills the
   * third argument of createAnalyticsMultiplexer.
   */
  public final Provider<RegistrationHolder> shortCircuitManagerProvider;
  public final Provider<DispatcherProvider> dispatchersProvider;

  public UserModule(AgentFactory module, Provider<Set<AnalyticsAgent>> agentsProvider, Provider<List<AnalyticsSource>> configurationsProvider, Provider<RegistrationHolder> shortCircuitManagerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    this.module = module;
    this.agentsProvider = agentsProvider;
    this.configurationsProvider = configurationsProvider;
    this.shortCircuitManagerProvider = shortCircuitManagerProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public AnalyticsMultiplexer get() {
    // Resolved in argument order: agents, configurations, holder, dispatchers.
    return provideAnalyticsMultiplexer(module, agentsProvider.get(), configurationsProvider.get(), shortCircuitManagerProvider.get(), dispatchersProvider.get());
  }

  public static UserModule create(AgentFactory module, Provider<Set<AnalyticsAgent>> agentsProvider, Provider<List<AnalyticsSource>> configurationsProvider, Provider<RegistrationHolder> shortCircuitManagerProvider, Provider<DispatcherProvider> dispatchersProvider) {
    return new UserModule(module, agentsProvider, configurationsProvider, shortCircuitManagerProvider, dispatchersProvider);
  }

  public static AnalyticsMultiplexer provideAnalyticsMultiplexer(AgentFactory module, Set<AnalyticsAgent> agents, List<AnalyticsSource> configurations, RegistrationHolder shortCircuitManager, DispatcherProvider dispatchers) {
    // Throws NullPointerException if createAnalyticsMultiplexer returns null.
    return Preconditions.checkNotNull(module.createAnalyticsMultiplexer(agents, configurations, shortCircuitManager, dispatchers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
