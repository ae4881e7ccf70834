/*
 * Reports the soft keyboard height by showing a zero-width, full-height popup that resizes with
 * the keyboard, then comparing the popup's visible frame with the display size. showWithCallback
 * sets the receiver and calls showWhenReady. showWhenReady registers a global layout listener and
 * shows the popup once the content view handles its next posted message. detach clears the
 * callback, dismisses the popup and allows showing again.
 */
package app.theme.inject

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow

/**
 * Invisible full-height popup whose visible frame is compared with the screen size
 * to report the soft keyboard height through [heightCallback].
 */
class KeyboardObserver(private val activity: Activity) : PopupWindow(activity) {

    private val contentView: View = activity.findViewById<View>(android.R.id.content)!!
    private val rootLayout = FrameLayout(activity)
    var heightCallback: (Int) -> Unit = {}
    private var attached = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        val rect = Rect()
        rootLayout.getWindowVisibleDisplayFrame(rect)
        // Example: a display 2000 pixels tall whose visible frame ends at 1400 reports 600, and a
        // frame reaching the display bottom reports 0.
        heightCallback(size.y - rect.bottom)
    }

    init {
        setContentView(rootLayout)
        // ADJUST_RESIZE lets the popup's window shrink above the keyboard, which is what moves the
        // visible frame bottom.
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = WindowManager.LayoutParams.MATCH_PARENT
    }

    fun detach() {
        heightCallback = {}
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
        attached = false
    }

    fun showWhenReady() {
        // The flag stops repeat calls from adding the listener twice before detach resets it.
        if (attached) return
        attached = true
        contentView.post {
            rootLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            if (!isShowing && contentView.windowToken != null) {
                setBackgroundDrawable(ColorDrawable(0))
                showAtLocation(contentView, Gravity.NO_GRAVITY, 0, 0)
            }
        }
    }

    fun showWithCallback(observer: (Int) -> Unit) {
        heightCallback = observer
        showWhenReady()
    }
}
