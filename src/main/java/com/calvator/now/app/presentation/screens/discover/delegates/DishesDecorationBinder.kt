package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import platform.mobile.design.list.decoration.divider.createDrawableDivider
import platform.mobile.food.app.R
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder
import platform.mobile.ui.views.asPadding
import platform.mobile.ui.views.setHorizontalPadding
import platform.mobile.ui.views.setTopPadding

object DishesDecorationBinder {
    /**
     * Each call adds another divider decoration to the list, so run it once per holder, not on
     * every bind.
     */
    fun ContainerViewHolder<HomeItem.DishesItem>.bindDecorations(parent: ViewGroup) {
        val layoutContainer = containerView.findViewById<ConstraintLayout>(R.id.dishesHorizontalLayoutContainer)
        // Padding is applied to the container first, then its top padding is set.
        layoutContainer.asPadding()
        layoutContainer.setTopPadding(getColorInt(R.dimen.screen_vertical_margin_2x))
        val dishesRv = containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv)
        // The list gets side padding so its first and last dishes are inset from the screen edges.
        dishesRv.asPadding()
        dishesRv.setHorizontalPadding(getColorInt(R.dimen.margin_normal))
        dishesRv.addItemDecoration(
            createDrawableDivider(
                containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv).context,
                R.drawable.horizontal_list_item_divider_standard,
                0
            )
        )
    }
}
