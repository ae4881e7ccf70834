/*
 * Defines list-adapter delegates that turn chat item types into rows. Each delegate pairs an item
 * class with a layout and a ContainerViewHolder factory, and most then attach create or bind steps
 * through the receiver-style wrappers at the end of the file. Message rows also chain
 * bindSystemInfo, which fills the shared icon and status/timestamp views from the item's chained
 * flag and delivery status. Image and video rows load media through Glide only after
 * requestManagerOf confirms that the host context can still start a request. Separate update
 * functions refresh user-message, end-confirmation and rate-experience rows, enabling their
 * controls from status and loading flags.
 */
package app.chat.state

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import app.adapter.AdapterDelegate
import app.adapter.BindDelegate
import app.adapter.BindPayloadsDelegate
import app.adapter.ContainerViewHolder
import app.adapter.TypedDelegate
import app.adapter.ItemViewHolder
import app.adapter.bind as bindWith
import app.adapter.bindPayloads as bindPayloadsWith
import app.adapter.create as createWith
import app.android.buildSpannable
import app.chat.message.AdminChatMessage.MessageMeta.Assign as AssignMeta
import app.chat.message.EndChatMessage.EndChatStatus
import app.chat.message.AdminChatMessage.MessageMeta.MutedMeta
import app.chat.message.AdminChatMessage.MessageMeta.ReadReceiptMeta
import app.chat.message.AdminChatMessage.MessageMeta.Reassign as ReassignMeta
import app.chat.message.RateExperienceChatMessage.Status
import app.chat.message.AdminChatMessage.MessageMeta.TypingMeta
import app.chat.state.ChatState.Empty
import app.chat.state.ChatState.Loading
import app.chat.state.ChatState.StatusState
import app.chat.state.ChatState.Title
import app.chat.state.ChatState.Message
import app.chat.state.ChatState.Message.AgentMessage
import app.chat.state.ChatState.Message.EndConfirmation
import app.chat.state.ChatState.Message.File
import app.chat.state.ChatState.Message.Image
import app.chat.state.ChatState.Message.RateExperience
import app.chat.state.ChatState.Message.UserMessage
import app.chat.state.ChatState.Message.Video
import app.res.drawable.R
import app.ui.extensions.setImageRes
import app.ui.extensions.setTextRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.calvator.chat.care.widget.ChatImageView
import com.calvator.chat.uicomponents.RatingView
import com.google.android.material.button.MaterialButton
import timber.log.Timber

/**
 * Agent text rows: the body is bound as-is, so any spans it carries reach the TextView, and the
 * status row is filled afterwards by bindSystemInfo.
 */
val agentMessageDelegate =
        TypedDelegate(
                AgentMessage::class.java,
                R.layout.item_chat_agent_message,
                ::ContainerViewHolder
        )
                .create {
                    // The movement method belongs to the view, not the item, so it is set once at
                    // creation rather than on every bind; without it, link spans in the body would
                    // render but could not be tapped.
                    containerView.findViewById<TextView>(R.id.message)
                            .movementMethod = LinkMovementMethod.getInstance()
                }
                .bind { item ->
                    containerView.findViewById<TextView>(R.id.message).text = item.body
                }
                .bindSystemInfo()

/**
 * Image rows: the view is sized from the item's desired dimensions, then the full image is loaded
 * over a thumbnail, with both requests using the same rounded-corner options.
 */
