/*
 * Provides a function from Integer to MultiValidator, obtained from the module with no inputs.
 * Each get calls the module anew, so no instance is cached here.
 */
package com.calvator.auth.di;

import com.calvator.identity.textvalidators.MultiValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class AuthViewModule_ProvideOtpCodeValidatorFactory implements Factory<Function1<Integer, MultiValidator>> {
    public final AuthViewModule module;

    public AuthViewModule_ProvideOtpCodeValidatorFactory(AuthViewModule module) {
        this.module = module;
    }

    public static AuthViewModule_ProvideOtpCodeValidatorFactory create(AuthViewModule module) {
        return new AuthViewModule_ProvideOtpCodeValidatorFactory(module);
    }

    /**
     * Static form for callers that already hold the module; a null function from the module raises
     * a NullPointerException.
     */
    public static Function1<Integer, MultiValidator> provideOtpCodeValidator(AuthViewModule module) {
        return Preconditions.checkNotNull(module.provideOtpCodeValidator(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Function1<Integer, MultiValidator> get() {
        return provideOtpCodeValidator(module);
    }
}
