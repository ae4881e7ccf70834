/*
 * Touch listener that consumes nothing: returning false passes each event onward.
 */
package app.ui.util

import android.view.MotionEvent
import android.view.View

object NoOpTouchListener : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
