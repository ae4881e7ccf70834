/*
 * Logging contract with debug and error levels, taking a message, a throwable, or both.
 */
package com.calvator.auth.core.util

interface AppLoggerNative {
    fun d(message: String)
    fun d(e: Throwable)
    fun e(message: String, t: Throwable? = null)
    fun e(message: String)
    fun e(e: Throwable)
}
