/*
 * Builds an IdpWrapper for injection: get fetches an Idp from its provider and passes it to the
 * static helper, which calls the module and fails if the module returns null.
 */
package com.calvator.auth.di;

import com.calvator.auth.core.idp.Idp;
import com.calvator.auth.util.IdpWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewModule_ProvideIdpWrapperFactory implements Factory<IdpWrapper> {
    public final AuthViewModule module;
    public final Provider<Idp> idpProvider;

    public AuthViewModule_ProvideIdpWrapperFactory(AuthViewModule module, Provider<Idp> idpProvider) {
        this.module = module;
        this.idpProvider = idpProvider;
    }

    public static AuthViewModule_ProvideIdpWrapperFactory create(AuthViewModule module, Provider<Idp> idpProvider) {
        return new AuthViewModule_ProvideIdpWrapperFactory(module, idpProvider);
    }

    public static IdpWrapper provideIdpWrapper(AuthViewModule module, Idp idp) {
        // checkNotNull throws with this message when the module returns null, so callers never
        // receive null.
        return Preconditions.checkNotNull(module.provideIdpWrapper(idp), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public IdpWrapper get() {
        return provideIdpWrapper(module, idpProvider.get());
    }
}
