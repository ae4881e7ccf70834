package app.chat.ui2

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import app.chat.model2.ChatQuickResponseMessage
import java.util.Locale

/*
 * The customer quick-reply button of the captain chat: shows one quick response in the app's
 * language; a tap hands that text to the chat, which sends it.
 */
open class QuickResponseButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    fun bind(message: ChatQuickResponseMessage, onQuickResponseClicked: (String) -> Unit) {
        val text = message.localize(Locale.getDefault().language).orEmpty()
        this.text = text
        setOnClickListener { onQuickResponseClicked(text) }
    }
}
