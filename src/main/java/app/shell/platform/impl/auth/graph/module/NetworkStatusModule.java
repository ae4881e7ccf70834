/*
 * Builds the FeatureFlags returned by AgentFactory.createEuBlockProvider. Unlike most factories
 * here, get passes the EuBlockDataSource provider itself, unresolved, so no EuBlockDataSource is
 * created when get runs; createEuBlockProvider decides when, and how often, to ask for one.
 */
package app.shell.platform.impl.auth.graph.module;

import app.flags.FeatureFlags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.p.a.d.b.factory.AgentFactory;
import superapp.core.eublock.EuBlockDataSource;

/**
 * The factory of AgentFactory.createEuBlockProvider.
 */
public final class NetworkStatusModule implements Factory<FeatureFlags> {
  public final AgentFactory module;
  public final Provider<EuBlockDataSource> euBlockProviderProvider;

  public NetworkStatusModule(AgentFactory module, Provider<EuBlockDataSource> euBlockProviderProvider) {
    this.module = module;
    this.euBlockProviderProvider = euBlockProviderProvider;
  }

  @Override
  public FeatureFlags get() {
    return provideEuBlockProvider(module, euBlockProviderProvider);
  }

  public static NetworkStatusModule create(AgentFactory module, Provider<EuBlockDataSource> euBlockProviderProvider) {
    return new NetworkStatusModule(module, euBlockProviderProvider);
  }

  public static FeatureFlags provideEuBlockProvider(AgentFactory module, Provider<EuBlockDataSource> euBlockProvider) {
    // Only the returned FeatureFlags is null-checked; nothing checks what the provider later
    // returns.
    return Preconditions.checkNotNull(module.createEuBlockProvider(euBlockProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
