/*
 * Connects the screen to a CreatePasswordProcessor: each action is handed to the processor on a
 * coroutine in this view model's main-dispatcher scope, and the processor's state is exposed as
 * LiveData.
 */
package com.calvator.identity.view.password

import androidx.lifecycle.LiveData
import com.calvator.auth.view.BaseViewModel
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.view.password.repository.CreatePasswordProcessor
import kotlinx.coroutines.launch

internal class CreateNewPasswordViewModel(
    private val processor: CreatePasswordProcessor,
    dispatchers: IdentityDispatchers
) : BaseViewModel(dispatchers.main) {

    /**
     * Lazy, so getState is called only on first access and later reads get the same instance.
     */
    private val state by lazy { processor.getState() }

    internal fun onAction(action: CreatePasswordAction) {
        launch(coroutineContext) {
            processor.onAction(action)
        }
    }

    fun getLiveData(): LiveData<CreatePasswordState> = state

}
