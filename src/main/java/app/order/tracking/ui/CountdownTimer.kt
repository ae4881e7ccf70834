/*
 * Countdown contract: start a countdown with a total time and a tick interval, or cancel it. The
 * callback receives each tick and the finish.
 */
package app.order.tracking.ui

interface CountdownTimer {
    fun start(millis: Long, interval: Long, callback: CountdownCallback)
    fun cancel()

    interface CountdownCallback {
        fun onFinish()
        fun onTick(millisUntilFinished: Long)
    }
}
