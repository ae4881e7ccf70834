/*
 * Lets a ViewGroup be walked as a sequence or iterator over its children by index.
 */
package app.view.ext

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = Sequence { iterator() }

operator fun ViewGroup.iterator(): MutableIterator<View> = object : MutableIterator<View> {

    private var index = 0

    override fun next(): View {
        val localView = getChildAt(index++)
        return localView ?: throw IndexOutOfBoundsException()
    }

    override fun hasNext(): Boolean {
        return index < childCount
    }

    override fun remove() {
        // Stepping index back keeps the next child: after next returned child 0, index is 1;
        // removing makes it 0 again.
        removeViewAt(--index)
    }

}
