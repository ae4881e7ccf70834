/*
 * Binds the rows of an order-tracking list: dishes, price totals, shopping items, instructions,
 * the captain card, a details header, status cards, the info block and a status wrapper. Each row
 * type is a TypedDelegate that pairs an item class with a layout id and a holder constructor. Rows
 * that need no callbacks are top-level vals; the others are built by create* functions, which set
 * click listeners in a create block so those listeners don't depend on the bound item. Each binder
 * is a private singleton function object whose invoke forwards to an extension bind on the holder,
 * and that bind copies the item's fields into the row's synthetic view references. Status cards
 * are nested: each wrapper row owns its own DelegatingDiffAdapter of status rows, and
 * StatusWrapperBinder fills it.
 */
package app.order.tracking.ui

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import app.adapter.BindDelegate
import app.adapter.TypedDelegate
import app.android.formatAsDate
import app.android.spanned
import app.feed.FeedManager
import app.list.delegate.ContainerViewHolder
import app.list.delegate.DelegatingDiffAdapter
import app.list.delegate.bind
import app.list.delegate.create
import app.order.tracking.disablePaintFlag
import app.order.tracking.enablePaintFlag
import app.order.tracking.formatAsTime
import app.ui.extensions.setImageRes
import app.ui.drawable.GradientStopsDrawable
import app.ui.extensions.measureLineLength
import app.ui.extensions.setBackgroundColorRes
import app.ui.extensions.backgroundRes as setBackgroundRes
import app.ui.extensions.setDrawable
import app.ui.extensions.setHidableText
import app.ui.extensions.setTextAppearanceRes
import app.ui.extensions.setTextColorRes
import app.ui.span.SpanBuilder
import app.android.buildSpannable
import app.ui.util.heavy
import app.view.click.setSafeOnClickListener
import app.discover.model.OrderStatusCard
import app.resources.LocaleManager
import app.res.strings.ColorResources
import app.res.strings.DrawableIds
import app.res.strings.FontRes
import app.res.strings.LayoutIds
import app.res.strings.StringResourceIds
import app.res.strings.StyleIds
import app.order.model.OrderStatus
import kotlinx.android.synthetic.main.item_order_tracking_details.view.paymentIcon
import kotlinx.android.synthetic.main.item_order_tracking_details.view.paymentText
import kotlinx.android.synthetic.main.item_order_tracking_details.view.priceTv
import kotlinx.android.synthetic.main.item_order_tracking_info.view.timeTv
import kotlinx.android.synthetic.main.item_order_tracking_details.view.totalPrice
import kotlinx.android.synthetic.main.item_order_tracking_details_anything.view.estimatedOrderValueTv
import kotlinx.android.synthetic.main.item_order_tracking_details_header.view.subtitleTv
import kotlinx.android.synthetic.main.item_order_tracking_details_header.view.titleTv
import kotlinx.android.synthetic.main.item_order_tracking_dish.view.commentTv
import kotlinx.android.synthetic.main.item_order_tracking_dish.view.dishCount
import kotlinx.android.synthetic.main.item_order_tracking_dish.view.ingredientsTv
import kotlinx.android.synthetic.main.item_order_tracking_info.view.deliveryTv
import kotlinx.android.synthetic.main.item_order_tracking_info.view.progressBarView
import kotlinx.android.synthetic.main.item_order_tracking_info.view.ratingRv
import kotlinx.android.synthetic.main.item_order_tracking_instructions.view.instructionsTv
import kotlinx.android.synthetic.main.item_order_tracking_shopping_item.view.countTv
import kotlinx.android.synthetic.main.item_order_tracking_status.view.descriptionTv
import kotlinx.android.synthetic.main.item_order_tracking_status.view.statusCard
import kotlinx.android.synthetic.main.item_order_tracking_status.view.statusIv
import kotlinx.android.synthetic.main.item_order_tracking_status.view.statusTextTv
import kotlinx.android.synthetic.main.item_order_tracking_status_wrapper.view.statusList
import kotlinx.android.synthetic.main.now_item_order_tracking_captain.view.captainCallBtn
import kotlinx.android.synthetic.main.now_item_order_tracking_captain.view.captainNameTv
import kotlinx.android.synthetic.main.now_item_order_tracking_captain.view.chatBtn
import kotlinx.android.synthetic.main.now_item_order_tracking_captain.view.chatContainer
import kotlinx.android.synthetic.main.now_item_order_tracking_captain.view.unreadMsgIv
import timber.log.Timber

