/*
 * Touch listener that dismisses its popup window on any touch and consumes the event.
 */
package app.order.tracking.ui

import android.view.MotionEvent
import android.view.View
import android.widget.PopupWindow

class DismissPopupOnTouchListener(private val window: PopupWindow) : View.OnTouchListener {
    override fun onTouch(view: View, motion: MotionEvent): Boolean {
        window.dismiss()
        return true
    }
}
