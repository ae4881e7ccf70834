/*
 * Reports whether a click comes within clickInterval milliseconds of the last accepted click.
 * Rejected clicks don't reset the window: after a click accepted at 5000, one at 5600 is rejected
 * and one at 6000 is accepted.
 */
package com.calvator.identity.view.utils

import android.os.SystemClock

class VerifyDoubleClick(private val clickInterval: Long = 1000) {

    private var lastClickTime: Double = 0.0

    fun isDoubleClicked(): Boolean {
        return when {
            SystemClock.elapsedRealtime() - lastClickTime < clickInterval -> true
            else -> {
                lastClickTime = SystemClock.elapsedRealtime().toDouble()
                false
            }
        }
    }

    companion object
}