/**
 * Fills a dish row from the item; the title view comes from the details-header layout's synthetic
 * import, so the dish layout must contain a view with that id.
 */
private object DishBinder : (ContainerViewHolder<OrderTrackingItem.Dish>, OrderTrackingItem.Dish) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.Dish>, item: OrderTrackingItem.Dish) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.Dish>.bind(item: OrderTrackingItem.Dish) = item.run {
        // Visibility is set on every bind, not only when hiding, because a reused holder would
        // otherwise keep the previous dish's hidden or shown state.
        containerView.ingredientsTv.isVisible = ingredients.isNotEmpty()
        containerView.commentTv.isVisible = comment.isNotEmpty()
        containerView.dishCount.text = count
        containerView.titleTv.text = title
        containerView.ingredientsTv.text = ingredients
        containerView.commentTv.text = comment
        containerView.priceTv.text = price
    }
}

/**
 * Fills the food-total row: detailed price, total price, payment icon and payment label.
 */
private object PriceSummaryBinder : (ContainerViewHolder<OrderTrackingItem.Total.Food>, OrderTrackingItem.Total.Food) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.Total.Food>, item: OrderTrackingItem.Total.Food) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.Total.Food>.bind(item: OrderTrackingItem.Total.Food) = item.run {
        containerView.priceTv.text = priceDetailed
        containerView.totalPrice.text = totalPrice
        containerView.paymentIcon.setImageRes(iconRes)
        containerView.paymentText.text = payment
    }
}

/**
 * Like the food total but without a total price; the estimated order value goes through
 * setHidableText rather than a plain text assignment.
 */
private object EstimatedPriceBinder : (ContainerViewHolder<OrderTrackingItem.Total.MelneTo>, OrderTrackingItem.Total.MelneTo) -> Unit {

    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.Total.MelneTo>, item: OrderTrackingItem.Total.MelneTo) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.Total.MelneTo>.bind(item: OrderTrackingItem.Total.MelneTo) = item.run {
        containerView.estimatedOrderValueTv.setHidableText(orderValue)
        containerView.priceTv.text = priceDetailed
        containerView.paymentIcon.setImageRes(iconRes)
        containerView.paymentText.text = payment
    }
}


/**
 * Shopping rows show only a count and a title.
 */
private object ShoppingItemBinder : (ContainerViewHolder<OrderTrackingItem.ShoppingItem>, OrderTrackingItem.ShoppingItem) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.ShoppingItem>, item: OrderTrackingItem.ShoppingItem) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.ShoppingItem>.bind(item: OrderTrackingItem.ShoppingItem) = item.run {
        containerView.countTv.text = count
        containerView.titleTv.text = title
    }
}

private object InstructionsBinder : (ContainerViewHolder<OrderTrackingItem.Instructions>, OrderTrackingItem.Instructions) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.Instructions>, item: OrderTrackingItem.Instructions) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.Instructions>.bind(item: OrderTrackingItem.Instructions) = item.run {
        containerView.instructionsTv.text = text
    }
}

/**
 * Fills the captain card: the name text, possibly rewrapped and shortened after layout, the unread
 * badge count, and the chat button's look for the given chat type.
 */
private object CaptainBinder : (CaptainAssignmentViewHolder, OrderTrackingItem.Captain) -> Unit {
    override fun invoke(holder: CaptainAssignmentViewHolder, captain: OrderTrackingItem.Captain) = holder.bind(captain)

