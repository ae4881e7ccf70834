/*
 * Reaches the list view's parent, grandparent and great-grandparent. Each getter walks the parent
 * links again on every call and casts the result, so the cast throws if an ancestor is missing.
 */
package app.ui.layout.sync

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

inline class Hierarchy(
    val listView: RecyclerView
) {
    val grandparent: ViewGroup
        get() = listView.parent.parent as ViewGroup

    val parent: ViewGroup
        get() = listView.parent as ViewGroup

    val greatGrandparent: ViewGroup
        get() = listView.parent.parent.parent as ViewGroup
}
