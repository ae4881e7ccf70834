/*
 * Extends the app-bar scrolling behavior. Whenever the dependency moves the list, the pinned
 * proceed item inside it is pushed down by the gap between the list's bottom and the parent's
 * bottom.
 */
package com.calvator.design.views.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import core.common.design.R

/**
 * Keeps the sticky proceed item aligned to the bottom of the coordinator layout.
 */
class StickyItemBehavior(context: Context, attrs: AttributeSet) : AppBarLayout.ScrollingViewBehavior(context, attrs) {

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val result = super.onDependentViewChanged(parent, child, dependency)

        if (child is RecyclerView) {
            updateStickyTranslation(parent, child)
        }

        return result
    }

    private fun updateStickyTranslation(parent: CoordinatorLayout, recyclerView: RecyclerView) {
        // This id is the one StickyItemLayoutManager gives its pinned view; a 2000 px parent and a
        // list ending at 1800 px give a translation of 200.
        recyclerView.findViewById<View>(R.id.miroRexStickyProceed)?.also { stickyProceed ->
            stickyProceed.translationY = (parent.height - recyclerView.bottom).toFloat()
        }
    }

}