    fun CaptainAssignmentViewHolder.bind(captain: OrderTrackingItem.Captain) = captain.run {
        // The plain name is set first so that the pre-draw callback below measures this text
        // rather than text left over from an earlier bind.
        containerView.captainNameTv.text = getCaptainAssignmentText(captain.name)
        // doOnPreDraw runs once, just before the next draw and after layout, so lineCount and
        // measuredWidth describe the text set above.
        containerView.captainNameTv.doOnPreDraw { view ->
            val nameView = view as TextView
            // Only text that wraps is rebuilt, with the name moved onto its own line after a
            // newline; if that line is at least as wide as the view, the name is shortened first.
            if (nameView.lineCount > 1) {
                val text = "\n${captain.name}"
                val name = when {
                    nameView.paint.measureText(text) >= nameView.measuredWidth -> {
                        // leave room for the "..." suffix
                        val length = nameView.measureLineLength(text) - 4
                        // ellipsize keeps the first length characters of text, counting the
                        // leading newline, and replaces the rest with "..."; for example, a length
                        // of 12 keeps 12 characters and then appends the dots.
                        getCaptainAssignmentText(ellipsize(text, length))
                    }
                    else -> getCaptainAssignmentText(text)
                }
                nameView.text = name
            }
        }

        // formatter is the object attached to unreadMsgIv as its drawable in createCaptainItem, so
        // updating its count here updates the badge without setting the drawable again.
        formatter.setCount(unreadMsgCount)

        // The chat area is shown for every chat type except NONE. The unread badge is shown only
        // for CALVATOR.
        containerView.chatContainer.isVisible = (chat != OrderTrackingItem.Captain.ChatType.NONE)
        containerView.unreadMsgIv.isVisible = (chat == OrderTrackingItem.Captain.ChatType.CALVATOR)

        // For NONE the button keeps the icon and background from whatever item was bound before,
        // but chatContainer is hidden in that case.
        containerView.chatBtn.run {
            when (chat) {
                OrderTrackingItem.Captain.ChatType.CALVATOR -> {
                    setImageRes(DrawableIds.now_ic_captain_chat)
                    setBackgroundRes(DrawableIds.bg_circle_green_chat)
                }
                OrderTrackingItem.Captain.ChatType.WHATSAPP -> {
                    setImageRes(DrawableIds.now_ic_whatsapp_38dp)
                    setBackgroundColorRes(android.R.color.transparent)
                }
                else -> {}
            }
        }
    }
}

/**
 * Fills the details header; the subtitle's clickability, color and underline all follow
 * isSubtitleClickable.
 */
private object DetailsHeaderBinder : (ContainerViewHolder<OrderTrackingItem.DetailsHeader>, OrderTrackingItem.DetailsHeader) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.DetailsHeader>, item: OrderTrackingItem.DetailsHeader) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.DetailsHeader>.bind(item: OrderTrackingItem.DetailsHeader) = item.run {
        containerView.titleTv.text = title
        containerView.subtitleTv.text = subtitle
        // Each of the three properties is set on both branches, so a holder reused from a
        // clickable header goes back to black80 and no underline.
        containerView.subtitleTv.isClickable = isSubtitleClickable
        containerView.subtitleTv.setTextColorRes(if (isSubtitleClickable) {
            ColorResources.calvator_green_100
        } else {
            ColorResources.now_black80
        })
        if (item.isSubtitleClickable) {
            containerView.subtitleTv.enablePaintFlag(Paint.UNDERLINE_TEXT_FLAG)
        } else {
            containerView.subtitleTv.disablePaintFlag(Paint.UNDERLINE_TEXT_FLAG)
        }
    }
}

/**
 * Green, bold styling applied to the address nickname span in createInfoItem.
 */
private object DeliveryTextStyler : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) = builder.styleDelivery()

    fun SpanBuilder.styleDelivery() {
        addForegroundColor(ColorResources.calvatorGreen100)
        addTypeface(FontRes.inter_bold)
    }
}

/**
 * Bold-only styling used by styleText for ETA texts.
 */
private object SubtitleStyler : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) = builder.styleSubtitle()

    fun SpanBuilder.styleSubtitle() {
        addTypeface(FontRes.inter_bold)
    }
}

/**
 * Delegates with no callbacks, shared as top-level values.
 */
val priceSummaryItemType = TypedDelegate(OrderTrackingItem.Total.Food::class.java, LayoutIds.item_order_tracking_details, ::ContainerViewHolder) bind PriceSummaryBinder
val estimatedPriceItemType = TypedDelegate(OrderTrackingItem.Total.MelneTo::class.java, LayoutIds.item_order_tracking_details_anything, ::ContainerViewHolder) bind EstimatedPriceBinder
val dishItemType = TypedDelegate(OrderTrackingItem.Dish::class.java, LayoutIds.item_order_tracking_dish, ::ContainerViewHolder) bind DishBinder
val shoppingItemType = TypedDelegate(OrderTrackingItem.ShoppingItem::class.java, LayoutIds.item_order_tracking_shopping_item, ::ContainerViewHolder) bind ShoppingItemBinder
val instructionsItemType = TypedDelegate(OrderTrackingItem.Instructions::class.java, LayoutIds.item_order_tracking_instructions, ::ContainerViewHolder) bind InstructionsBinder

/**
 * The subtitle listener is set once per holder and always calls onSubtitleClick; the binder's
 * isClickable setting is applied on each bind.
 */
