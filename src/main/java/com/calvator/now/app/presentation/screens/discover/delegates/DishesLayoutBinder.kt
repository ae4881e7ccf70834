/*
 * Styles the dish section's layout through the holder's view. The header container gets a
 * background colour and a large top padding. The horizontal list gets small left and right padding
 * and a normal bottom padding. The ViewGroup argument is never read; every value comes from the
 * holder's view and the dimension and colour resource ids.
 */
package com.calvator.now.app.presentation.screens.discover.delegates

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ContainerViewHolder
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.view.click.asPadding
import app.res.strings.ColorResources
import app.res.strings.DimenIds
import app.res.strings.ViewIds
import app.discover.view.HomeItem

object DishesLayoutBinder : (ContainerViewHolder<HomeItem.DishesItem>, ViewGroup) -> Unit {
    override fun invoke(holder: ContainerViewHolder<HomeItem.DishesItem>, item: ViewGroup) {
        // layout
        val headerLayout = holder.containerView.findViewById<ConstraintLayout>(ViewIds.dishesHorizontalLayoutContainer)
        headerLayout.setBackgroundRes(ColorResources.black50)
        headerLayout.asPadding()
        headerLayout.asPadding().top = (holder.getDimensionPixelSize(DimenIds.margin_large))

        // list
        val dishesList = holder.containerView.findViewById<RecyclerView>(ViewIds.dishesHorizontalRv)
        dishesList.asPadding()
        dishesList.asPadding().horizontalPadding = (holder.getDimensionPixelSize(DimenIds.margin_small))
        dishesList.asPadding().bottom = (holder.getDimensionPixelSize(DimenIds.margin_normal))
    }
}