val imageMessageDelegate =
        TypedDelegate(
                Image::class.java, R.layout.item_chat_image, ::ContainerViewHolder
        )
                .bind { item ->
                    if (item.desiredWidth > 0 && item.desiredHeight > 0) {
                        // Runs only when both dimensions are positive, so an item with an unknown
                        // size (zero or negative) leaves the view's current dimensions untouched.
                        containerView.findViewById<ChatImageView>(R.id.image)
                                .setDimensions(item.desiredWidth, item.desiredHeight)
                    }
                    // If requestManagerOf returns null, no request is started and only the
                    // dimensions and status views are updated.
                    requestManagerOf(itemView)?.let { requestManager ->
                        val requestOptions =
                                RequestOptions().fitCenter()
                                        .transform(
                                                RoundedCorners(
                                                        getDimensionPixelSize(
                                                                R.dimen.radius_message_big
                                                        )
                                                )
                                        )

                        // Glide's thumbnail must be a builder of the same resource type as the
                        // main request, so a GIF item gets a GIF thumbnail and every other item
                        // gets a bitmap thumbnail.
                        val requestBuilder =
                                if (item.isGif)
                                    requestManager.asGif().thumbnail(
                                        requestManager.asGif()
                                            .load(item.thumbUrl)
                                            .apply(requestOptions)
                                    )
                                else
                                    requestManager.asBitmap().thumbnail(
                                        requestManager.asBitmap()
                                            .load(item.thumbUrl)
                                            .apply(requestOptions)
                                    )
                        // The thumbnail shows until the full-size url finishes loading; because
                        // the options are applied to both requests, the placeholder and the final
                        // image share the same fit and corner radius.
                        requestBuilder
                                .load(item.url)
                                .apply(requestOptions)
                                .into(containerView.findViewById<ChatImageView>(R.id.image))
                    }
                }
                .bindSystemInfo()

/**
 * Video rows follow the image flow but always use Glide's default request type, and they also show
 * the file description text.
 */
val videoMessageDelegate =
        TypedDelegate(
                Video::class.java, R.layout.item_chat_video, ::ContainerViewHolder
        )
                .bind { item ->
                    if (item.desiredWidth > 0 && item.desiredHeight > 0) {
                        containerView.findViewById<ChatImageView>(R.id.image)
                                .setDimensions(item.desiredWidth, item.desiredHeight)
                    }
                    // These options are built before the request-manager check, so they are
                    // created even when no load will run.
                    val requestOptions =
                            RequestOptions().fitCenter()
                                    .transform(
                                            RoundedCorners(
                                                    getDimensionPixelSize(
                                                            R.dimen.radius_message_big
                                                    )
                                            )
                                    )
                    requestManagerOf(itemView)?.let {
                        // Loads item.url with item.thumbUrl as its thumbnail, both under the same
                        // rounded-corner options.
                        it.load(item.url)
                                .thumbnail(it.load(item.thumbUrl).apply(requestOptions))
                                .apply(requestOptions)
                                .into(containerView.findViewById<ChatImageView>(R.id.image))
                    }

                    // Set outside the Glide block, so the file info is shown even when the media
                    // request is skipped.
                    containerView.findViewById<TextView>(R.id.fileInfo).text = item.fileInfo
                }
                .bindSystemInfo()

/**
 * File items reuse the agent message layout and put their fileInfo in its message view.
 */
val customerMessageDelegate =
        TypedDelegate(
                File::class.java,
                R.layout.item_chat_agent_message,
                ::ContainerViewHolder
        )
                .bind { item ->
                    containerView.findViewById<TextView>(R.id.message).text =
                            item.fileInfo
                }
                .bindSystemInfo()

/**
 * Status rows choose their text by the type of item.meta; the when is an expression, so it must
 * cover every meta type.
 */
val systemMessageDelegate =
        TypedDelegate(
                        StatusState::class.java,
                        R.layout.item_chat_status_message, ::ContainerViewHolder
                )
                .bind { item ->
                    containerView.findViewById<TextView>(R.id.message).text =
                            when (val meta = item.meta) {
                                is MutedMeta -> getString(R.string.chat_message_systemClose)
                                is AssignMeta ->
                                    meta.assigner?.let {
                                        // If formatString yields null, or the assigner is null,
                                        // the row falls back to the unknown-assigner string.
                                        formatString(
                                                R.string.chat_message_systemAssign,
                                                it
                                            )
                                                ?: getString(
                                                        R.string.chat_message_systemAssignUnknown
                                                )
                                    }
                                            ?: getString(
                                                    R.string.chat_message_systemAssignUnknown
                                            )

                                is ReassignMeta ->
                                    combineNonNull(meta.oldAssigner, meta.newAssigner) { old, new ->
                                        formatString(
                                                R.string.chat_message_systemReassign,
                                                old,
                                                new
                                        )
                                    }
                                            ?: getString(
                                                    R.string.chat_message_systemReassignUnknown
                                            )

                                is ReadReceiptMeta -> item.message
                                is TypingMeta ->
                                        getString(R.string.chat_message_systemReopen)
                            }
                }