fun createDetailsHeaderItem(
    onSubtitleClick: () -> Unit
) = TypedDelegate(OrderTrackingItem.DetailsHeader::class.java, LayoutIds.item_order_tracking_details_header, ::ContainerViewHolder) create { holder, _ ->
    holder.containerView.subtitleTv.setSafeOnClickListener { onSubtitleClick() }
} bind DetailsHeaderBinder

/**
 * The captain call button calls onCall, while chatBtn calls onWhatsapp for every chat type;
 * CaptainBinder changes only the button's icon and background.
 */
fun createCaptainItem(
    onCall: () -> Unit,
    onWhatsapp: () -> Unit
) = TypedDelegate(OrderTrackingItem.Captain::class.java, LayoutIds.now_item_order_tracking_captain, ::CaptainAssignmentViewHolder) create { holder, _ ->
    holder.containerView.captainCallBtn.setSafeOnClickListener { onCall() }
    holder.containerView.chatBtn.setSafeOnClickListener { onWhatsapp() }
    // Attaches the holder's formatter to the badge view once; CaptainBinder later changes only its
    // count.
    holder.containerView.unreadMsgIv.setDrawable(holder.formatter)
} bind CaptainBinder

/**
 * Builds the status-card delegate whose card tap calls onCardClick; createStatusWrapperItem uses
 * it for each wrapper's nested list.
 */
fun createStatusItem(onCardClick: () -> Unit): BindDelegate<OrderTrackingItem.Status, ContainerViewHolder<OrderTrackingItem.Status>> {

    return TypedDelegate(OrderTrackingItem.Status::class.java, LayoutIds.item_order_tracking_status, ::ContainerViewHolder) create { holder, _ ->
        holder.containerView.statusCard.setSafeOnClickListener {
            onCardClick()
        }
    } bind StatusBinder
}

private object StatusBinder : (ContainerViewHolder<OrderTrackingItem.Status>, OrderTrackingItem.Status) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.Status>, item: OrderTrackingItem.Status) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.Status>.bind(item: OrderTrackingItem.Status) = item.run {
        // The icon is chosen from stage first. COMPLETED shows a cancelled or checked icon
        // depending on the order status, UPCOMING shows a gray circle, any other non-null stage
        // shows the gradient drawable, and a null stage falls through to the order status alone.
        when {
            stage == OrderTrackingItem.Stage.COMPLETED -> {
                if (card.orderStatus.isFailed())
                    containerView.statusIv.setImageRes(DrawableIds.ic_order_status_cancelled)
                else
                    containerView.statusIv.setImageRes(DrawableIds.ic_checked)
            }
            stage == OrderTrackingItem.Stage.UPCOMING -> containerView.statusIv.setImageRes(DrawableIds.bg_circle_gray)
            // The gradient drawable takes the green and orange stop arrays defined at the bottom
            // of this file, plus the black80 color resolved to an int.
            stage != null -> containerView.statusIv.setDrawable(GradientStopsDrawable(
                    GREEN_GRADIENT_STOPS,
                    ORANGE_GRADIENT_STOPS,
                    getColorInt(ColorResources.now_black80)
            ))

            else -> when {
                // With no stage, failure is checked before delivery, so a status that reported
                // both would show the cancelled icon.
                card.orderStatus.isFailed() -> containerView.statusIv.setImageRes(DrawableIds.ic_order_status_cancelled)
                card.orderStatus.isDelivered() -> containerView.statusIv.setImageRes(DrawableIds.ic_checked)
                else -> containerView.statusIv.setDrawable(GradientStopsDrawable(
                        GREEN_GRADIENT_STOPS,
                        ORANGE_GRADIENT_STOPS,
                        getColorInt(ColorResources.now_black80)
                ))
            }
        }

