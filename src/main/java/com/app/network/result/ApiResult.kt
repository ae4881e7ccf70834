package com.app.network.result

/**
 * The outcome of one call made through com.app.network.errors.ApiCaller. ApiSuccess holds the
 * response body; ApiFailure holds what went wrong (an HTTP error with its parsed body, or a
 * connection failure).
 */
sealed class ApiResult<out T> {

    data class ApiSuccess<out T>(val value: T) : ApiResult<T>()

    data class ApiFailure(val value: Throwable) : ApiResult<Nothing>()
}