/**
 * Title rows only copy item.text into the title view and have no status row.
 */
val chatTitleDelegate =
        TypedDelegate(Title::class.java, R.layout.item_chat_title, ::ContainerViewHolder).bind {
                item ->
            containerView.findViewById<TextView>(R.id.chatTitle).text = item.text
        }

/**
 * Typing indicator rows have no create or bind step; the layout is shown as inflated.
 */
val typingIndicatorDelegate =
        TypedDelegate(
                Loading::class.java,
                R.layout.item_chat_typing_indicator, ::ContainerViewHolder
        )


/**
 * Empty items map to the loading layout with no bind step.
 */
val loadingDelegate = TypedDelegate(Empty::class.java, R.layout.item_loading, ::ContainerViewHolder)


// Applies the combiner only when both values are present.
private fun <T1, T2, R> combineNonNull(o1: T1?, o2: T2?, combine: (T1, T2) -> R): R? {
    // For example, ("A", null) returns null without calling combine, so a reassignment missing
    // either name falls back to the unknown-reassign string.
    return if (o1 != null && o2 != null) combine(o1, o2) else null
}

// Returns null (and logs) when the view's context can no longer host an image request.
private fun requestManagerOf(view: View): RequestManager? {
    // Glide.with throws on a destroyed Activity, so these checks run first and turn that case into
    // a logged null result.
    val context = view.context
    if (context == null) {
        Timber.e(IllegalStateException("Context is null on $view"))
        return null
    }
    if (context is Activity && (context.isFinishing || context.isDestroyed)) {
        Timber.e(
                IllegalStateException(
                        "Activity is finishing (${context.isFinishing}) or destroyed (${context.isDestroyed}) on $context"
                )
        )
        return null
    }
    return Glide.with(context)
}

/**
 * Shared by bindSystemInfo and bindPayloadSystemInfo; it assumes every message layout contains
 * userIcon and messageStatus views.
 */
private fun <T : Message> updateStatusViews(holder: ContainerViewHolder<T>, item: T) {
    // A chained item hides the icon but keeps its space, so the bubble stays aligned, while the
    // status line is removed from the layout entirely.
    holder.containerView.findViewById<ImageView>(R.id.userIcon).isInvisible = item.chained
    holder.containerView.findViewById<TextView>(R.id.messageStatus).isGone = item.chained
    holder.containerView.findViewById<TextView>(R.id.messageStatus).text =
            when (item) {
                is UserMessage ->
                        when (item.status) {
                            // A READ user message gets a green check mark followed by the read
                            // label and its timestamp, for example "✓ <read> • 10:42"; every other
                            // status and message type shows only the timestamp.
                            UserMessage.DeliveryStatus.READ ->
                                    holder.buildSpannable {
                                        appendStyled("✓") {
                                            addForegroundColor(R.color.green100)
                                        }
                                        append(
                                                " ${holder.getString(R.string.chat_message_read)} • ${item.timestamp}"
                                        )
                                    }
                            else -> item.timestamp
                        }
                else -> item.timestamp
            }
}

/**
 * Registers updateStatusViews as a bind block on the delegate, passing the holder itself as the
 * holder argument.
 */
fun <T : Message> AdapterDelegate<T, ContainerViewHolder<T>>.bindSystemInfo(): BindDelegate<T, ContainerViewHolder<T>> {
    return bind { item -> updateStatusViews(holder = this, item = item) }
}

/**
 * The payload list is ignored: any partial update redraws the whole status row from the item.
 */
fun <T : Message> AdapterDelegate<T, ContainerViewHolder<T>>.bindPayloadSystemInfo(): BindPayloadsDelegate<T, ContainerViewHolder<T>> {
    return bindPayloads { item, _ ->
        updateStatusViews(holder = this, item = item)
    }
}

/**
 * Assumes the holder's layout has a message view, two choice views, and a progressBar frame.
 */
