/*
 * Wraps an insets listener so that whatever it returns is handed back with the system window
 * insets consumed.
 */
package loyalty.widgets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

fun OnApplyWindowInsetsListener.andConsumeSystemInsets() : OnApplyWindowInsetsListener {
    return object : OnApplyWindowInsetsListener {
        override fun onApplyWindowInsets(
            view: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // The qualified this is needed because a bare this would be the anonymous object and
            // would recurse.
            val listener: OnApplyWindowInsetsListener = this@andConsumeSystemInsets
            val result = listener.onApplyWindowInsets(view, insets)

            return result.consumeSystemWindowInsets()
        }
    }
}
