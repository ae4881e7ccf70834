/*
 * Declares a suspending timer that runs a CoTimer configuration block for a duration.
 */
package com.calvator.auth.util

interface CountDown {
    suspend fun factoryTimer(duration: Long, block: CoTimer.() -> Unit)
}
