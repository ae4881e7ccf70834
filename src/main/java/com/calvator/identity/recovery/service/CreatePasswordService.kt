/*
 * Asks PasswordRecovery to set a new password from a token and maps its reply into a
 * CreatePasswordResult. A Failure becomes a left RecoveryError copied from the response's message
 * and description. An Error becomes a right holding its exception, and any other response type
 * becomes a right with a new Exception.
 */
package com.calvator.identity.recovery.service

import app.either.Either
import com.calvator.identity.recovery.PasswordRecovery
import com.calvator.identity.recovery.model.RecoveryError
import com.calvator.identity.recovery.model.RecoveryResponse

class CreatePasswordService(
    private val passwordRecovery: PasswordRecovery
) {

    sealed class CreatePasswordResult {
        object Success : CreatePasswordResult()
        /**
         * Left carries a RecoveryError, right an Exception.
         */
        data class Error(val error: Either<RecoveryError, Exception>) : CreatePasswordResult()
    }

    suspend fun createNewPassword(token: String, newPassword: String): CreatePasswordResult {
        return when (val response = passwordRecovery.updatePassword(token, newPassword)) {
            is RecoveryResponse.Success -> CreatePasswordResult.Success
            is RecoveryResponse.Failure -> CreatePasswordResult.Error(
                Either.left(
                    RecoveryError(
                        response.error.message,
                        response.error.description
                    )
                )
            )
            is RecoveryResponse.Error -> CreatePasswordResult.Error(Either.right(response.exception))
            else -> CreatePasswordResult.Error(
                Either.right(Exception("Unexoected response"))
            )
        }
    }

}
