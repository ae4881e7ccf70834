/*
 * Implements CountdownTimer with Android's CountDownTimer and passes each tick and the finish to
 * the caller's callback.
 */
package app.order.tracking.ui

import android.os.CountDownTimer

class CountdownTimerImpl : CountdownTimer {

    private var timer: CountDownTimer? = null

    /**
     * Stores the started timer so that cancel can stop it later.
     */
    override fun start(millis: Long, interval: Long, callback: CountdownTimer.CountdownCallback) {
        timer = object : CountDownTimer(millis, interval) {
            override fun onFinish() {
                callback.onFinish()
            }

            override fun onTick(millisUntilFinished: Long) {
                callback.onTick(millisUntilFinished)
            }
        }.start()
    }

    override fun cancel() {
        timer?.cancel()
        // Clearing the reference makes a repeated cancel a no-op.
        timer = null
    }
}
