// Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry serves: while shown,
// the list's adapter is one of `count` placeholder rows; hide() sets the given adapter (or the one the
// list had) back. Written from the app's callers.
package com.ethanhua.skeleton

import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout

class RecyclerViewSkeletonScreen private constructor(
    private val recyclerView: RecyclerView,
    private val actualAdapter: RecyclerView.Adapter<*>?,
    @LayoutRes private val layoutRes: Int,
    @ColorRes private val colorRes: Int?,
    private val count: Int
) : SkeletonScreen {
    private var shown = false

    override fun show() {
        if (shown || layoutRes == 0) return
        shown = true
        recyclerView.adapter = PlaceholderAdapter(layoutRes, colorRes, count)
    }

    override fun hide() {
        if (!shown) return
        shown = false
        recyclerView.adapter = actualAdapter
    }

    private class PlaceholderAdapter(
        @LayoutRes private val layoutRes: Int,
        @ColorRes private val colorRes: Int?,
        private val count: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(Shimmer.wrap(parent, layoutRes, colorRes)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as ShimmerLayout).startShimmerAnimation()
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder.itemView as ShimmerLayout).stopShimmerAnimation()
        }

        override fun getItemCount(): Int = count
    }

    class Builder internal constructor(private val recyclerView: RecyclerView) {
        private var actualAdapter: RecyclerView.Adapter<*>? = recyclerView.adapter

        @LayoutRes
        private var layoutRes = 0

        @ColorRes
        private var colorRes: Int? = null

        private var count = DEFAULT_COUNT

        /** The adapter hide() sets back. */
        fun adapter(adapter: RecyclerView.Adapter<*>): Builder = apply { actualAdapter = adapter }

        /** The layout of each placeholder row. */
        fun load(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        fun color(@ColorRes colorRes: Int): Builder = apply { this.colorRes = colorRes }

        /** How many placeholder rows (10 unless set). */
        fun count(count: Int): Builder = apply { this.count = count }

        fun show(): RecyclerViewSkeletonScreen =
            RecyclerViewSkeletonScreen(recyclerView, actualAdapter, layoutRes, colorRes, count).also { it.show() }
    }

    private companion object {
        const val DEFAULT_COUNT = 10
    }
}
