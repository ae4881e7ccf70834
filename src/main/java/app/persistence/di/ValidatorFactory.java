/*
 * Exposes a KeyValueStoreFactoryImpl as a KeyValueStoreFactory for Dagger. provide hands the
 * implementation to PersistenceModule.bindKeyValueDataSourceFactory, then returns that same
 * object.
 */
package app.persistence.di;

import app.persistence.api.KeyValueStoreFactory;
import app.persistence.api.KeyValueStoreFactoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * This is a dagger generated class. Do not modify.
 */
public final class ValidatorFactory implements Factory<KeyValueStoreFactory> {
    public final PersistenceModule module;

    public final javax.inject.Provider<KeyValueStoreFactoryImpl> inputProvider;

    public ValidatorFactory(PersistenceModule module,
            javax.inject.Provider<KeyValueStoreFactoryImpl> inputProvider) {
        this.module = module;
        this.inputProvider = inputProvider;
    }

    @Override
    public KeyValueStoreFactory get() {
        return provide(module, inputProvider.get());
    }

    public static ValidatorFactory create(PersistenceModule module,
            javax.inject.Provider<KeyValueStoreFactoryImpl> inputProvider) {
        return new ValidatorFactory(module, inputProvider);
    }

    public static KeyValueStoreFactory provide(PersistenceModule module,
            KeyValueStoreFactoryImpl input) {
        // The module method is called only for its effects and its result is discarded. It runs
        // before the null check, so a null input reaches it first.
        module.bindKeyValueDataSourceFactory(input);
        Preconditions.checkNotNull(input, "Cannot return null from a non-@Nullable @Provides method");
        // The returned object is the input itself, so get yields exactly what inputProvider
        // supplied.
        return (KeyValueStoreFactory) input;
    }
}
