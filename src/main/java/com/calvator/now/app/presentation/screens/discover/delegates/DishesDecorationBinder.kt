/*
 * Styles the horizontal dishes section. It sets a top padding on its container and horizontal
 * padding on the dish list, then adds an item decoration built from a divider drawable.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.decor.DividerFactory.createDrawableDivider
import platform.mobile.food.app.R
import app.discover.view.HomeItem
import app.adapter.ContainerViewHolder
import app.view.click.asPadding

object DishesDecorationBinder {
    fun ContainerViewHolder<HomeItem.DishesItem>.bindDecorations(parent: ViewGroup) {
        val layoutContainer = containerView.findViewById<ConstraintLayout>(R.id.dishesHorizontalLayoutContainer)
        layoutContainer.asPadding()
        // The top padding comes from the doubled vertical screen margin, and the list's side
        // padding comes from the normal margin resource.
        layoutContainer.asPadding().top = (getDimensionPixelSize(R.dimen.screen_vertical_margin_2x))
        val dishesRv = containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv)
        dishesRv.asPadding()
        dishesRv.asPadding().horizontalPadding = (getDimensionPixelSize(R.dimen.margin_normal))
        // addItemDecoration appends to the list's decorations, so each call of this method adds
        // one more divider decoration.
        dishesRv.addItemDecoration(
            createDrawableDivider(
                containerView.findViewById<RecyclerView>(R.id.dishesHorizontalRv).context,
                R.drawable.horizontal_list_item_divider_standard,
                0
            )
        )
    }
}
