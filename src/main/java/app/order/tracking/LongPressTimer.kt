/*
 * Countdown that, when it runs out, marks its LongPressTouchListener as fired and then invokes
 * that listener's callback; ticks do nothing.
 */
package app.order.tracking

import android.os.CountDownTimer

class LongPressTimer(
    private val parent: LongPressTouchListener,
    millis: Long,
    interval: Long
): CountDownTimer(millis, interval) {
    override fun onFinish() {
        // Marking fired before the callback makes the later ACTION_UP skip the ordinary click.
        parent.setFired(true)
        parent.listener()
    }

    override fun onTick(millisUntilFinished: Long) {
        // No op
    }
}
