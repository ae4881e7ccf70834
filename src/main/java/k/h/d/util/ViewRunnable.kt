/*
 * Runnable that calls its action with the view it was created with.
 */
package k.h.d.util

import android.view.View

class ViewRunnable<T : View>(private val action: ((T) -> Unit), private val view: T) : Runnable {
    override fun run() {
        action(view)
    }
}
