/*
 * Insets listener that leaves the view untouched and passes the insets on unchanged and
 * unconsumed.
 */
package loyalty.widgets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

object NoOpInsetsListener : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }
}
