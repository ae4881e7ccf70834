/*
 * Produces a KeyValueStore for Dagger by passing a KeyValueStoreFactory from inputProvider to
 * PersistenceModule.provideSharedPreferencesKeyValueDataSource and rejecting a null result.
 */
package app.persistence.di;

import app.persistence.api.KeyValueStore;
import app.persistence.api.KeyValueStoreFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a dagger generated class. Do not modify.
 */
public final class ResolverFactory implements Factory<KeyValueStore> {
    public final PersistenceModule module;

    public final javax.inject.Provider<KeyValueStoreFactory> inputProvider;

    public ResolverFactory(PersistenceModule module,
            javax.inject.Provider<KeyValueStoreFactory> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    @Override
    public KeyValueStore get() {
        // Each call fetches a value from inputProvider and calls the module method again; nothing
        // is cached here.
        return provide(module, inputProvider.get());
    }

    public static ResolverFactory create(PersistenceModule module,
            javax.inject.Provider<KeyValueStoreFactory> inputProvider) {
        return new ResolverFactory(module, inputProvider);
    }

    public static KeyValueStore provide(PersistenceModule module,
            KeyValueStoreFactory input) {
        // Preconditions.checkNotNull throws NullPointerException with this message when the module
        // returns null, so get never returns null.
        return Preconditions.checkNotNull(module.provideSharedPreferencesKeyValueDataSource(input), "Cannot return null from a non-@Nullable @Provides method");
    }
}
