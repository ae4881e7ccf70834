/*
 * Iterates a ViewGroup's children lazily by index, stopping at the first index where getChildAt
 * returns null; childList collects them into a list.
 */
package app.ui.extensions

import android.view.View
import android.view.ViewGroup

fun ViewGroup.childSequence() = object : Sequence<View> {
    override fun iterator(): Iterator<View> = object : Iterator<View> {
        private var current: View? = null
        private var exhausted = false
        private var index = 0

        override fun hasNext(): Boolean {
            // A child is fetched only when none is held, so repeated hasNext calls skip nothing;
            // once null is seen, exhausted stops further lookups.
            if (current == null && !exhausted) {
                current = getChildAt(index)
                index++
                if (current == null) {
                    exhausted = true
                }
            }
            return current != null
        }

        override fun next(): View {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val view = current
            // Clearing current lets the next hasNext fetch the following index.
            current = null
            return view!!
        }
    }
}

fun ViewGroup.childList() = childSequence().toList()
