package loyalty.widgets

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Hands a copy of the insets to every child and consumes the system window
 * insets if any child consumed its copy.
 */
object ChildInsetsConsumer : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat) : WindowInsetsCompat {

        // The cast throws unless this listener is attached to a ViewGroup.
        val parent = (v as ViewGroup)

        var consumed = false

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Each child gets its own copy, so one child consuming its insets does not change what
            // later children receive.
            val result = ViewCompat.dispatchApplyWindowInsets(child, WindowInsetsCompat(insets))

            if (result.isConsumed()) {
                consumed = true
            }
        }

        // Consumption by any single child is enough to consume the parent's system window insets.
        if (consumed) {
            return insets.consumeSystemWindowInsets()
        }
        else {
            return insets
        }
    }
}
