/*
 * An immutable screen snapshot that is changed by data-class copy: the continue and loading flags
 * default to false, while navigation and error default to null.
 */
package com.calvator.identity.view.password

import app.either.Either
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.view.password.ui.CreateNewPasswordView

data class CreatePasswordState(
    val isStrongPolicy: Boolean,
    val token: String?,
    val text: String?,
    val isContinueEnabled: Boolean = false,
    val isLoading: Boolean = false,
    val navigateTo: ((CreateNewPasswordView) -> Unit)? = null,
    val error: Either<RecoveryError, Exception>? = null
)
