/*
 * Returns the module's providePhoneNumberValidator result on every get, with no caching, after
 * confirming the result is non-null.
 */
package com.calvator.auth.di;

import com.calvator.identity.textvalidators.MultiValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthViewModule_ProvidePhoneNumberValidatorFactory implements Factory<MultiValidator> {
    public final AuthViewModule module;

    public AuthViewModule_ProvidePhoneNumberValidatorFactory(AuthViewModule module) {
        this.module = module;
    }

    public static AuthViewModule_ProvidePhoneNumberValidatorFactory create(AuthViewModule module) {
        return new AuthViewModule_ProvidePhoneNumberValidatorFactory(module);
    }

    /**
     * Shared by get and by any caller wiring the graph directly, so both paths apply the same null
     * check.
     */
    public static MultiValidator providePhoneNumberValidator(AuthViewModule module) {
        return Preconditions.checkNotNull(module.providePhoneNumberValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MultiValidator get() {
        return providePhoneNumberValidator(module);
    }
}
