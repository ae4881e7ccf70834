/*
 * Builds the list delegates for the checkout order summary, each tying one OrderSummaryState
 * subtype to a layout and a ContainerViewHolder; several subtypes are imported under other names,
 * so Failure renders as the divider. Delegates with no callbacks are plain values, and those that
 * need callbacks are factory functions. Each create block wires listeners once per holder, and
 * each bind block fills the views again for every item. Long notes are cut to two lines only after
 * the TextView has been laid out.
 */
package app.checkout.ui.items

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.ui.extensions.setTextRes
import app.android.getColorCompat
import app.checkout.R
import app.checkout.ui.items.OrderSummaryState.BuyingItem
import app.checkout.ui.items.OrderSummaryState.Empty as BuyingItemsHeader
import app.checkout.ui.items.OrderSummaryState.Send as Delivery
import app.checkout.ui.items.OrderSummaryState.Failure as Divider
import app.checkout.ui.items.OrderSummaryState.Loading as EmptyBuyingItems
import app.checkout.ui.items.OrderSummaryState.Location
import app.checkout.ui.items.OrderSummaryState.Notes
import app.checkout.ui.items.OrderSummaryState.ShowMoreLess
import app.checkout.ui.items.OrderSummaryState.BuyTotal as TotalShop
import app.list.delegate.ContainerViewHolder
import app.list.delegate.bind
import app.list.delegate.click
import app.list.delegate.create
import ui.span.CachedImageSpan

/**
 * Only inflates its layout, with no bind step, so every item of this type looks the same.
 */
val emptyBuyingItemsDelegate = TypedDelegate<EmptyBuyingItems, ContainerViewHolder<EmptyBuyingItems>>(
    EmptyBuyingItems::class.java, R.layout.item_oc_empty_buying_items,
    { ContainerViewHolder(it) }
)

val deliveryDelegate = (
    TypedDelegate<Delivery, ContainerViewHolder<Delivery>>(
        Delivery::class.java, R.layout.item_oc_delivery,
        { ContainerViewHolder(it) }
    )
) bind { holder, item ->
    holder.containerView.findViewById<TextView>(R.id.feeTv).text = item.fee ?: holder.getString(R.string.default_priceFree)
    // The surge badge shows only when the multiplier is above 1; a multiplier of exactly 1 hides
    // it.
    holder.containerView.findViewById<FrameLayout>(R.id.surgeContainerFl).visibility = if (item.multiplier > 1) View.VISIBLE else View.GONE
    // The surge text is set even when the badge is hidden, so it is already current if a later
    // bind shows the badge.
    holder.containerView.findViewById<TextView>(R.id.surgeTv).text =
        holder.formatString(R.string.melneTo_deliverySectionFeeChange, item.multiplier.toString())
}

val totalShopDelegate = (
    TypedDelegate<TotalShop, ContainerViewHolder<TotalShop>>(
        TotalShop::class.java, R.layout.item_oc_total_shop,
        { ContainerViewHolder(it) }
    )
) bind { holder, item ->
    holder.containerView.findViewById<TextView>(R.id.estimatedOrderValueTv).text = item.estimatedOrderValue
    holder.containerView.findViewById<TextView>(R.id.deliveryFeeTv).text = item.estimatedDeliveryFee
    holder.containerView.findViewById<TextView>(R.id.estimatedTotalTv).text = item.estimatedTotal
    // Same surge rule as the delivery row: shown only for a multiplier above 1.
    holder.containerView.findViewById<FrameLayout>(R.id.surgeContainerFl).visibility = if (item.multiplier > 1) View.VISIBLE else View.GONE
    holder.containerView.findViewById<TextView>(R.id.surgeTv).text =
        holder.formatString(R.string.melneTo_deliverySectionFeeChange, item.multiplier.toString())
}

val dividerDelegate =
    TypedDelegate<Divider, ContainerViewHolder<Divider>>(
        Divider::class.java, R.layout.item_oc_divider,
        { ContainerViewHolder(it) }
    )

/**
 * Both enables the view and dims it through applyEnabledAlpha, so a disabled button is also drawn
 * at half opacity.
 */
