/*
 * Declares a logger interface whose companion error overloads, for a message or a throwable, do
 * nothing.
 */
package com.calvator.auth.util

import com.calvator.auth.core.util.AppLoggerNative

interface AppLogger: AppLoggerNative {
    companion object{
        fun e(message: String) {
            // Do nothing
        }
        fun e(e: Throwable){
            // Do nothing
        }
    }
}
