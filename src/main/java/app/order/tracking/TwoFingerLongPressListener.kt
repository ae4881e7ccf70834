/*
 * Fires a callback when a second finger stays down for 10 seconds, and otherwise treats the
 * gesture as a normal click. The first ACTION_DOWN only resets state, ACTION_POINTER_DOWN starts a
 * TwoFingerTimer, and ACTION_POINTER_UP stops the countdown. The final ACTION_UP clicks unless the
 * timer fired. The timer reports back through setFired and listener.
 */
package app.order.tracking

import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View

class TwoFingerLongPressListener(
    private val view: View,
    val listener: () -> Unit
) : View.OnTouchListener {
    private var timer: CountDownTimer? = null
    private val durationMillis = 10000L
    private var longPressFired = false

    fun cancelTimer() {
        timer?.cancel()
        setFired(false)
    }

    internal fun setFired(fired: Boolean) {
        longPressFired = fired
    }

    fun startTimer() {
        cancelTimer()
        timer = TwoFingerTimer(this, durationMillis, 1000)
        timer?.start()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (event?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelTimer()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Each additional pointer restarts the full 10-second countdown.
                startTimer()
            }
            MotionEvent.ACTION_CANCEL -> {
                cancelTimer()
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Only the countdown is stopped; the fired flag is kept so lifting the last finger
                // after a completed long press does not also click.
                timer?.cancel()
            }
            MotionEvent.ACTION_UP -> {
                if (!longPressFired) {
                    view.performClick()
                }
                cancelTimer()
            }
        }

        // Every event is consumed, so clicks reach the view only through performClick.
        return true
    }
}
