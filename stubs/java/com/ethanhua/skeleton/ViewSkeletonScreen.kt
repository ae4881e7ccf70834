// Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry serves: while shown,
// the bound view is taken out of its parent and the placeholder layout stands in its place, with the
// same layout parameters; hide() puts the view back. Written from the app's callers.
package com.ethanhua.skeleton

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import io.supercharge.shimmerlayout.ShimmerLayout

class ViewSkeletonScreen private constructor(
    private val view: View,
    @LayoutRes private val layoutRes: Int,
    @ColorRes private val colorRes: Int?
) : SkeletonScreen {
    private var placeholder: ShimmerLayout? = null

    override fun show() {
        if (placeholder != null || layoutRes == 0) return
        val parent = view.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(view)
        val shimmer = Shimmer.wrap(parent, layoutRes, colorRes)
        view.layoutParams?.let { shimmer.layoutParams = it }
        parent.removeViewAt(index)
        parent.addView(shimmer, index)
        shimmer.startShimmerAnimation()
        placeholder = shimmer
    }

    override fun hide() {
        val shimmer = placeholder ?: return
        placeholder = null
        shimmer.stopShimmerAnimation()
        val parent = shimmer.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(shimmer)
        parent.removeViewAt(index)
        parent.addView(view, index)
    }

    class Builder internal constructor(private val view: View) {
        @LayoutRes
        private var layoutRes = 0

        @ColorRes
        private var colorRes: Int? = null

        /** The placeholder layout. */
        fun load(@LayoutRes layoutRes: Int): Builder = apply { this.layoutRes = layoutRes }

        /** The shimmer's colour. */
        fun color(@ColorRes colorRes: Int): Builder = apply { this.colorRes = colorRes }

        fun show(): ViewSkeletonScreen = ViewSkeletonScreen(view, layoutRes, colorRes).also { it.show() }
    }
}