fun ContainerViewHolder<EndConfirmation>.updateEndConfirmationContent(
        it: EndConfirmation
) {
    containerView.findViewById<TextView>(R.id.message).text = it.text

    // At most one choice is marked selected: Yes when CONFIRMED, No when DECLINED, and neither
    // while WAITING.
    containerView.findViewById<TextView>(R.id.choiceYesTv).isSelected =
            it.status == EndChatStatus.CONFIRMED
    containerView.findViewById<TextView>(R.id.choiceNoTv).isSelected =
            it.status == EndChatStatus.DECLINED

    // Both choices accept input only while the item is WAITING and no request is in flight; any
    // answer or loading state locks them.
    containerView.findViewById<TextView>(R.id.choiceYesTv).isEnabled =
            !it.loading && it.status == (EndChatStatus.WAITING)
    containerView.findViewById<TextView>(R.id.choiceNoTv).isEnabled =
            !it.loading && it.status == (EndChatStatus.WAITING)

    containerView.findViewById<FrameLayout>(R.id.progressBar).visibility =
            if (it.loading) View.VISIBLE else View.GONE
}

/**
 * The delivery icon appears only for PENDING (clock) or ERROR (error icon); any other status hides
 * the view.
 */
fun ContainerViewHolder<UserMessage>.updateUserMessageContent(it: UserMessage) {
    containerView.findViewById<TextView>(R.id.message).text = it.body

    val status = containerView.findViewById<ImageView>(R.id.status)
    // Other statuses leave the previous drawable in place, which is safe only because the
    // visibility line below hides the view for them.
    when (it.status) {
        UserMessage.DeliveryStatus.PENDING -> {
            status.setImageRes(R.drawable.ic_now_time)
        }
        UserMessage.DeliveryStatus.ERROR -> {
            status.setImageRes(R.drawable.ic_error)
        }
        else -> Unit
    }
    status.visibility =
            if (it.status == UserMessage.DeliveryStatus.PENDING ||
                    it.status == UserMessage.DeliveryStatus.ERROR) View.VISIBLE else View.GONE
}

fun ContainerViewHolder<RateExperience>.updateRateExperienceContent(
        it: RateExperience
) {
    // The stored rating is pushed into the view only after confirmation; while WAITING the view
    // keeps whatever the user has selected.
    if (it.status == Status.CONFIRMED) {
        containerView.findViewById<RatingView>(R.id.ratingView).rating = it.rating
    }

    // The rating can be changed only while WAITING and not loading.
    containerView.findViewById<RatingView>(R.id.ratingView).active =
            !it.loading && it.status == Status.WAITING

    // Submit needs a positive rating and the WAITING status; loading then overrides this. For
    // example, rating 3, WAITING and not loading gives an enabled button, while rating 0 or
    // loading gives a disabled one.
    containerView.findViewById<MaterialButton>(R.id.submitBtn).isEnabled =
            it.rating > 0 && it.status == Status.WAITING
    if (it.loading) containerView.findViewById<MaterialButton>(R.id.submitBtn).isEnabled = false
    containerView.findViewById<MaterialButton>(R.id.submitBtn).setTextRes(
            when {
                it.loading -> R.string.chat_rateExperience_cta_progress
                else ->
                        when (it.status) {
                            Status.WAITING -> R.string.chat_rateExperience_cta
                            Status.CONFIRMED -> R.string.chat_rateExperience_cta_done
                        }
            }
    )
}

// The delegates above are written with receiver blocks; these hand them to app.adapter's
// (holder, item) blocks.
private fun <T : Any, V : ItemViewHolder<T>> AdapterDelegate<T, V>.create(block: V.() -> Unit) =
        createWith { holder, _ -> holder.block() }

/**
 * The library functions are imported under other names (bindWith, createWith, bindPayloadsWith),
 * so these private extensions can be named bind, create and bindPayloads without calling
 * themselves.
 */
private fun <T : Any, V : ItemViewHolder<T>> AdapterDelegate<T, V>.bind(block: V.(T) -> Unit) =
        bindWith { holder, item -> holder.block(item) }

/**
 * Passes the payload list through unchanged, so a block decides for itself whether to use it.
 */
private fun <T : Any, V : ItemViewHolder<T>> AdapterDelegate<T, V>.bindPayloads(block: V.(T, List<Any>) -> Unit) =
        bindPayloadsWith { holder, item, payloads -> holder.block(item, payloads) }
