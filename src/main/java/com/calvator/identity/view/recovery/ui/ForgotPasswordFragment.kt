/*
 * Abstract base for password-recovery challenge screens that turns a ForgotPasswordChallengeState
 * into view updates. render first applies any pending navigation and, if that yields a result,
 * stops there. Otherwise it updates the submit button's progress and enabled state, the modal
 * loading dialog, the error area and the challenge texts. Subclasses supply screenName and the
 * note text for a recovery state. Finishing the flow replaces this screen with
 * ChallengePassedFragment, and new-account requests go to the client callbacks.
 */
package com.calvator.identity.view.recovery.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.Keep
import com.calvator.auth.di.ClientCallbacks
import com.calvator.auth.view.R
import com.calvator.identity.model.OnboardingChallangeInitModel
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.view.common.fragment.replaceFragment
import com.calvator.identity.view.recovery.ForgotPasswordChallengeState

abstract class ForgotPasswordFragment : OnboardingChallengeFragment, ForgotPasswordView {

    /**
     * No-argument constructor kept from shrinking so the framework can re-create the fragment by
     * reflection; the other constructor takes the challenge model and container id.
     */
    @Keep
    constructor() : super()

    constructor(
        challengeInitModel: OnboardingChallangeInitModel,
        containerViewId: Int,
    ) : super(challengeInitModel, containerViewId)

    override val submitButtonText: Int = R.string.reset_link_msg

    override fun onCreateNewAccount(
        otp: String,
        phoneCode: String,
        phoneNumber: String
    ) {
        // If no client callbacks are registered the request is silently dropped; note the argument
        // order changes to phoneCode, phoneNumber, otp.
        ClientCallbacks.clientCallbacks?.onSignupRequest(phoneCode, phoneNumber, otp)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
    }

    private fun onViewReady() {
    }

    override fun openResetLinkSentScreen() {
        replaceFragment(ChallengePassedFragment())
    }

    internal override fun render(state: ForgotPasswordChallengeState) {
        // When navigateTo is set and its result is non-null, render returns here and none of the
        // loading, error or text updates below run.
        state.navigateTo?.invoke(this)?.run { return }

        setButtonLoading(state.isButtonLoading)
        setSubmitEnabled(state.isContinueEnabled)
        setModalLoading(state.isModalLoading)

        // A state without an error passes null, which hides any error shown by an earlier render.
        state.error.showError()

        state.challengeState?.let { bindChallengeState(it) }
    }

    fun bindChallengeState(state: PasswordChallengesService.RecoveryState) {
        binding.editAnswer.hint = state.hintText
        binding.heading.text = getHeadingForChallenge(state.challengeId)
        binding.note.text = getNote(state)
    }

    abstract override val screenName: String

    fun getHeadingForChallenge(challengeId: String?): String {
        // For example, "FULL_NAME_CHALLENGE" gives the name heading, while any other id, null
        // included, falls back to the email reset heading.
        return if (challengeId == "FULL_NAME_CHALLENGE")
            getString(R.string.sign_in_name_heading)
        else
            getString(R.string.email_heading_reset_v2)
    }

    internal abstract fun getNote(state: PasswordChallengesService.RecoveryState): String

    fun setSubmitEnabled(isEnabled: Boolean) {
        binding.btnSubmit.isEnabled = isEnabled
    }

    /**
     * Left carries a RecoveryError whose description is shown as an API error; Right carries an
     * exception and shows the generic request-failed message.
     */
    fun app.either.Either<RecoveryError, out Exception>?.showError() {
        when (this) {
            is app.either.Either.Left -> {
                showApiError(value.description)
            }
            is app.either.Either.Right -> {
                showRequestFailedError()
            }
            null -> {
                hideApiError()
            }
        }
    }

    fun setButtonLoading(isLoading: Boolean) {
        if (isLoading)
            binding.btnSubmit.startProgress()
        else
            binding.btnSubmit.endProgress()
    }

    fun setModalLoading(isLoading: Boolean) {
        // Shows a full-screen transparent dialog, separate from the button's own progress
        // indicator set by setButtonLoading.
        if (isLoading) {
            transparentDialogHelper.showDialog(requireContext())
        } else {
            transparentDialogHelper.hideDialog()
        }
    }
}
