/*
 * Supplies the module's TransparentDialogHelper and needs only the module;
 * DaggerIdentityViewComponent calls the static helper directly instead of creating this factory.
 */
package com.calvator.auth.di;

import com.calvator.auth.view.component.util.TransparentDialogHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthViewModule_ProvideTransparentDialogHelperFactory implements Factory<TransparentDialogHelper> {
    public final AuthViewModule module;

    public AuthViewModule_ProvideTransparentDialogHelperFactory(AuthViewModule module) {
        this.module = module;
    }

    public static AuthViewModule_ProvideTransparentDialogHelperFactory create(AuthViewModule module) {
        return new AuthViewModule_ProvideTransparentDialogHelperFactory(module);
    }

    /**
     * Every call goes back to the module and fails with a NullPointerException if the module
     * returns null.
     */
    public static TransparentDialogHelper provideTransparentDialogHelper(AuthViewModule module) {
        return Preconditions.checkNotNull(module.provideTransparentDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TransparentDialogHelper get() {
        return provideTransparentDialogHelper(module);
    }
}