        // The warning box uses the first case that matches: a failed order with a message is red;
        // a user cancellation is red with a fixed string, even if a warning exists; any other
        // message is orange; otherwise the box is hidden. For example, a failed order with a null
        // message that isn't a user cancellation ends up hidden.
        if (card.orderStatus.isFailed() && warningMessage != null) {
            containerView.statusTextTv.setTextAppearanceRes(StyleIds.WarningText_Red)
            containerView.statusTextTv.setBackgroundRes(DrawableIds.bg_message_red_default)
            containerView.statusTextTv.text = warningMessage
            containerView.statusTextTv.isVisible = true
        } else if (card.orderStatus.isCancelledByUser()) {
            containerView.statusTextTv.setTextAppearanceRes(StyleIds.WarningText_Red)
            containerView.statusTextTv.setBackgroundRes(DrawableIds.bg_message_red_default)
            // This branch ignores warningMessage and always shows the user-cancelled string.
            containerView.statusTextTv.text = getString(StringResourceIds.orderTracking_statusUserCancelledWarning)
            containerView.statusTextTv.isVisible = true
        } else if (warningMessage != null) {
            containerView.statusTextTv.setTextAppearanceRes(StyleIds.WarningText_Orange)
            containerView.statusTextTv.setBackgroundRes(DrawableIds.bg_message_yellow)
            containerView.statusTextTv.text = warningMessage
            containerView.statusTextTv.isVisible = true
        } else {
            // Hiding here keeps a reused holder from showing the previous card's warning.
            containerView.statusTextTv.isVisible = false
        }

        // Title and description come from the card itself, not from the status item's other
        // fields.
        setTitleText(card, containerView.titleTv)
        setDescriptionText(card, containerView.descriptionTv)
    }
}

/**
 * A null text becomes an empty string before the bold SubtitleStyler is applied, so the result is
 * always a spannable.
 */
private fun ContainerViewHolder<*>.styleText(text: CharSequence?) = buildSpannable {
    appendStyled(text ?: "", SubtitleStyler)
}

/**
 * The localized description is used whenever it is non-null; otherwise the plain description is
 * used. Either one goes through setHidableText.
 */
private fun setDescriptionText(card: OrderStatusCard, view: TextView) {
    if (card.descriptionLocalized != null) {
        view.setHidableText(card.descriptionLocalized)
    } else {
        view.setHidableText(card.description)
    }
}

/**
 * The same preference as for the description, but with a plain text assignment.
 */
private fun setTitleText(card: OrderStatusCard, view: TextView) {
    if (card.titleLocalized != null) {
        view.text = card.titleLocalized
    } else {
        view.text = card.title
    }
}

/**
 * Replaces the characters from index length to the end with "..."; the result is length + 3
 * characters long.
 */
private fun ellipsize(text: String, length: Int) = text.replaceRange(length, text.length, "...")

/**
 * Writes the ETA or outcome text for the info row into timeTv.
 */
private fun ContainerViewHolder<OrderTrackingItem.Info>.bindEta(info: OrderTrackingItem.Info) {
    containerView.timeTv.setHidableText(getEtaText(info))
}

/**
 * Status predicates are tried in order, and the first match decides the text: processing, on the
 * way, arrived, delivered, any cancellation, failed placement, and otherwise the item's expected
 * text, shown in bold.
 */
private fun ContainerViewHolder<OrderTrackingItem.Info>.getEtaText(info: OrderTrackingItem.Info): CharSequence? {
    return when {
        info.status.isProcessing() -> getString(StringResourceIds.tracking_etaPlacing)
        info.status.isOnTheWay() -> when {
            // Only values above 1 use the plural string: 5 gives tracking_etaMins with 5, while 1,
            // 0 or a negative value use the singular string.
            info.mins > 1 -> styleText(formatString(StringResourceIds.tracking_etaMins, info.mins))
            else -> styleText(formatString(StringResourceIds.tracking_etaMin, info.mins))
        }
        info.status.isArrived() -> {
            when {
                info.mins > 1 -> styleText(formatString(StringResourceIds.tracking_etaMinsAway, info.mins))
                else -> styleText(formatString(StringResourceIds.tracking_etaMinAway, info.mins))
            }
        }
        info.status.isDelivered() -> {
            // Both time and date come from deliveredAt and are shown in bold; if deliveredAt is
            // null, etaText is null.
            val etaText = info.deliveredAt?.run {
                getSpannedString(StringResourceIds.tracking_etaDelivered,
                        formatAsTime().heavy(),
                        formatAsDate(locale = LocaleManager.instance.locale).heavy())
            }

            when(etaText) {
                null -> {
                    // On a missing timestamp the error is logged and an empty string is returned,
                    // not null, so the result is never null in this branch.
                    Timber.e("This should not be the case, but we have status Delivered with deliveredAt field null. Robin help!")
                    ""
                }
                else -> etaText
            }
        }
        info.status.isAnyCancelled() -> {
            val etaText = info.canceledAt?.run {
                getSpannedString(StringResourceIds.tracking_etaCancelled,
                        formatAsTime().heavy(),
                        formatAsDate(locale = LocaleManager.instance.locale).heavy())
            }

            when (etaText) {
                null -> {
                    Timber.e("This should not be the case, but we have status Canceled with canceledAt field null. Robin help!")
                    ""
                }
                else -> etaText
            }
        }
        // Reached only when none of the earlier predicates match; the time shown is the order's
        // creation time.
        info.status == OrderStatus.PLACING_ORDER_FAILED -> {
            getSpannedString(StringResourceIds.tracking_etaNotPlaced,
                    info.createdAt.formatAsTime().heavy())
        }
        else ->
            styleText(info.expected)
    }
}

