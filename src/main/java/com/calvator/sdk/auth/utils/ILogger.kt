package com.calvator.sdk.auth.utils

/**
 * The logger the sign-in SDK writes through; the app plants TimberLogger with Logger.setLogger.
 */
interface ILogger {
    fun debug(message: String)

    fun error(message: String, e: Throwable?)
}
