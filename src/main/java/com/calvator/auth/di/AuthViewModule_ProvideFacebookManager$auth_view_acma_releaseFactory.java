/*
 * Supplies a FacebookManager for dependency injection. Each get call pulls a context and a boolean
 * flag from their providers and passes them to the module's provider method. The static helper
 * makes the same call for callers that already hold the values, and it rejects a null result.
 */
package com.calvator.auth.di;

import android.content.Context;

import com.calvator.auth.facebook.FacebookManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthViewModule_ProvideFacebookManager$auth_view_acma_releaseFactory implements Factory<FacebookManager> {
    public final AuthViewModule module;
    public final Provider<Context> contextProvider;
    public final Provider<Boolean> flagProvider;

    public AuthViewModule_ProvideFacebookManager$auth_view_acma_releaseFactory(AuthViewModule module, Provider<Context> contextProvider, Provider<Boolean> flagProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.flagProvider = flagProvider;
    }

    public static AuthViewModule_ProvideFacebookManager$auth_view_acma_releaseFactory create(AuthViewModule module, Provider<Context> contextProvider, Provider<Boolean> flagProvider) {
        return new AuthViewModule_ProvideFacebookManager$auth_view_acma_releaseFactory(module, contextProvider, flagProvider);
    }

    public static FacebookManager provideFacebookManager$auth_view_acma_release(AuthViewModule module, Context context, boolean flag) {
        return Preconditions.checkNotNull(module.provideFacebookManager$auth_view_acma_release(context, flag), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FacebookManager get() {
        // The flag provider yields a boxed Boolean that is unboxed here, so a null from it throws
        // before the module is called.
        return provideFacebookManager$auth_view_acma_release(module, contextProvider.get(), flagProvider.get().booleanValue());
    }
}
