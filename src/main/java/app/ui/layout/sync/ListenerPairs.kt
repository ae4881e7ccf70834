/*
 * Keeps pairs of a view and its global layout listener, so that removeListeners can unregister
 * each listener from its own view's tree observer.
 */
package app.ui.layout.sync

import android.view.View
import android.view.ViewTreeObserver

class ListenerPairs(
    private vararg val pairs: Pair<View, ViewTreeObserver.OnGlobalLayoutListener>
) {
    fun removeListeners() {
        pairs.forEach { (view, listener) ->
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