/**
 * Builds the info-row delegate. featureManager and isProgressHidden are captured once per delegate
 * and read on every bind, together with the item's status.
 */
fun createInfoItem(
        featureManager: FeedManager,
        isProgressHidden: Boolean
) = TypedDelegate(OrderTrackingItem.Info::class.java, LayoutIds.item_order_tracking_info, ::ContainerViewHolder) bind { holder, info ->
    holder.bindEta(info)
    // A blank nickname passes null to setHidableText; otherwise the nickname, styled green and
    // bold, fills a template chosen by status.
    holder.containerView.deliveryTv.setHidableText(info.addressNickname
            .takeUnless { it.isBlank() }
            ?.let {
                holder.getSpannedString(when {
                    // Delivery is checked before isTerminal, so a delivered order gets the
                    // delivered text even if it also counts as terminal.
                    info.status.isDelivered() -> StringResourceIds.tracking_deliveryDescriptionDelivered
                    info.status.isTerminal() -> StringResourceIds.tracking_deliveryDescriptionCancelled
                    else -> StringResourceIds.tracking_deliveryDescriptionLive
                }, spanned(it, DeliveryTextStyler))
            })

    // All four must hold for the bar to show: the feature flag is on, the status isn't terminal,
    // the caller didn't hide progress, and progressStages is non-null. If any one fails, the bar
    // is GONE.
    val isProgressVisible = featureManager.feedState.isMultipartProgressEnabled() && !info.status.isTerminal() && !isProgressHidden
    if (info.progressStages != null && isProgressVisible) {
        holder.containerView.progressBarView.visibility = View.VISIBLE
        // progressStages is read again here; the non-null check on the line above is what the !!
        // relies on.
        holder.containerView.progressBarView.orderStages = info.progressStages!!
    } else {
        holder.containerView.progressBarView.visibility = View.GONE
    }

    // The rating view is hidden for a null rating; otherwise toInt drops any fraction, so 4.7
    // would show as 4.
    holder.containerView.ratingRv.visibility = if (info.rating == null) View.GONE else View.VISIBLE
    info.rating?.let { rating ->
        holder.containerView.ratingRv.rating = rating.toInt()
    }
}

/**
 * Each wrapper holder gets its own nested adapter, created once, whose rows call onCardClick when
 * their card is tapped.
 */
fun createStatusWrapperItem(
    onCardClick: () -> Unit
) = TypedDelegate(OrderTrackingItem.StatusContainer::class.java, LayoutIds.item_order_tracking_status_wrapper, ::ContainerViewHolder) create { holder, _ ->
    holder.containerView.statusList.adapter = DelegatingDiffAdapter(createStatusItem(onCardClick))
} bind StatusWrapperBinder

private object StatusWrapperBinder : (ContainerViewHolder<OrderTrackingItem.StatusContainer>, OrderTrackingItem.StatusContainer) -> Unit {
    override fun invoke(holder: ContainerViewHolder<OrderTrackingItem.StatusContainer>, item: OrderTrackingItem.StatusContainer) = holder.bind(item)

    fun ContainerViewHolder<OrderTrackingItem.StatusContainer>.bind(item: OrderTrackingItem.StatusContainer) = item.run {
        // An empty list only hides the nested view; the adapter keeps its previous items until a
        // non-empty list is bound.
        if (item.statusList.isEmpty()) {
            containerView.statusList.isVisible = false
        } else {
            (containerView.statusList.adapter as? DelegatingDiffAdapter<OrderTrackingItem.Status>)?.setItems(item.statusList)
            containerView.statusList.isVisible = true
        }
    }
}

/**
 * Shared by both gradient branches in StatusBinder; each array has three stops.
 */
private val GREEN_GRADIENT_STOPS = floatArrayOf(0.18f, 0.39f, 0.68f)
private val ORANGE_GRADIENT_STOPS = floatArrayOf(1.0f, 0.40f, 0.10f)
