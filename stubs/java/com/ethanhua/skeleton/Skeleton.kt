// Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry serves: binds a
// placeholder to a view or a list. Written from the app's callers.
package com.ethanhua.skeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView

object Skeleton {
    /** A list: show() swaps in an adapter of placeholder rows, hide() gives back the real adapter. */
    @JvmStatic
    fun bind(recyclerView: RecyclerView): RecyclerViewSkeletonScreen.Builder = RecyclerViewSkeletonScreen.Builder(recyclerView)

    /** Any view: show() puts the placeholder layout in its place, hide() puts the view back. */
    @JvmStatic
    fun bind(view: View): ViewSkeletonScreen.Builder = ViewSkeletonScreen.Builder(view)
}
