/*
 * Shows a chat transcript in a vertical RecyclerView backed by a ChatAdapter that this view
 * creates and owns. The adapter reports taps back through onMessageClick, which forwards them to
 * the replaceable resendClickListener. When the list's bottom edge moves up, the view scrolls to
 * the newest message after a short delay.
 */
package com.calvator.khafraa.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.chat.ui.ChatAdapter
import app.chat.binding.ChatMessagesBinding as KhafraaChatMessagesViewBinding
import app.chat.model2.ChatItem

class KhafraaChatMessagesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ChatAdapter.MessageClickListener {

    private val chatMessagesAdapter = ChatAdapter(context, this)
    private val binding: KhafraaChatMessagesViewBinding =
        KhafraaChatMessagesViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Defaults to a no-op, so any tap made before a caller assigns this is dropped.
     */
    var resendClickListener: ((ChatItem) -> Unit) = { }

    /**
     * Runs after the adapter and binding initializers above, so both are already set when the list
     * is wired up.
     */
    init {
        setupRecyclerView()
        binding.chatMessagesRecyclerView.addOnLayoutChangeListener(::handleLayoutChange)
    }

    fun addMessage(message: ChatItem) {
        chatMessagesAdapter.addMessage(message)
    }

    fun addMessages(messages: List<ChatItem>) {
        chatMessagesAdapter.addMessages(messages)
    }

    // When the list's bottom edge moves up, scroll back to the latest message.
    private fun handleLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Only a smaller bottom, for example 1800 becoming 1100, triggers the scroll. Growth and
        // sideways changes do not.
        if (bottom < oldBottom) {
            // The scroll is deferred by 100 ms through the view's message queue instead of running
            // inside the layout callback.
            binding.chatMessagesRecyclerView.postDelayed({
                scrollToBottom()
            }, 100)
        }
    }

    fun scrollToBottom() {
        println("Scroll to bottom")

        // With 0 items this is -1, so the scroll is skipped. With 5 items it scrolls to index 4.
        val lastPosition = chatMessagesAdapter.itemCount - 1
        if (lastPosition >= 0) {
            binding.chatMessagesRecyclerView.smoothScrollToPosition(lastPosition)
        }
    }

    private fun setupRecyclerView() = with(binding.chatMessagesRecyclerView) {
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        val manager = LinearLayoutManager(this@KhafraaChatMessagesView.context).apply {
            orientation = RecyclerView.VERTICAL
            // the adapter holds the oldest message first: the latest shows at the bottom, above the input
            stackFromEnd = true
        }
        layoutManager = manager
        adapter = chatMessagesAdapter
    }

    /**
     * ChatAdapter calls this for a tapped message, which is passed through unchanged.
     */
    override fun onMessageClick(message: ChatItem) {
        resendClickListener(message)
    }
}
