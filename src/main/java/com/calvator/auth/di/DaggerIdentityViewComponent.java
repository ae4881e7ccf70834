/*
 * Implements the identity view component by wiring its dependencies by hand. A Builder gathers
 * modules and required inputs, build fills in default modules and checks the rest, and the
 * constructor keeps only the four objects the accessor methods use. Each accessor either returns a
 * stored object or calls a static factory helper, so nothing is cached and every call to
 * passwordRecovery or transparentDialogHelper goes back to its module. The context and
 * OkHttpClient must be supplied to build, but the component does not keep them.
 */
package com.calvator.auth.di;

import android.content.Context;

import com.calvator.auth.view.component.util.TransparentDialogHelper;
import com.calvator.identity.IdentityDispatchers;
import com.calvator.identity.events.Analytics;
import com.calvator.identity.recovery.PasswordRecovery;
import com.calvator.identity.recovery.RecoveryDependencies;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DaggerIdentityViewComponent implements IdentityViewComponent {
    public final RecoveryDependencies recoveryDependencies;
    public final PasswordRecoveryModule passwordRecoveryModule;
    public final AuthViewModule authViewModule;
    public final IdentityDispatchers identityDispatchers;

    /**
     * Collects inputs through fluent setters that reject null at once, so a missing value shows up
     * only as an unset field when build runs.
     */
    public static final class Builder {
        public AuthViewModule authViewModule;
        public Context context;
        public OkHttpClient okHttpClient;
        public PasswordRecoveryModule passwordRecoveryModule;
        public RecoveryDependencies recoveryDependencies;
        public IdentityDispatchers identityDispatchers;

        public Builder() {
        }

        public Builder authViewModule(AuthViewModule authViewModule) {
            Preconditions.checkNotNull(authViewModule);
            this.authViewModule = authViewModule;
            return this;
        }

        /**
         * Only the two modules get defaults. Context, client, recovery dependencies and
         * dispatchers must already be set, and checkBuilderRequirement fails on the first unset
         * one, naming its class.
         */
        public IdentityViewComponent build() {
            if (this.authViewModule == null) {
                this.authViewModule = new AuthViewModule();
            }
            if (this.passwordRecoveryModule == null) {
                this.passwordRecoveryModule = new PasswordRecoveryModule();
            }
            Preconditions.checkBuilderRequirement(this.context, Context.class);
            Preconditions.checkBuilderRequirement(this.okHttpClient, OkHttpClient.class);
            Preconditions.checkBuilderRequirement(this.recoveryDependencies, RecoveryDependencies.class);
            Preconditions.checkBuilderRequirement(this.identityDispatchers, IdentityDispatchers.class);
            return new DaggerIdentityViewComponent(this.authViewModule, this.passwordRecoveryModule, this.context, this.okHttpClient, this.recoveryDependencies, this.identityDispatchers);
        }

        public Builder context(Context context) {
            Preconditions.checkNotNull(context);
            this.context = context;
            return this;
        }

        public Builder identityDispatchers(IdentityDispatchers identityDispatchers) {
            Preconditions.checkNotNull(identityDispatchers);
            this.identityDispatchers = identityDispatchers;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            Preconditions.checkNotNull(okHttpClient);
            this.okHttpClient = okHttpClient;
            return this;
        }

        public Builder passwordRecoveryModule(PasswordRecoveryModule passwordRecoveryModule) {
            Preconditions.checkNotNull(passwordRecoveryModule);
            this.passwordRecoveryModule = passwordRecoveryModule;
            return this;
        }

        public Builder recoveryDependencies(RecoveryDependencies recoveryDependencies) {
            Preconditions.checkNotNull(recoveryDependencies);
            this.recoveryDependencies = recoveryDependencies;
            return this;
        }
    }

    /**
     * Accepts context and okHttpClient so build can pass every gathered input, yet stores neither;
     * only the four fields read by accessors are kept.
     */
    public DaggerIdentityViewComponent(AuthViewModule authViewModule, PasswordRecoveryModule passwordRecoveryModule, Context context, OkHttpClient okHttpClient, RecoveryDependencies recoveryDependencies, IdentityDispatchers identityDispatchers) {
        this.recoveryDependencies = recoveryDependencies;
        this.passwordRecoveryModule = passwordRecoveryModule;
        this.authViewModule = authViewModule;
        this.identityDispatchers = identityDispatchers;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Analytics analytics() {
        // Taken from the recovery dependencies on each call and rejected if null, since the
        // component method is not nullable.
        return Preconditions.checkNotNull(this.recoveryDependencies.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public PasswordRecovery passwordRecovery() {
        // Calls the static helper with the stored module and dependencies instead of using a
        // factory object, so a new lookup happens on every call.
        return PasswordRecoveryModule_ProvidePasswordRecoveryFactory.providePasswordRecovery(this.passwordRecoveryModule, this.recoveryDependencies);
    }

    @Override
    public TransparentDialogHelper transparentDialogHelper() {
        return AuthViewModule_ProvideTransparentDialogHelperFactory.provideTransparentDialogHelper(this.authViewModule);
    }

    @Override
    public IdentityDispatchers viewModelDispatchers() {
        // Returns the dispatchers passed to the builder unchanged.
        return this.identityDispatchers;
    }
}
