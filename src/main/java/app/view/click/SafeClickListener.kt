package app.view.click

import android.view.View

/**
 * Ignores clicks that arrive within [SAFETY_CLICK_DELAY] ms of the last handled one.
 */
class SafeClickListener constructor(private val clickHandler: (View) -> Unit) : View.OnClickListener {

    companion object {
        private const val SAFETY_CLICK_DELAY = 300
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        val elapsedTime = (currentClickTime - lastClickTime)

        // Needs strictly more than 300 ms, so a click exactly 300 ms later is dropped. Since
        // lastClickTime starts at 0, the first click always goes through.
        if (elapsedTime > SAFETY_CLICK_DELAY) {
            lastClickTime = currentClickTime
            clickHandler(v)
        }
    }
}
