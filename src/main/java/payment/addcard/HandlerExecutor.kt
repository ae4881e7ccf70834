/*
 * Runs delayed actions through an Android Handler tied to the Looper of the thread that creates
 * it.
 */
package payment.addcard

import android.os.Handler

class HandlerExecutor : DelayedExecutor {
    private val handler = Handler()

    override fun schedule(action: () -> Unit, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }
}
