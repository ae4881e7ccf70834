package com.calvator.identity.view.recovery.repository;

import com.calvator.identity.recovery.PasswordRecovery;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds a ChallengeResponseMapper from a PasswordRecovery and a CoroutineScope, each taken from its own
 * provider.
 */
public final class ChallengeResponseMapper_Factory implements Factory<ChallengeResponseMapper> {
    public final Provider<PasswordRecovery> recoveryProvider;
    public final Provider<CoroutineScope> dispatchersProvider;

    public ChallengeResponseMapper_Factory(Provider<PasswordRecovery> provider, Provider<CoroutineScope> provider2) {
        this.recoveryProvider = provider;
        this.dispatchersProvider = provider2;
    }

    public static ChallengeResponseMapper_Factory create(Provider<PasswordRecovery> provider, Provider<CoroutineScope> provider2) {
        return new ChallengeResponseMapper_Factory(provider, provider2);
    }

    /**
     * Argument order is PasswordRecovery then CoroutineScope, the same order create() takes its providers in.
     */
    public static ChallengeResponseMapper newInstance(PasswordRecovery passwordRecovery, CoroutineScope coroutineScope) {
        return new ChallengeResponseMapper(passwordRecovery, coroutineScope);
    }

    /**
     * Each call reads both providers again and builds a new mapper; nothing is cached here.
     */
    @Override // javax.inject.Provider
    public ChallengeResponseMapper get() {
        return newInstance(this.recoveryProvider.get(), this.dispatchersProvider.get());
    }
}
