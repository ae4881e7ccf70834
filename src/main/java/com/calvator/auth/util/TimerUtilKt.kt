/*
 * Countdown helpers: createCountDown returns a CountDownImpl, while factoryCountDown suspends the
 * caller as it drives a caller-configured CoTimerImpl.
 */
@file:JvmName("TimerUtilKt")

package com.calvator.auth.util

import auth.ui.CoTimerImpl
import kotlinx.coroutines.delay

fun createCountDown(): CountDown = CountDownImpl()

// Ticks once per second with the remaining milliseconds, then signals completion.
suspend fun factoryCountDown(durationSec: Long, init: CoTimer.() -> Unit) {
    val coTimer = CoTimerImpl()
    init(coTimer)

    // With 3 seconds the ticks are 3000, 2000, 1000 and 0, so finish comes after about four
    // seconds; a negative duration finishes at once.
    generateSequence(durationSec * 1000) { it - 1000 }
        .takeWhile { it >= 0 }
        .forEach { tick ->
            coTimer._getOnTickAction()?.invoke(tick)
            delay(1000)
        }

    coTimer._getOnFinishAction()?.invoke()
}
