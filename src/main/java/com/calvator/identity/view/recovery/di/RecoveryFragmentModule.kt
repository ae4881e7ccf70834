/*
 * Dagger bindings for the forgot-password fragment. They set up an injector for the fragment, look
 * up the view model through a factory scoped to that fragment, build the view model from the
 * processor and dispatchers, and supply a default initial challenge state.
 */
package com.calvator.identity.view.recovery.di

import androidx.lifecycle.ViewModelProvider
import com.calvator.auth.di.ViewModelKey
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor
import com.calvator.identity.view.recovery.ui.PasswordRecoveryForgotPasswordFragment

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class RecoveryFragmentModule {

    /**
     * Dagger Android generates an injector subcomponent for this fragment type from this abstract
     * declaration.
     */
    @ContributesAndroidInjector
    abstract fun bindForgotPasswordFragment(): PasswordRecoveryForgotPasswordFragment

    @Module
    class InjectViewModel {
        /**
         * The view model comes from the fragment's own ViewModelProvider, so repeated lookups on
         * the same fragment return the instance its store already holds; the factory only decides
         * how a first instance is created.
         */
        @Provides
        internal fun providePasswordRecoveryViewModel(factory: ViewModelProvider.Factory, target: PasswordRecoveryForgotPasswordFragment)
                : PasswordRecoveryViewModel =
            ViewModelProvider(target, factory).get(PasswordRecoveryViewModel::class.java)
    }

    @Module
    class ProvideViewModel {
        /**
         * Builds a new view model directly from the processor and dispatchers, tagging the binding
         * with the view-model class through ViewModelKey.
         */
        @Provides
        @ViewModelKey(value = PasswordRecoveryViewModel::class)
        internal fun providePasswordRecoveryViewModel(processor: PasswordRecoveryProcessor, dispatchers: IdentityDispatchers)
                : PasswordRecoveryViewModel =
            PasswordRecoveryViewModel(processor, dispatchers)
    }

    @Module
    class ForgotPasswordDependenciesModel {
        /**
         * Supplies a default-constructed ForgotPasswordChallengeState as the starting state.
         */
        @Provides
        internal fun initialCreatePasswordState() = ForgotPasswordChallengeState()
    }

}
