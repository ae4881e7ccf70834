/*
 * Builds the adapter delegates for three OutletListItem row types: outlet cards, section titles
 * and tag rows. Each function pairs an item class and layout with a holder factory in a
 * TypedDelegate, and bind attaches the code that fills that row's views for one item. Outlet and
 * tag rows pass their clicks to callbacks supplied by the caller.
 */
package app.resources5

import android.view.View
import android.widget.TextView
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.android.getColorCompat
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.ui.extensions.setHidableText
import app.ui.extensions.setTextColorRes
import app.ui.extensions.toTvDrawable
import api.model.Promotion
import api.model.Rating
import com.calvator.now.outlet.widget.TagsView
import outlet.Outlet
import outlet.OutletListItem
import tags.Tag

fun outletItemDelegate(
    itemClickCallback: (Outlet, Int) -> Unit
): BindDelegate<OutletListItem.OutletItem, ContainerViewHolder<OutletListItem.OutletItem>> {
    return TypedDelegate(
        OutletListItem.OutletItem::class.java,
        R.layout.item_outlet,
        app.resources5.OutletItemFactory.INSTANCE
    ).bind { holder, item ->
        val outlet = item.outlet

        // The listener is set again on every bind, so it captures this bind's outlet.
        // adapterPosition is read when the click happens, not when the row is bound.
        holder.itemView.setOnClickListener {
            itemClickCallback(outlet, holder.adapterPosition)
        }

        val titleTv = holder.containerView.findViewById<TextView>(R.id.titleTv)
        titleTv.text = outlet.nameLocalized

        val ratingTv = holder.containerView.findViewById<TextView>(R.id.ratingTv)
        // NONE and BAD share one color. A NONE rating is hidden further down anyway.
        val ratingColorRes = when (outlet.rating.level) {
            Rating.RatingLevel.NONE -> R.color.black100
            Rating.RatingLevel.BAD -> R.color.black100
            Rating.RatingLevel.MODERATE -> R.color.fuchsia_blue
            Rating.RatingLevel.GOOD -> R.color.green_good
            Rating.RatingLevel.HIGH -> R.color.calvatorGreen100
        }

        // With no rating the start drawable is set to null, so a recycled row does not keep the
        // icon from an earlier outlet.
        ratingTv.toTvDrawable().setStartDrawable(
            if (outlet.rating.level != Rating.RatingLevel.NONE) {
                // mutate stops the tint from reaching other users of the same drawable. setBounds
                // gives the drawable its intrinsic size before it is tinted.
                holder.getDrawable(R.drawable.ic_rating_good)?.mutate()?.also {
                    it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                    it.setTint(ratingTv.context.getColorCompat(ratingColorRes))
                }
            } else {
                null
            }
        )

        ratingTv.setTextColorRes(ratingColorRes)

        ratingTv.text = outlet.rating.average.toString()
        ratingTv.visibility = if (outlet.rating.level == Rating.RatingLevel.NONE) View.GONE else View.VISIBLE
        // Takes the last promotion whose text is not blank. For texts "", "A" and "B" it picks
        // "B". If no promotion has text, or the list is empty, promotionText is null.
        val promotion: Promotion? = outlet.promotions.findLast {
            it.textLocalized.isNotBlank()
        }

        val promotionText: String? = promotion?.textLocalized
        val promotionTv = holder.containerView.findViewById<TextView>(R.id.promotionTv)
        promotionTv.setHidableText(promotionText)
    }
}

fun outletTitleDelegate(
): BindDelegate<OutletListItem.OutletTitleItem, ContainerViewHolder<OutletListItem.OutletTitleItem>> {
    return TypedDelegate(
        OutletListItem.OutletTitleItem::class.java,
        R.layout.item_outlet_title,
        app.resources5.OutletTitleFactory.INSTANCE
    ).bind(app.resources5.OutletTitleBinder.INSTANCE)
}

fun tagsDelegate(
    onItemClick: (Tag, Int) -> Unit
): BindDelegate<OutletListItem.TagsItem, ContainerViewHolder<OutletListItem.TagsItem>> {
    return TypedDelegate(
        OutletListItem.TagsItem::class.java,
        R.layout.item_tags,
        app.resources5.TagsFactory.INSTANCE
    ).bind { holder, item ->
        val tagsView = holder.containerView.findViewById<TagsView>(R.id.tagsView)
        tagsView.setTags(item.tags, onItemClick)
    }
}
