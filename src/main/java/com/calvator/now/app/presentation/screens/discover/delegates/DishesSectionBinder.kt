/*
 * Binds a dishes section. It sets the title at once and shows the see-all button only when the
 * item enables it. It passes the dishes to the list's MenuItemsAdapter right away if the list has
 * a size, or else after a layout pass that gives it one.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvator.now.app.presentation.adapters.MenuItemsAdapter
import platform.mobile.food.app.R
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder

object DishesSectionBinder {
    fun ContainerViewHolder<HomeItem.DishesItem>.bindDishesSection(
        item: HomeItem.DishesItem
    ) {
        containerView.findViewById<TextView>(R.id.titleTv).text = item.title
        containerView.findViewById<Button>(R.id.seeAllButton).visibility =
            if (item.seeAllButtonEnabled) View.VISIBLE else View.GONE
        val rv = containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv)
        // Only a list whose width and height are both zero or less waits; if either side is
        // positive, the adapter is filled at once.
        if (rv.width <= 0 && rv.height <= 0) {
            // Not laid out yet: submit the dishes once the list has a size
            rv.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (!rv.viewTreeObserver.isAlive) return
                    if (rv.width <= 0 && rv.height <= 0) return
                    // The listener removes itself before updating, so the update runs once; passes
                    // that still give no size leave it registered.
                    rv.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    (containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv).adapter as? MenuItemsAdapter)?.apply {
                        // As in the immediate branch, hasShowAll is set before submitItems, so
                        // both paths leave the adapter in the same state.
                        hasShowAll = item.seeAllButtonEnabled
                        submitItems(item.dishes)
                    }
                }
            })
        } else {
            (containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv).adapter as? MenuItemsAdapter)?.apply {
                hasShowAll = item.seeAllButtonEnabled
                submitItems(item.dishes)
            }
        }
    }
}
