/*
 * Exposes the network-clients initializer under the NetworkDependencies type. The argument goes to
 * asCoreImpl, is null-checked, and is then returned as the same object, cast.
 */
package app.initializer.di;

import app.network3.NetworkDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ValidatorProvider implements Factory<NetworkDependencies> {
    public final Provider<app.base2.NetworkClientsInitializer> provider;

    public ValidatorProvider(final Provider<app.base2.NetworkClientsInitializer> provider) {
        this.provider = provider;
    }

    public static ValidatorProvider create(final Provider<app.base2.NetworkClientsInitializer> provider) {
        return new ValidatorProvider(provider);
    }

    public static NetworkDependencies provideValidator(app.base2.NetworkClientsInitializer app) {
        // The result is not used; the argument itself is provided.
        InitializersModule.INSTANCE.asCoreImpl(app);
        // This check runs after asCoreImpl, so a null argument reaches asCoreImpl before it is
        // rejected here.
        Preconditions.checkNotNull(app, "Cannot return null from a non-@Nullable @Provides method");
        // The cast throws ClassCastException if the instance does not implement
        // NetworkDependencies.
        return (NetworkDependencies)app;
    }

    @Override
    public NetworkDependencies get() {
        return provideValidator(this.provider.get());
    }
}
