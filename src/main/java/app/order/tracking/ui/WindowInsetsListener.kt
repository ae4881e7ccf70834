/*
 * Insets listener with no state. It returns the insets with their system window insets consumed,
 * so the children of the view it is set on receive none of them. The order-tracking fragment
 * installs it on its root view.
 */
package app.order.tracking.ui

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object WindowInsetsListener : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets.consumeSystemWindowInsets()
    }
}
