/*
 * Yields a ProgressDialogHelper by delegating to the module each time get runs. It holds no
 * instance, so repeated calls return whatever the module produces on each call.
 */
package com.calvator.auth.di;

import com.calvator.auth.util.ProgressDialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthViewModule_ProvideProgressDialogHelperFactory implements Factory<ProgressDialogHelper> {
    public final AuthViewModule module;

    public AuthViewModule_ProvideProgressDialogHelperFactory(AuthViewModule module) {
        this.module = module;
    }

    public static AuthViewModule_ProvideProgressDialogHelperFactory create(AuthViewModule module) {
        return new AuthViewModule_ProvideProgressDialogHelperFactory(module);
    }

    /**
     * Throws a NullPointerException with the fixed message if the module's method returns null.
     */
    public static ProgressDialogHelper provideProgressDialogHelper(AuthViewModule module) {
        return Preconditions.checkNotNull(module.provideProgressDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProgressDialogHelper get() {
        return provideProgressDialogHelper(module);
    }
}
