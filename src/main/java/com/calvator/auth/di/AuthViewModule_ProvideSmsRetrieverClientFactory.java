/*
 * Creates an SmsRetrieverClient for injection from a Context. get resolves the context through its
 * provider at call time, then the static helper asks the module for the client and rejects null.
 */
package com.calvator.auth.di;

import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewModule_ProvideSmsRetrieverClientFactory implements Factory<SmsRetrieverClient> {
    public final AuthViewModule module;
    /**
     * Read only inside get, so the context is fetched on each request rather than at construction.
     */
    public final Provider<Context> contextProvider;

    public AuthViewModule_ProvideSmsRetrieverClientFactory(AuthViewModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static AuthViewModule_ProvideSmsRetrieverClientFactory create(AuthViewModule module, Provider<Context> contextProvider) {
        return new AuthViewModule_ProvideSmsRetrieverClientFactory(module, contextProvider);
    }

    /**
     * Usable without a factory instance when a context is already available.
     */
    public static SmsRetrieverClient provideSmsRetrieverClient(AuthViewModule module, Context context) {
        return Preconditions.checkNotNull(module.provideSmsRetrieverClient(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SmsRetrieverClient get() {
        return provideSmsRetrieverClient(module, contextProvider.get());
    }
}
