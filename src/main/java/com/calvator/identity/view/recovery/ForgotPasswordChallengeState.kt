/*
 * Immutable state for the forgot-password challenge screen. It holds the loaded config and
 * challenge state, both null until set, along with the current input, button and modal loading
 * flags, an optional navigation lambda and an optional error.
 */
package com.calvator.identity.view.recovery

import app.either.Either
import com.calvator.identity.model.OnboardingChallangeInitModel
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.recovery.service.PasswordChallengesService
import com.calvator.identity.view.recovery.ui.ForgotPasswordView

/**
 * Defaults describe the first render: empty text, continue disabled and nothing loading.
 */
internal data class ForgotPasswordChallengeState(
    val config: OnboardingChallangeInitModel? = null,
    val challengeState: PasswordChallengesService.RecoveryState? = null,
    val text: String = "",
    val isContinueEnabled: Boolean = false,
    val isButtonLoading: Boolean = false,
    val isModalLoading: Boolean = false,
    val navigateTo: ((ForgotPasswordView) -> Unit)? = null,
    val error: Either<RecoveryError, Exception>? = null
)
