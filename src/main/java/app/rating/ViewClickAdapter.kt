package app.rating

import android.view.View

/**
 * Adapter class for View.OnClickListener interface to be used as a functional interface
 * @param handler a handler invoked when the [onClick] method is invoked
 */
class ViewClickAdapter(private val handler: (view: View) -> Unit) : View.OnClickListener {
    /**
     * Passes every click, with the clicked view, straight to the handler.
     */
    override fun onClick(view: View) {
        handler(view)
    }
}
