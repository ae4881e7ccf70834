/*
 * A password-recovery screen that supplies its screen name, an injected view model and a note
 * whose wording depends on the challenge id. Its two constructors forward the challenge model and
 * container id to the superclass.
 */
package com.calvator.identity.view.recovery.ui

import androidx.annotation.Keep
import com.calvator.identity.model.OnboardingChallangeInitModel
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.view.recovery.PasswordRecoveryViewModel
import javax.inject.Inject

class PasswordRecoveryForgotPasswordFragment: ForgotPasswordFragment {

    @Keep
    constructor() : super()

    constructor(challengeInitModel: OnboardingChallangeInitModel, containerViewId: Int) : super(
        challengeInitModel,
        containerViewId
    )

    companion object {
        const val SCREEN_NAME = "recovery_forgot_password"
    }

    @Inject
    internal lateinit var viewModel: PasswordRecoveryViewModel

    override val screenName: String
        get() = SCREEN_NAME

    /**
     * Only the id FULL_NAME_CHALLENGE selects the full-name note, and any other id selects the
     * email note. Both format the phone code concatenated with the number, so "+44" and "700"
     * become "+44700".
     */
    override fun getNote(state: PasswordChallengesService.RecoveryState): String {
        return if (state.challengeId == "FULL_NAME_CHALLENGE") {
            getString(com.calvator.auth.view.R.string.fullname_note_reset_password, state.phoneCode + state.phoneNumber)
        } else {
            getString(com.calvator.auth.view.R.string.email_note_reset_password, state.phoneCode + state.phoneNumber)
        }
    }

    override fun viewModel(): PasswordRecoveryViewModel {
        return viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
