package com.calvator.sdk.auth.utils

import android.util.Log

/**
 * Stand-in for the SDK's Logger (not in the source): logcat under one tag.
 */
internal object Logger {
    private const val TAG = "CalvatorAuthSdk"

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Log.e(TAG, message, throwable)
    }
}
