/*
 * Declares registration of a tick callback, which is given the remaining milliseconds, and a
 * finish callback.
 */
package com.calvator.auth.util

interface CoTimer {
    fun onTick(callback: (millisUntilFinished: Long) -> Unit)
    fun onFinish(callback: () -> Unit)
}
