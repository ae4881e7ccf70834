/*
 * Runs a block on the main thread, directly if already there.
 */
package app.threading

import android.os.Handler
import android.os.Looper

fun runOnMainThread(block: () -> Unit) {
    val looper: Looper = Looper.getMainLooper()
    if (Looper.myLooper() == looper) {
        block()
    } else {
        // Queued on the main looper, so the caller returns before block runs.
        Handler(looper).post(BlockRunnable(block))
    }
}
