/*
 * Builds PasswordRecoveryProcessor instances for Dagger from six providers. The constructor stores
 * the providers, and get() asks each one for a value and passes the six values to newInstance(),
 * which calls the processor's constructor directly. Nothing is cached here, so whether two get()
 * calls share a state, reducer or service depends only on what each provider returns.
 */
package com.calvator.identity.view.recovery.repository;

import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.recovery.service.PasswordChallengesService;
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState;
import com.calvator.identity.view.recovery.analytics.PasswordRecoveryEventsHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryProcessor_Factory implements Factory<PasswordRecoveryProcessor> {
    public final Provider<PasswordChallengesService> challengesServiceProvider;
    public final Provider<IdentityDispatchers> dispatchersProvider;
    public final Provider<PasswordRecoveryEventsHandler> eventsHandlerProvider;
    public final Provider<PasswordRecoveryStateReducer> reducerProvider;
    public final Provider<ForgotPasswordChallengeState> stateProvider;
    public final Provider<ChallengeValidatorFactory> validatorFactoryProvider;

    /**
     * Parameters arrive as state, reducer, events handler, validator factory, challenges service,
     * dispatchers, which differs from the alphabetical order the fields are declared in. create()
     * and newInstance() use this same parameter order, so callers must match it.
     */
    public PasswordRecoveryProcessor_Factory(Provider<ForgotPasswordChallengeState> provider, Provider<PasswordRecoveryStateReducer> provider2, Provider<PasswordRecoveryEventsHandler> provider3, Provider<ChallengeValidatorFactory> provider4, Provider<PasswordChallengesService> provider5, Provider<IdentityDispatchers> provider6) {
        this.stateProvider = provider;
        this.reducerProvider = provider2;
        this.eventsHandlerProvider = provider3;
        this.validatorFactoryProvider = provider4;
        this.challengesServiceProvider = provider5;
        this.dispatchersProvider = provider6;
    }

    public static PasswordRecoveryProcessor_Factory create(Provider<ForgotPasswordChallengeState> provider, Provider<PasswordRecoveryStateReducer> provider2, Provider<PasswordRecoveryEventsHandler> provider3, Provider<ChallengeValidatorFactory> provider4, Provider<PasswordChallengesService> provider5, Provider<IdentityDispatchers> provider6) {
        return new PasswordRecoveryProcessor_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static PasswordRecoveryProcessor newInstance(ForgotPasswordChallengeState forgotPasswordChallengeState, PasswordRecoveryStateReducer passwordRecoveryStateReducer, PasswordRecoveryEventsHandler passwordRecoveryEventsHandler, ChallengeValidatorFactory challengeValidatorFactory, PasswordChallengesService passwordChallengesService, IdentityDispatchers identityDispatchers) {
        return new PasswordRecoveryProcessor(forgotPasswordChallengeState, passwordRecoveryStateReducer, passwordRecoveryEventsHandler, challengeValidatorFactory, passwordChallengesService, identityDispatchers);
    }

    @Override // javax.inject.Provider
    public PasswordRecoveryProcessor get() {
        // Providers are read left to right in newInstance() parameter order, fresh on each call. A
        // provider that throws stops the build before the processor constructor runs.
        return newInstance(this.stateProvider.get(), this.reducerProvider.get(), this.eventsHandlerProvider.get(), this.validatorFactoryProvider.get(), this.challengesServiceProvider.get(), this.dispatchersProvider.get());
    }
}
