package app.order.tracking

import android.view.View

/**
 * Wraps a Kotlin lambda as a View.OnClickListener and passes it the clicked view, asserted
 * non-null.
 */
class ClickListenerAdapter(
    private val listener: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener(v!!)
    }
}
