/*
 * Implements CountDown by passing the duration and block straight to factoryCountDown.
 */
package com.calvator.auth.util

class CountDownImpl : CountDown {
    override suspend fun factoryTimer(duration: Long, block: CoTimer.() -> Unit) =
        factoryCountDown(duration, block)

}
