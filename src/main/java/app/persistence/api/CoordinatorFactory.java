/*
 * Builds KeyValueStoreFactoryImpl objects for Dagger from three injected dependencies. get asks
 * each stored provider for a value and hands the three values to newInstance, which calls the
 * constructor. The static create wraps three providers in a new factory.
 */
package app.persistence.api;

import app.core.json.MoshiJsonParser;
import app.persistence.sharedpreferences.MMKVSharedPreferencesProvider;
import app.persistence.sharedpreferences.SharedPreferencesProvider;
import dagger.internal.Factory;

/**
 * This is a dagger generated class. Do not modify.
 */
public final class CoordinatorFactory implements Factory<KeyValueStoreFactoryImpl> {
    public final javax.inject.Provider<MMKVSharedPreferencesProvider> configProvider;

    public final javax.inject.Provider<SharedPreferencesProvider> helperProvider;

    public final javax.inject.Provider<MoshiJsonParser> sessionProvider;

    public CoordinatorFactory(
            javax.inject.Provider<MMKVSharedPreferencesProvider> configProvider,
            javax.inject.Provider<SharedPreferencesProvider> helperProvider,
            javax.inject.Provider<MoshiJsonParser> sessionProvider) {
        this.configProvider = configProvider;
        this.helperProvider = helperProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public KeyValueStoreFactoryImpl get() {
        // The providers are asked in constructor-argument order on every call, and a new
        // KeyValueStoreFactoryImpl is built each time. Whether the three arguments are shared
        // between calls depends only on the providers given to create.
        return newInstance(configProvider.get(), helperProvider.get(), sessionProvider.get());
    }

    public static CoordinatorFactory create(
            javax.inject.Provider<MMKVSharedPreferencesProvider> configProvider,
            javax.inject.Provider<SharedPreferencesProvider> helperProvider,
            javax.inject.Provider<MoshiJsonParser> sessionProvider) {
        return new CoordinatorFactory(configProvider, helperProvider, sessionProvider);
    }

    /**
     * Static and needs no providers, so a caller holding ready values can build the object without
     * a factory instance.
     */
    public static KeyValueStoreFactoryImpl newInstance(
            MMKVSharedPreferencesProvider config, SharedPreferencesProvider helper, MoshiJsonParser session) {
        return new KeyValueStoreFactoryImpl(config, helper, session);
    }
}
