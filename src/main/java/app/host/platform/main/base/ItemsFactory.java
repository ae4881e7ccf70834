/*
 * Builds MiniAppDependencies from eight dagger providers. Construction, through create or the
 * constructor, only stores the providers. get() resolves each one and hands the values to
 * newInstance, which is also the path for callers that already hold the values. Nothing is cached
 * here, so repeated get() calls pass whatever instances the providers return each time.
 */
package app.host.platform.main.base;

import android.content.Context;

import javax.inject.Provider;

import app.analytics.provider.AgentProvider;
import app.auth.deps.AuthDependencies;
import app.base2.MiniAppDependencies;
import app.bootstrap.provider.ConfigProvider;
import app.flags.FeatureFlags;
import app.list.group.ExperimentProviderFactory;
import app.module.impl.ModuleFactory;
import app.network3.NetworkDependencies;
import dagger.internal.Factory;

/**
 * The factory of MiniAppDependencies: each get() builds a new bundle from the eight providers, in
 * constructor order.
 */
public final class ItemsFactory implements Factory<MiniAppDependencies> {
    public final Provider<Context> contextProvider;
    /**
     * Holds a Provider of ConfigProvider, whose get() gives the ConfigProvider object that
     * newInstance receives as its second argument.
     */
    public final Provider<ConfigProvider> configProvider;
    public final Provider<AgentProvider> agentProvider;
    public final Provider<FeatureFlags> featureFlagsProvider;
    public final Provider<AuthDependencies> authDependenciesProvider;
    public final Provider<ExperimentProviderFactory> experimentsProvider;
    public final Provider<ModuleFactory> moduleFactoryProvider;
    public final Provider<NetworkDependencies> networkProvider;

    public ItemsFactory(Provider<Context> contextProvider, Provider<ConfigProvider> configProvider,
            Provider<AgentProvider> agentProvider, Provider<FeatureFlags> featureFlagsProvider,
            Provider<AuthDependencies> authDependenciesProvider,
            Provider<ExperimentProviderFactory> experimentsProvider,
            Provider<ModuleFactory> moduleFactoryProvider, Provider<NetworkDependencies> networkProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.agentProvider = agentProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.authDependenciesProvider = authDependenciesProvider;
        this.experimentsProvider = experimentsProvider;
        this.moduleFactoryProvider = moduleFactoryProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public MiniAppDependencies get() {
        // Providers are called left to right, context first and network last. If one throws, the
        // later ones are not called and no bundle is built.
        return newInstance(contextProvider.get(), configProvider.get(), agentProvider.get(),
                featureFlagsProvider.get(), authDependenciesProvider.get(), experimentsProvider.get(),
                moduleFactoryProvider.get(), networkProvider.get());
    }

    /**
     * Equivalent to the constructor. It checks no argument, so a null provider fails only when
     * get() calls it.
     */
    public static ItemsFactory create(Provider<Context> contextProvider,
            Provider<ConfigProvider> configProvider, Provider<AgentProvider> agentProvider,
            Provider<FeatureFlags> featureFlagsProvider,
            Provider<AuthDependencies> authDependenciesProvider,
            Provider<ExperimentProviderFactory> experimentsProvider,
            Provider<ModuleFactory> moduleFactoryProvider, Provider<NetworkDependencies> networkProvider) {
        return new ItemsFactory(contextProvider, configProvider, agentProvider, featureFlagsProvider,
                authDependenciesProvider, experimentsProvider, moduleFactoryProvider, networkProvider);
    }

    /**
     * Passes the eight values straight to the MiniAppDependencies constructor in the same order,
     * with no null checks of its own, so get() and direct callers build identical bundles from
     * identical inputs.
     */
    public static MiniAppDependencies newInstance(Context context, ConfigProvider configProvider,
            AgentProvider agentProvider, FeatureFlags featureFlags, AuthDependencies authDependencies,
            ExperimentProviderFactory experiments, ModuleFactory moduleFactory,
            NetworkDependencies networkDependencies) {
        return new MiniAppDependencies(context, configProvider, agentProvider, featureFlags,
                authDependencies, experiments, moduleFactory, networkDependencies);
    }
}
