package com.calvator.sdk.auth.utils

import android.util.Log

/**
 * Logs to logcat under one tag.
 */
internal object Logger {
    private const val TAG = "CalvatorAuthSdk"

    /** The logger the app planted (ToolingInitializer); logcat until then. */
    private var logger: ILogger? = null

    fun setLogger(logger: ILogger) {
        this.logger = logger
    }

    fun d(message: String) {
        logger?.debug(message) ?: Log.d(TAG, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        logger?.error(message, throwable) ?: Log.e(TAG, message, throwable)
    }
}
