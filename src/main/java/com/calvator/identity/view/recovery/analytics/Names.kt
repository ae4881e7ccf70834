/*
 * String constants supplying the type strings of every PasswordRecoveryEventType entry except
 * OPEN_SCREEN; createEvent names events by the enum constant's name, not by these values.
 */
package com.calvator.identity.view.recovery.analytics

internal object Names {
    const val CREATE_NEW_ACCOUNT_CLICKED = "create_new_account_clicked"
    const val GET_CHALLENGE_SUBMITTED = "recovery_get_challenge_submitted"
    const val GET_CHALLENGE_SUCCESS = "recovery_get_challenge_success"
    const val GET_CHALLENGE_ERROR = "recovery_get_challenge_error"
    const val CHALLENGE_SUBMITTED = "recovery_challenge_submitted"
    const val CHALLENGE_SOLUTION_SUCCESS = "recovery_challenge_solution_success"
    const val CHALLENGE_SOLUTION_ERROR = "recovery_challenge_solution_error"
}