fun setButtonEnabled(view: ImageView, enabled: Boolean) {
    applyEnabledAlpha(view, enabled)
}

fun buyingItemsDelegate(
    click: () -> Unit,
    onIncreaseButtonClick: (BuyingItem) -> Unit,
    onDecreaseButtonClick: (BuyingItem) -> Unit
): BindDelegate<BuyingItem, ContainerViewHolder<BuyingItem>> {
    return (
        TypedDelegate<BuyingItem, ContainerViewHolder<BuyingItem>>(
            BuyingItem::class.java, R.layout.item_oc_buying_items,
            { ContainerViewHolder(it) }
        ).click { click() }.create { holder, _ ->
            holder.containerView.findViewById<ImageView>(R.id.incIv).setOnClickListener {
                // The item is read from the holder when the click happens, not when the listener
                // is set. The listener is installed once in create and still reports whatever item
                // the holder shows after rebinding. A click on a holder with no item does nothing.
                holder.item?.let(onIncreaseButtonClick)
            }
            holder.containerView.findViewById<ImageView>(R.id.decIv).setOnClickListener {
                holder.item?.let(onDecreaseButtonClick)
            }
        }
    ) bind { holder, item ->
        holder.containerView.findViewById<TextView>(R.id.itemsTv).text = item.name
        holder.containerView.findViewById<TextView>(R.id.countTv).text = "${item.count}"
        // Only the increase button is enabled or disabled by the count limit; this bind leaves the
        // decrease button's state unchanged.
        holder.containerView.findViewById<ImageView>(R.id.incIv).run { setButtonEnabled(this, item.isCountBelowLimit ) }
        // The row divider is hidden under the last visible item and shown under every other item.
        holder.containerView.findViewById<ImageView>(R.id.buyingItemDivider).visibility =
            if (item.isLastVisibleItem) View.GONE else View.VISIBLE
    }
}

fun buyingItemsHeaderDelegate(click: () -> Unit) =
    TypedDelegate<BuyingItemsHeader, ContainerViewHolder<BuyingItemsHeader>>(
        BuyingItemsHeader::class.java, R.layout.item_oc_buying_items_header,
        { ContainerViewHolder(it) }
    ).click { click() }

