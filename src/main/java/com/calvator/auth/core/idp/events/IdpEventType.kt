/*
 * Defines the token exchange and token refresh event types and builds their events. Each event
 * uses a name from Labels, the same name as event_label, and a category from EventCategory.
 * Builders for error events append properties describing the failure.
 */
package com.calvator.auth.core.idp.events

import app.either.Either
import com.calvator.auth.core.idp.network.IdpError
import com.calvator.identity.events.IdentityEventType

internal enum class IdpEventType : IdentityEventType {
    TOKEN_EXCHANGE,
    TOKEN_EXCHANGE_SUCCESS,
    TOKEN_EXCHANGE_ERROR,
    TOKEN_REFRESH,
    TOKEN_REFRESH_SUCCESS,
    TOKEN_REFRESH_ERROR
}

/**
 * As a getter, this builds a new event on every read.
 */
internal val tokenRefreshEvent: IdpEvent
    get() {
        return IdpEvent(
            IdpEventType.TOKEN_REFRESH,
            Labels.TOKEN_REFRESH, mapOf(
                "event_label" to Labels.TOKEN_REFRESH,
                "event_category" to EventCategory.TOKEN_REFRESH
            )
        )
    }

internal val tokenRefreshSuccessEvent: IdpEvent
    get() {
        return IdpEvent(
            IdpEventType.TOKEN_REFRESH_SUCCESS,
            Labels.TOKEN_REFRESH_SUCCESS, mapOf(
                "event_label" to Labels.TOKEN_REFRESH_SUCCESS,
                "event_category" to EventCategory.TOKEN_REFRESH
            )
        )
    }

/**
 * The Left side carries an IdpError from the provider and the Right side carries a thrown
 * exception. Both go through toErrorProps.
 */
internal fun getTokenRefreshErrorEvent(error: Either<IdpError, Exception>): IdpEvent {
    val baseProps = mapOf(
        "event_label" to Labels.TOKEN_REFRESH_ERROR,
        "event_category" to EventCategory.TOKEN_REFRESH
    )

    val errProps = toErrorProps(error)

    // Base properties go in first, so event_label and event_category lead in insertion order. The
    // error keys never overlap them, so nothing is overwritten.
    val allProps = LinkedHashMap<String, Any>()
    allProps.putAll(baseProps)
    allProps.putAll(errProps)

    return IdpEvent(
        IdpEventType.TOKEN_REFRESH_ERROR,
        Labels.TOKEN_REFRESH_ERROR, allProps
    )
}


internal val tokenExchangeEvent: IdpEvent
    get() {
        return IdpEvent(
            IdpEventType.TOKEN_EXCHANGE,
            Labels.TOKEN_EXCHANGE,
            mapOf(
                "event_label" to Labels.TOKEN_EXCHANGE,
                "event_category" to EventCategory.TOKEN_EXCHANGE
            )
        )
    }

internal val tokenExchangeSuccessEvent: IdpEvent
    get() {
        return IdpEvent(
            IdpEventType.TOKEN_EXCHANGE_SUCCESS,
           Labels.TOKEN_EXCHANGE_SUCCESS, mapOf(
                "event_label" to Labels.TOKEN_EXCHANGE_SUCCESS,
                "event_category" to EventCategory.TOKEN_EXCHANGE
            )
        )
    }

/**
 * Works like getTokenRefreshErrorEvent, with exchange labels and category.
 */
internal fun getTokenExchangeErrorEvent(error: Either<IdpError, Exception>): IdpEvent {
    val baseProps = mapOf(
        "event_label" to Labels.TOKEN_EXCHANGE_ERROR,
        "event_category" to EventCategory.TOKEN_EXCHANGE
    )

    val errProps = toErrorProps(error)

    val allProps = LinkedHashMap<String, Any>()
    allProps.putAll(baseProps)
    allProps.putAll(errProps)

    return IdpEvent(
        IdpEventType.TOKEN_EXCHANGE_ERROR,
        Labels.TOKEN_EXCHANGE_ERROR,
        allProps
    )
}

/**
 * A null or blank code is omitted, so (" ", "expired") gives only error_description = "expired".
 * The description is always included.
 */
internal fun toErrorProps(errorCode: String?, errorDescription: String): Map<String, String> {
    return mutableMapOf<String,String>().apply {
        if (!errorCode.isNullOrBlank()) {
            put("error_code", errorCode)
        }
        put("error_description", errorDescription)
    }
}

/**
 * For an exception, the description joins class name and message, so IOException("timeout") gives
 * "IOException: timeout". A null message yields "IOException: null". For an IdpError, its error
 * and errorDescription values go to the overload above.
 */
internal fun toErrorProps(error: Either<IdpError, Exception>): Map<String, String> {
    return when (error) {
        is Either.Right -> mapOf("error_description" to "${error.value.javaClass.simpleName}: ${error.value.message}")
        is Either.Left -> toErrorProps(error.value.error, error.value.errorDescription)
    }
}
