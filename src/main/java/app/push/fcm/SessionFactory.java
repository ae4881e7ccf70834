/*
 * Supplies FcmSyncer objects for Dagger from five injected dependencies. get reads four of them
 * from their providers at once. The AgentProvider is wrapped in a Lazy and reaches FcmSyncer
 * unresolved. create stores the five providers, and provide builds the object from ready arguments
 * without any factory instance.
 */
package app.push.fcm;

import android.content.Context;
import app.persistence.api.KeyValueStoreFactory;
import app.core.network.token.TokenApi;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import app.analytics.provider.AgentProvider;
import app.bootstrap.config.ApplicationConfig;

/**
 * This is a dagger generated class. Do not modify.
 */
public final class SessionFactory implements Factory<FcmSyncer> {
    public final javax.inject.Provider<Context> contextProvider;

    public final javax.inject.Provider<ApplicationConfig> storageProvider;

    public final javax.inject.Provider<TokenApi> tokenProvider;

    public final javax.inject.Provider<AgentProvider> loggerProvider;

    public final javax.inject.Provider<KeyValueStoreFactory> configProvider;

    public SessionFactory(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ApplicationConfig> storageProvider,
            javax.inject.Provider<TokenApi> tokenProvider,
            javax.inject.Provider<AgentProvider> loggerProvider,
            javax.inject.Provider<KeyValueStoreFactory> configProvider) {
        this.contextProvider = contextProvider;
        this.storageProvider = storageProvider;
        this.tokenProvider = tokenProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public FcmSyncer get() {
        // DoubleCheck.lazy wraps loggerProvider so that its get runs only when the Lazy is first
        // read, and that Lazy reuses the result afterwards. Each call here makes a new Lazy, so
        // two FcmSyncer objects never share one. The other four providers are read left to right,
        // in argument order, before FcmSyncer is constructed.
        return provide(contextProvider.get(), storageProvider.get(), tokenProvider.get(), DoubleCheck.lazy(loggerProvider), configProvider.get());
    }

    public static SessionFactory create(javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ApplicationConfig> storageProvider,
            javax.inject.Provider<TokenApi> tokenProvider,
            javax.inject.Provider<AgentProvider> loggerProvider,
            javax.inject.Provider<KeyValueStoreFactory> configProvider) {
        return new SessionFactory(contextProvider, storageProvider, tokenProvider, loggerProvider, configProvider);
    }

    /**
     * Takes a Lazy rather than an AgentProvider, so calling this directly does not force an agent
     * to be created.
     */
    public static FcmSyncer provide(Context context, ApplicationConfig storage, TokenApi token,
            Lazy<AgentProvider> logger, KeyValueStoreFactory config) {
        return new FcmSyncer(context, storage, token, logger, config);
    }
}
