package com.calvator.identity.view.recovery

import com.calvator.auth.view.BaseViewModel
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor
import g.r.x_2
import kotlinx.coroutines.launch

internal class PasswordRecoveryViewModel(
    private val processor: PasswordRecoveryProcessor,
    dispatchers: IdentityDispatchers
) : BaseViewModel(dispatchers.getMain()) {

    /**
     * Built on the first read of liveData, so processor.getState() runs once and every later read
     * returns that same instance.
     */
    private val stateLazy: Lazy<x_2<ForgotPasswordChallengeState>> = lazy { processor.getState() }

    val liveData: x_2<ForgotPasswordChallengeState>
        get() = stateLazy.value

    internal fun onAction(action: ForgotPasswordChallengeAction) {
        launch(coroutineContext) {
            processor.onAction(action)
        }
    }
}
