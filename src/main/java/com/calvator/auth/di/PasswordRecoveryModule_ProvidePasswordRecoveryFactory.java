/*
 * Produces a PasswordRecovery from RecoveryDependencies for injection. get reads the dependencies
 * from a provider, while the component calls the static helper with an instance it already holds.
 * Both routes call the module and reject a null result.
 */
package com.calvator.auth.di;

import com.calvator.identity.recovery.PasswordRecovery;
import com.calvator.identity.recovery.RecoveryDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PasswordRecoveryModule_ProvidePasswordRecoveryFactory implements Factory<PasswordRecovery> {
    public final PasswordRecoveryModule module;
    /**
     * Consulted on each get, so dependencies are resolved at request time rather than when the
     * factory is created.
     */
    public final Provider<RecoveryDependencies> dependenciesProvider;

    public PasswordRecoveryModule_ProvidePasswordRecoveryFactory(PasswordRecoveryModule module, Provider<RecoveryDependencies> dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static PasswordRecoveryModule_ProvidePasswordRecoveryFactory create(PasswordRecoveryModule module, Provider<RecoveryDependencies> dependenciesProvider) {
        return new PasswordRecoveryModule_ProvidePasswordRecoveryFactory(module, dependenciesProvider);
    }

    /**
     * A null from the module throws with the fixed message.
     */
    public static PasswordRecovery providePasswordRecovery(PasswordRecoveryModule module, RecoveryDependencies dependencies) {
        return Preconditions.checkNotNull(module.providePasswordRecovery(dependencies), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordRecovery get() {
        return providePasswordRecovery(module, dependenciesProvider.get());
    }
}
