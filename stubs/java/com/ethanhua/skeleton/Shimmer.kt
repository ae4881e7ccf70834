// Stand-in for the Skeleton library (com.ethanhua:skeleton), which no registry serves: the placeholder
// layout inside the served ShimmerLayout (io.supercharge:shimmerlayout), shimmering in the chosen
// colour.
package com.ethanhua.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import io.supercharge.shimmerlayout.ShimmerLayout

internal object Shimmer {
    fun wrap(parent: ViewGroup, @LayoutRes layoutRes: Int, @ColorRes colorRes: Int?): ShimmerLayout {
        val shimmer = ShimmerLayout(parent.context)
        if (colorRes != null) shimmer.setShimmerColor(ContextCompat.getColor(parent.context, colorRes))
        val placeholder: View = LayoutInflater.from(parent.context).inflate(layoutRes, shimmer, false)
        shimmer.layoutParams = placeholder.layoutParams?.let { ViewGroup.LayoutParams(it) }
            ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        shimmer.addView(placeholder)
        return shimmer
    }
}
