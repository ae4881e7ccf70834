/*
 * Shows a chat thread in a RecyclerView by mapping each ChatItem to one of five layouts: green or
 * white text bubbles, right or left attachments, and date headers. Items arrive through addMessage
 * or addMessages, which replace an equal item in place or append a new one, then scroll to the
 * end. getItemViewType picks the layout from the item's viewType and pinned flag, and
 * onBindViewHolder fills it in using the holder's current position. Tapping a text bubble moves a
 * single selection, which is stored in selectedPosition and shown through the message's read flag.
 * That flag also decides whether the delivered time line is visible.
 */
package app.chat.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.chat.ChatDateFormatter
import app.chat.StringIds
import app.chat.binding.AttachmentLeftBinding
import app.chat.binding.AttachmentRightBinding
import app.chat.binding.DateHeaderBinding
import app.chat.binding.GreenBubbleBinding
import app.chat.binding.WhiteBubbleBinding
import app.chat.model2.ChatAttachmentMessage
import app.chat.model2.ChatDateHeader
import app.chat.model2.ChatItem
import app.chat.model2.ChatTextMessage
import app.chat.model2.Pinnable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ChatAdapter(private val context: Context,
                  val clickListener: MessageClickListener
) : RecyclerView.Adapter<ChatAdapter.MessageViewHolder>() {

    /**
     * Ordered backing list. indexOf relies on ChatItem equality, so equality decides whether an
     * incoming item updates an existing row or adds a new one.
     */
    private val messages = mutableListOf<ChatItem>()
    /**
     * Index of the selected text message, or -1 when nothing is selected.
     */
    private var selectedPosition: Int = -1
    /**
     * Set only once the adapter is attached. Adding a message before that throws, because every
     * add scrolls this view.
     */
    private lateinit var recyclerView: RecyclerView
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    fun addMessage(message: ChatItem) {

        addOrUpdateMessage(message)
    }

    fun addMessages(message: List<ChatItem>) {
        message.forEach {
            addOrUpdateMessage(it)
        }
    }

    /**
     * Example: with three items, a new unequal item is appended at index 3 with
     * notifyItemInserted(3). An item equal to the one at index 1 replaces it with
     * notifyItemChanged(1). In both cases the list then scrolls to the last row.
     */
    private fun addOrUpdateMessage(message: ChatItem) {
        val currentIndex = messages.indexOf(message)
        if (currentIndex == -1) {
            messages.add(message)
            notifyItemInserted(messages.lastIndex)
        } else {
            messages[currentIndex] = message
            notifyItemChanged(currentIndex)
        }
        recyclerView.scrollToPosition(messages.size - 1)
    }

    inner class MessageViewHolder(val binding: ViewDataBinding, val viewType: Int) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = messages.size

    /**
     * A sent text becomes green when pinned and white otherwise. A sent attachment becomes right
     * when pinned and left otherwise. Every other item becomes a date header. The casts require
     * both sent types to implement Pinnable.
     */
    override fun getItemViewType(position: Int): Int {
        val message = getMessage(position)
        return when (message.viewType) {
            ChatItem.TEXT_SENT_MESSAGE_VIEW_TYPE -> {
                if ((message as Pinnable).isPinned) {
                    BUBBLE_GREEN
                } else {
                    BUBBLE_WHITE
                }
            }
            ChatItem.ATTACHMENT_SENT_MESSAGE_VIEW_TYPE -> {
                if ((message as Pinnable).isPinned) {
                    ATTACHMENT_RIGHT
                } else {
                    ATTACHMENT_LEFT
                }
            }
            else -> {

                DATE_HEADER
            }
        }

    }

    /**
     * Each holder records the layout it was built for, so binding can switch on the holder instead
     * of looking the item up again.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        val inflater = LayoutInflater.from(context)


        return when (viewType) {
            BUBBLE_GREEN -> createBubbleGreenHolder(inflater, parent)
            BUBBLE_WHITE -> createBubbleWhiteHolder(inflater, parent)
            ATTACHMENT_RIGHT -> createAttachmentRightHolder(inflater, parent)
            ATTACHMENT_LEFT -> createAttachmentLeftHolder(inflater, parent)
            else -> createDateHeaderHolder(inflater, parent)
        }
    }

    /**
     * The binders read the item through holder.adapterPosition rather than the position argument.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        when (holder.viewType) {
            BUBBLE_GREEN -> bindBubbleGreen(holder)
            BUBBLE_WHITE -> bindBubbleWhite(holder)
            ATTACHMENT_RIGHT -> bindAttachmentRight(holder)
            ATTACHMENT_LEFT -> bindAttachmentLeft(holder)
            DATE_HEADER -> bindDateHeader(holder)
        }
    }

    private fun createDateHeaderHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        val binding = DateHeaderBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding, DATE_HEADER)
    }

    private fun createAttachmentLeftHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        val binding = AttachmentLeftBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding, ATTACHMENT_LEFT)
    }

    private fun createAttachmentRightHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        val binding = AttachmentRightBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding, ATTACHMENT_RIGHT)
    }

    private fun createBubbleWhiteHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        val binding = WhiteBubbleBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding, BUBBLE_WHITE)
    }

    private fun createBubbleGreenHolder(inflater: LayoutInflater, parent: ViewGroup): MessageViewHolder {
        val binding = GreenBubbleBinding.inflate(inflater, parent, false)
        return MessageViewHolder(binding, BUBBLE_GREEN)
    }

    private fun bindDateHeader(holder: MessageViewHolder) {
        val binding = holder.binding as DateHeaderBinding
        // The header's epoch-millisecond date is formatted in the device's default zone, for
        // example "Today, 09:15 AM".
        val chatHeader: ChatDateHeader = getMessage(holder.adapterPosition) as ChatDateHeader
        binding.dateText.text = ChatDateFormatter.formatMessageTime(context, chatHeader.date, TimeZone.getDefault().id)
    }

    private fun bindAttachmentLeft(holder: MessageViewHolder) {
        val binding = holder.binding as AttachmentLeftBinding
        val chatMessage: ChatAttachmentMessage = getMessage(holder.adapterPosition) as ChatAttachmentMessage
        // The left and right attachment binders differ only in their layout. Both just load the
        // image URI.
        binding.attachmentImage.setImageURI(chatMessage.uri)
    }

    private fun bindAttachmentRight(holder: MessageViewHolder) {
        val binding = holder.binding as AttachmentRightBinding
        val chatMessage: ChatAttachmentMessage = getMessage(holder.adapterPosition) as ChatAttachmentMessage
        binding.attachmentImage.setImageURI(chatMessage.uri)
    }

    private fun bindBubbleWhite(holder: MessageViewHolder) {
        val binding = holder.binding as WhiteBubbleBinding
        val chatMessage: ChatTextMessage = getMessage(holder.adapterPosition) as ChatTextMessage
        binding.messageView.text = chatMessage.message
        // The listener captures the holder and reads adapterPosition only when tapped, so it uses
        // the row's position at click time.
        binding.bubbleLayout.setOnClickListener { toggleSelection(holder.adapterPosition, chatMessage) }
        bindDeliveredTime(binding, chatMessage)
    }

    /**
     * Called by the green bubble's retry button with the message to resend.
     */
    interface MessageClickListener {
        fun onMessageClick(message: ChatItem)
    }

    private fun bindBubbleGreen(holder: MessageViewHolder) {
        val binding = holder.binding as GreenBubbleBinding
        val chatMessage: ChatTextMessage = getMessage(holder.adapterPosition) as ChatTextMessage
        binding.messageView.text = chatMessage.message
        binding.bubbleLayout.setOnClickListener { toggleSelection(holder.adapterPosition, chatMessage) }
        binding.retryButton.setOnClickListener {
            // The adapter only forwards the message here. Any change to its state must come back
            // through addMessage.
            clickListener.onMessageClick(chatMessage)
        }
        bindStatus(binding, chatMessage)
        bindDeliveredLabel(binding, chatMessage)
    }

    /**
     * Every branch sets all three views, so a recycled holder never keeps the visibility of the
     * item it showed before.
     */
    private fun bindStatus(binding: GreenBubbleBinding, chatMessage: ChatTextMessage) {
        // 0: still sending, 2: sending failed
        when(chatMessage.state){
            0 -> {
                binding.sendingText.visibility = View.VISIBLE
                binding.retryButton.visibility = View.GONE
                binding.errorText.visibility = View.GONE
            }
            2 -> {
                binding.sendingText.visibility = View.GONE
                binding.retryButton.visibility = View.VISIBLE
                binding.errorText.visibility = View.VISIBLE
            }
            else -> {
                binding.sendingText.visibility = View.GONE
                binding.retryButton.visibility = View.GONE
                binding.errorText.visibility = View.GONE
            }

        }
    }

    /**
     * The name line appears only when the message is marked read and has a positive updatedAt.
     * Because toggleSelection sets read, selecting a white bubble is what reveals it. Example:
     * userName "first.LAST" gives "First Last, 03:42 PM".
     */
    private fun bindDeliveredTime(binding: WhiteBubbleBinding, chatMessage: ChatTextMessage) {
        if (!chatMessage.read || chatMessage.updatedAt <= 0L) {
            binding.deliveredText.visibility = View.GONE
            return
        }

        val name: String = formatName(chatMessage.userName)
        binding.deliveredText.text = formatDeliveryTime("$name, ", chatMessage.updatedAt)
        binding.deliveredText.visibility = View.VISIBLE
    }

    /**
     * Uses the same visibility rule as the white bubble, but the prefix is the localized delivered
     * string followed by the time.
     */
    private fun bindDeliveredLabel(binding: GreenBubbleBinding, chatMessage: ChatTextMessage) {
        if (!chatMessage.read || chatMessage.updatedAt <= 0L) {
            binding.deliveredText.visibility = View.GONE
            return
        }

        val deliverText = context.getString(StringIds.chat_delivered)
        binding.deliveredText.text = formatDeliveryTime(deliverText, chatMessage.updatedAt)
        binding.deliveredText.visibility = View.VISIBLE
    }


     /**
      * The prefix is quoted as a literal with its apostrophes doubled, and it sits one space
      * before a 12-hour time in the default zone and locale.
      */
     private fun formatDeliveryTime(name: String, timestamp: Long): String {
        val format: SimpleDateFormat = SimpleDateFormat("'${name.replace("'", "''")}' hh:mm aa")
        return format.format(Date(timestamp))
    }

    /**
     * Dots become spaces, then each space-separated part is lowercased and its first letter
     * titlecased. Repeated spaces produce empty parts, which are kept, so the spacing survives.
     */
    private fun formatName(name: String): String {
        return name
            .replace('.', ' ')
            .split(" ")
            .joinToString(" ") { part ->
                part.lowercase(Locale.getDefault()).replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }
            }
    }

    private fun getMessage(position: Int): ChatItem {
        return messages[position]
    }

    /**
     * The cast assumes that any previously selected row is still a text message at that index.
     */
    private fun toggleSelection(position: Int, chatMessage: ChatTextMessage) {
        // Deselect previous message
        if (selectedPosition > -1) {
            (messages[selectedPosition] as ChatTextMessage).read = false
            // The old row is redrawn with read cleared, which hides its delivered line. This
            // happens even when the new tap does not select anything.
            notifyItemChanged(selectedPosition)
        }

        if (position == selectedPosition) {
            // If the same message is clicked again, deselect it
            selectedPosition = -1
        } else if (chatMessage.state == 1) {
            // Select the new message only when its state is 1
            selectedPosition = position
            // Setting read is what makes the bubble binders show the delivered line for this row.
            chatMessage.read = true
            notifyItemChanged(selectedPosition)
        }
    }

    /**
     * Layout ids returned by getItemViewType and mapped back in onCreateViewHolder. They must stay
     * distinct.
     */
    companion object {
        private const val BUBBLE_GREEN = 1
        private const val BUBBLE_WHITE = 2
        private const val DATE_HEADER = 3
        private const val ATTACHMENT_RIGHT = 4
        private const val ATTACHMENT_LEFT = 5
    }
}
