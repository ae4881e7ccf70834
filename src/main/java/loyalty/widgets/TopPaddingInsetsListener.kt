/*
 * Insets listener that sets the view's top padding to the system window top inset, keeps its other
 * padding and passes the insets on unconsumed.
 */
package loyalty.widgets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object TopPaddingInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        v.setPadding(v.paddingLeft, insets.systemWindowInsetTop, v.paddingRight, v.paddingBottom)
        return insets
    }
}
