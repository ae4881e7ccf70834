/*
 * Analytics event kinds for the recovery screen, each built with a type string from Names except
 * OPEN_SCREEN; createEvent uses the constant's own name, such as GET_CHALLENGE_SUCCESS, as the
 * event name.
 */
package com.calvator.identity.view.recovery.analytics

import com.calvator.identity.events.IdentityEventType

internal enum class PasswordRecoveryEventType(type: String) : IdentityEventType {
    OPEN_SCREEN("open_screen"),
    CREATE_NEW_ACCOUNT_CLICKED(Names.CREATE_NEW_ACCOUNT_CLICKED),
    GET_CHALLENGE_SUBMITTED(Names.GET_CHALLENGE_SUBMITTED),
    GET_CHALLENGE_SUCCESS(Names.GET_CHALLENGE_SUCCESS),
    GET_CHALLENGE_ERROR(Names.GET_CHALLENGE_ERROR),
    CHALLENGE_SUBMITTED(Names.CHALLENGE_SUBMITTED),
    CHALLENGE_SOLUTION_SUCCESS(Names.CHALLENGE_SOLUTION_SUCCESS),
    CHALLENGE_SOLUTION_ERROR(Names.CHALLENGE_SOLUTION_ERROR)
}
