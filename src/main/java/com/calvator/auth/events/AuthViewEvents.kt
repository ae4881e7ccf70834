/*
 * Builds auth event objects and their error property maps from the constants in Names, Properties
 * and EventCategory.
 */
package com.calvator.auth.events

import com.calvator.auth.core.idp.network.IdpError
import app.either.Either

/**
 * Always files the event under the sign-up category, with event_action equal to the label.
 */
fun onScreenOpenedEvent(screenName: String): AuthViewEvent =
    AuthViewEvent(
        type = AuthViewEventType.OPEN_SCREEN,
        label = Names.OPEN_SCREEN,
        props = mapOf(
            Properties.SCREEN_NAME to screenName,
            Properties.EVENT_CATEGORY to EventCategory.SIGN_UP,
            Properties.EVENT_ACTION to Names.OPEN_SCREEN
        )
    )

internal fun toErrorProps(
    errorCode: String?, errorDescription: String
): Map<String, String> {
    val map = mutableMapOf<String, String>()
    // A null or blank code is left out, e.g. (" ", "timeout") yields only error_description.
    if (!errorCode.isNullOrBlank()) {
        map.put(Properties.ERROR_CODE, errorCode)
    }
    map.put(Properties.ERROR_DESCRIPTION, errorDescription)
    return map
}

internal fun Either<IdpError, Exception>.toErrorProps(): Map<String, String> =
    when (val error = this) {
        is Either.Right -> {
            val exception = error.value
            // Right holds an exception and gives no error code; a null message prints as text,
            // e.g. "IOException: null".
            mapOf(Properties.ERROR_DESCRIPTION to "${exception.javaClass.simpleName}: ${exception.message}")
        }
        is Either.Left -> {
            val idpError = error.value
            toErrorProps(idpError.error, idpError.errorDescription)
        }
    }
