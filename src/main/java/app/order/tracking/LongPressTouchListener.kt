/*
 * Turns a press held for 15 seconds into a callback while keeping shorter taps as normal clicks.
 * ACTION_DOWN starts a LongPressTimer and ACTION_CANCEL stops it. ACTION_UP clicks the view only
 * if the timer has not fired, then resets. The timer and this listener share the fired flag
 * through setFired.
 */
package app.order.tracking

import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View

class LongPressTouchListener(
    private val view: View,
    val listener: () -> Unit
) : View.OnTouchListener {
    private var timer: CountDownTimer? = null
    /**
     * Long-press threshold in milliseconds; the timer ticks every second, but ticks do nothing.
     */
    private val durationMillis = 15000L
    private var longPressFired = false

    fun cancelTimer() {
        timer?.cancel()
        setFired(false)
    }

    internal fun setFired(fired: Boolean) {
        longPressFired = fired
    }

    fun startTimer() {
        // Cancelling first means a repeated ACTION_DOWN never leaves two timers running.
        cancelTimer()
        timer = LongPressTimer(this, durationMillis, 1000)
        timer?.start()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startTimer()
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelTimer()
            }
            MotionEvent.ACTION_UP -> {
                if (!longPressFired) {
                    view.performClick()
                }
                cancelTimer()
            }
        }

        // Every event is consumed, so the view's built-in touch handling never sees them and
        // clicks come only from performClick.
        return true
    }
}
