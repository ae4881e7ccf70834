/*
 * A chat input bar that switches between an editing row (image picker, text field, send button)
 * and a session-ended banner, depending on the chat state assigned to it. Assigning chatState runs
 * applyChatState, which picks one of two private visibility layouts; the ended layout also hides
 * the soft keyboard. Click handlers and the typing watcher are wired only when setActionListeners
 * is called. The typing callback is read each time the text changes, so it can be set before or
 * after that call.
 */
package com.calvator.khafraa.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ChatState
import app.chat.binding.UserTypingBoxBinding as KhafraaViewUserTypingBoxBinding
import app.chat.model2.Attachment

internal class KhafraaUserTypingBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var userStartedTypingListener: (() -> Unit)? = null
    /**
     * Each assignment reapplies the visibilities at once; null gets the same editing layout as an
     * active chat.
     */
    var chatState: ChatState? = null
        set(value) {
            field = value
            applyChatState(value)
        }

    private val binding = KhafraaViewUserTypingBoxBinding.inflate(LayoutInflater.from(context), this, true)

    val textMessage: String get() = binding.txtChatMessage.text.toString()

    fun getAttachments(): List<Attachment> {
        return emptyList()
    }

    fun clearMessageText() {
        binding.txtChatMessage.text.clear()
    }

    fun setUserStartedTypingListener(listener: () -> Unit) {
        this.userStartedTypingListener = listener
    }

    /**
     * Only the exact CHAT_ENDED state hides the bottom separator; any later state shown through
     * showSessionEndedState keeps it visible.
     */
    fun getBottomSeparatorVisibility(chatState: ChatState?): Int {
        return if (chatState == ChatState.CHAT_ENDED) View.GONE else View.VISIBLE
    }

    /**
     * Mirror of the bottom rule: CHAT_ENDED shows the top separator and hides the bottom one,
     * while a later state does the reverse.
     */
    fun getTopSeparatorVisibility(chatState: ChatState?): Int {
        return if (chatState == ChatState.CHAT_ENDED) View.VISIBLE else View.GONE
    }

    private fun hideKeyboard() {
        try {
            val inputManager =
                (context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
            // The hide request runs 50 ms later on this view's message queue and uses the window
            // token at that moment; any exception from the lookup or cast is swallowed, so the
            // state change still completes.
            postDelayed({
                inputManager.hideSoftInputFromWindow(
                    windowToken,
                    0
                )
            }, 50)
        } catch (_: Exception) { }
    }

    private fun applyChatState(chatState: ChatState?) {
        if (chatState == null) {
            showInputState()
            return
        }
        // Relies on the ordering of ChatState values: CHAT_ENDED and every state ordered after it
        // show the banner.
        if (chatState >= ChatState.CHAT_ENDED) {
            showSessionEndedState(chatState)
        } else {
            showInputState()
        }
    }

    fun setActionListeners(
        onBtnSend: () -> Unit,
        onAddImageClicked: () -> Unit
    ) {
        binding.btnSend.setOnClickListener { onBtnSend() }
        binding.imageSelector.setOnClickListener { onAddImageClicked() }

        // Each call adds another watcher without removing earlier ones, so calling this twice
        // makes the typing callback fire twice per edit.
        binding.txtChatMessage.addTextChangedListener(object : TextWatcher {
            // Fires when the first character is about to be typed into an empty field
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // The text is read before the edit is applied. Deleting back to empty and then
                // typing again fires the callback a second time.
                if (textMessage.isEmpty()) userStartedTypingListener?.invoke()
            }

            override fun afterTextChanged(s: Editable?) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
        })
    }

    /**
     * The editing layout hides both separators as well as the banner.
     */
    private fun showInputState() {
        binding.apply {
            separatorTop.visibility = View.GONE
            separatorBottom.visibility = View.GONE
            sessionEnded.visibility = View.GONE

            imageSelector.visibility = View.VISIBLE
            txtChatMessage.visibility = View.VISIBLE
            btnSend.visibility = View.VISIBLE
        }
    }

    private fun showSessionEndedState(chatState: ChatState) {
        binding.apply {
            separatorTop.visibility = getTopSeparatorVisibility(chatState)
            separatorBottom.visibility = getBottomSeparatorVisibility(chatState)
            sessionEnded.visibility = View.VISIBLE

            imageSelector.visibility = View.GONE
            txtChatMessage.visibility = View.GONE
            btnSend.visibility = View.GONE
        }
        hideKeyboard()
    }

}
