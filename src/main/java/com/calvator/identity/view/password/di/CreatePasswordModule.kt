/*
 * Wires the create-password screen. One provider builds the view model from a processor and
 * dispatchers, another fetches it through a ViewModelProvider scoped to the fragment, and a third
 * supplies the starting state.
 */
package com.calvator.identity.view.password.di

import androidx.lifecycle.ViewModelProvider
import com.calvator.auth.di.ViewModelKey
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.view.password.CreateNewPasswordViewModel
import com.calvator.identity.view.password.CreatePasswordState
import com.calvator.identity.view.password.repository.CreatePasswordProcessor
import com.calvator.identity.view.password.ui.CreateNewPasswordFragment

abstract class CreatePasswordModule {

    abstract fun bindCreateNewPasswordFragment(): CreateNewPasswordFragment

    class InjectViewModel {
        internal fun providePasswordRecoveryViewModel(factory: ViewModelProvider.Factory,
                                                      target: CreateNewPasswordFragment
        ): CreateNewPasswordViewModel {

            // ViewModelProvider returns the instance already held in the fragment's
            // ViewModelStore, and asks the factory to create one only when none exists.
            return ViewModelProvider(target, factory)
                    .get(CreateNewPasswordViewModel::class.java)
        }
    }

    class ProvideViewModel {
        /**
         * The key ties this provider to the CreateNewPasswordViewModel class.
         */
        @ViewModelKey(CreateNewPasswordViewModel::class)
        internal fun providePasswordRecoveryViewModel(
            processor: CreatePasswordProcessor,
            dispatchers: IdentityDispatchers
        ): CreateNewPasswordViewModel {
            // Builds a new view model on every call.
            return CreateNewPasswordViewModel(processor, dispatchers)
        }
    }

    class CreatePasswordStateModel {
        fun initialCreatePasswordState(): CreatePasswordState {
            return CreatePasswordState(true, null, null)
        }
    }
}