fun locationDelegate(click: () -> Unit) =
    (
        TypedDelegate<Location, ContainerViewHolder<Location>>(
            Location::class.java, R.layout.item_oc_location,
            { ContainerViewHolder(it) }
        ).click { click() }
    ) bind { holder, item ->
        val arrow = holder.containerView.findViewById<TextView>(R.id.addressTv).context.getDrawable(R.drawable.ic_arrow_forward_white)?.let {
            // mutate gives this drawable its own state, so the tint does not spread to other users
            // of the same resource.
            it.mutate().apply {
                setTint(holder.containerView.findViewById<TextView>(R.id.addressTv).context.getColorCompat(R.color.black60))
                // An image span draws with the drawable's bounds, so without them the arrow would
                // have zero size.
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        }
        // Produces "pickUp -> dropOff". When the drawable loads, the two arrow characters are
        // covered by the image span; otherwise they stay as plain text.
        holder.containerView.findViewById<TextView>(R.id.addressTv).text =
            SpannableStringBuilder(item.pickUp + " ").apply {
                // Falls back to a plain arrow when the drawable is missing
                arrow?.let { drawable ->
                    append("->", CachedImageSpan(drawable), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                } ?: run {
                    append("->")
                }
                append(" " + item.dropOff)
            }
        holder.containerView.findViewById<TextView>(R.id.timeTv).text =
            item.estimatedTime.formatWithUnit(holder.itemView.context.getString(R.string.orderTracking_deliveryEtaMinutes))
    }

fun applyEnabledAlpha(view: ImageView, enabled: Boolean) {
    view.isEnabled = enabled
    // Disabled views are drawn at 0.5 alpha and enabled ones at full opacity.
    view.alpha = if (enabled) 1f else 0.5f
}

fun notesDelegate(click: () -> Unit, clickExpandCollapse: () -> Unit) =
    (
        TypedDelegate<Notes, ContainerViewHolder<Notes>>(
            Notes::class.java, R.layout.item_oc_notes,
            { ContainerViewHolder(it) }
        ).click { click() }.create { holder, _ ->
            holder.containerView.findViewById<TextView>(R.id.notesTv).movementMethod = LinkInterceptingMovementMethod()
            // This must come after setting the movement method, because setting a movement method
            // marks a TextView as clickable and long-clickable again.
            holder.containerView.findViewById<TextView>(R.id.notesTv).isClickable = false
            holder.containerView.findViewById<TextView>(R.id.notesTv).isLongClickable = false
        }
    ) bind { holder, item ->
        val context = holder.itemView.context
        // The color is read once per bind and captured by the click spans built below.
        val color = holder.containerView.findViewById<TextView>(R.id.notesTv).context.getColorCompat(R.color.calvatorGreen100)
        // The width of this suffix is measured later to leave room for it at the end of the second
        // line.
        val ellipsisText = "\u2026 ${context.getString(R.string.default_showMore)}"

        // An expanded note shows in full, followed by a new line with a "show less" span that
        // calls the same toggle callback.
        if (item.expanded) {
            holder.containerView.findViewById<TextView>(R.id.notesTv).text = SpannableStringBuilder(item.note)
                .append('\n')
                .append(context.getString(R.string.default_showLess), object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        clickExpandCollapse()
                    }

                    // Only the color is set, and super is not called, so the link is drawn without
                    // ClickableSpan's default underline.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = color
                    }
                }, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            // The full note is set first, so the layout measured below reflects the untruncated
            // text.
            holder.containerView.findViewById<TextView>(R.id.notesTv).text = item.note

            // Cuts the note to two lines and appends a clickable "show more", waiting for layout if needed
            fun TextView.maybeSpanMore() {
                // A zero width and height means the view has not been laid out yet. In that case a
                // one-shot layout listener calls this function again once the view has a size.
                if (this.width <= 0 && this.height <= 0) {
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener stays registered until the view has a real size, and is
                            // removed just before it calls this function again.
                            if (!this@maybeSpanMore.viewTreeObserver.isAlive) return
                            if (this@maybeSpanMore.width <= 0 && this@maybeSpanMore.height <= 0) return
                            this@maybeSpanMore.viewTreeObserver.removeOnGlobalLayoutListener(this)

                            maybeSpanMore()
                        }
                    }
                    this.viewTreeObserver.addOnGlobalLayoutListener(listener)

                    return
                }
                // Notes of two lines or fewer are left as plain text with no "show more".
                if (this.layout.lineCount > 2) {
                    val endLine0 = this.layout.getLineEnd(0)
                    val ellipsizeWidth = this.layout.paint.measureText(ellipsisText)
                    val endLine1 = endLine0 + this.layout.paint.breakText(
                        item.note, endLine0, this.layout.getLineEnd(1),
                        true, this.layout.ellipsizedWidth - ellipsizeWidth, null
                    )
                    // Trimming removes the whitespace before the cut, so the ellipsis sits
                    // directly against the last word.
                    val note = item.note.substring(0, endLine1).trim()
                    this.text = SpannableStringBuilder(note).append("\u2026 ").append(context.getString(R.string.default_showMore), object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            clickExpandCollapse()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.color = color
                        }
                    }, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }

            holder.containerView.findViewById<TextView>(R.id.notesTv).let { tv ->
                tv.maybeSpanMore()
            }
        }
    }

fun showMoreLessDelegate(click: () -> Unit) =
    (
        TypedDelegate<ShowMoreLess, ContainerViewHolder<ShowMoreLess>>(
            ShowMoreLess::class.java, R.layout.item_oc_show_more_less,
            { ContainerViewHolder(it) }
        ).click { click() }
    ) bind { holder, item ->
        holder.containerView.findViewById<TextView>(R.id.showMoreLessTv).setTextRes(
            when (item.isExpanded) {
                // An expanded state shows "show less"; a collapsed state shows "show more".
                true -> R.string.default_showLess
                else -> R.string.default_showMore
            }
        )
    }
