package com.calvator.identity.view.recovery

import com.calvator.auth.view.BaseViewModel
import com.calvator.identity.IdentityDispatchers
import com.calvator.identity.view.recovery.repository.PasswordRecoveryProcessor
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch

internal class PasswordRecoveryViewModel(
    private val processor: PasswordRecoveryProcessor,
    dispatchers: IdentityDispatchers
) : BaseViewModel(dispatchers.main) {

    /**
     * Built on the first read of liveData, so processor.state is read once and every later read
     * returns that same instance.
     */
    private val stateLazy: Lazy<MutableLiveData<ForgotPasswordChallengeState>> = lazy { processor.state }

    val liveData: MutableLiveData<ForgotPasswordChallengeState>
        get() = stateLazy.value

    internal fun onAction(action: ForgotPasswordChallengeAction) {
        launch(coroutineContext) {
            processor.onAction(action)
        }
    }
}
