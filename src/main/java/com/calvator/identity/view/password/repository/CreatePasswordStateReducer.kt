package com.calvator.identity.view.password.repository

import com.calvator.identity.recovery.service.CreatePasswordService
import com.calvator.identity.view.password.CreatePasswordAction
import com.calvator.identity.view.password.CreatePasswordSideEffect
import com.calvator.identity.view.password.CreatePasswordState

/**
 * A pure reducer: every branch returns the given state or a copy of it, never mutating the input,
 * and fields a branch doesn't name carry over unchanged.
 */
internal class CreatePasswordStateReducer {

    /**
     * OnSubmitClicked returns the state untouched, so the only state changes after submitting come
     * through the side-effect overload.
     */
    internal fun reduce(
        state: CreatePasswordState,
        action: CreatePasswordAction
    ): CreatePasswordState {
        return when (action) {
            is CreatePasswordAction.Init -> {
                state.copy(
                    isStrongPolicy = action.isStrongPolicy,
                    token = action.resetTokenResponse
                )
            }
            is CreatePasswordAction.OnInput -> {
                state.copy(
                    text = action.text
                )
            }
            is CreatePasswordAction.OnSubmitClicked -> state
        }
    }

    internal fun reduce(
        state: CreatePasswordState,
        sideEffect: CreatePasswordSideEffect
    ): CreatePasswordState {
        return when (sideEffect) {
            is CreatePasswordSideEffect.ValidationResult -> {
                // Continue enablement follows only the latest validation result, and text input
                // alone never changes it.
                state.copy(isContinueEnabled = sideEffect.validationModel.isValid)
            }
            CreatePasswordSideEffect.OnPasswordSubmitted -> {
                // Loading stays true until reduceResult handles a Success or Error, both of which
                // reset it to false.
                state.copy(
                    isLoading = true
                )
            }
            is CreatePasswordSideEffect.OnPasswordResult -> reduceResult(state, sideEffect.result)
        }
    }

    fun reduceResult(
        state: CreatePasswordState,
        result: CreatePasswordService.CreatePasswordResult,
    ): CreatePasswordState {
        return when (result) {
            CreatePasswordService.CreatePasswordResult.Success -> state.copy(
                isLoading = false,
                navigateTo = { it.addNewPasswordSuccessFragment() }
            )
            is CreatePasswordService.CreatePasswordResult.Error -> state.copy(isLoading = false, error = result.error)
        }
    }
}
