/*
 * Turns a list of quick-response messages into one button each and appends the buttons to the
 * container in the inflated layout. Every button is bound to the same callback, which takes a
 * String.
 */
package com.calvator.khafraa.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.chat.binding.CaptainQuickResponseBinding as KhafraaViewCaptainQuickResponseBinding
import app.chat.model2.ChatQuickResponseMessage
import app.chat.ui2.QuickResponseFullButton

class KhafraaCaptainQuickResponseView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding: KhafraaViewCaptainQuickResponseBinding =
        KhafraaViewCaptainQuickResponseBinding.inflate(LayoutInflater.from(context), this, true)
    var quickResponseId = ""
    fun addQuickResponses(
        chatQuickResponseMessageList: List<ChatQuickResponseMessage>,
        onQuickResponseClicked: (String) -> Unit
    ) {
        // Buttons are only ever appended, never removed, so a second call shows both lists
        // together. An empty list leaves the container unchanged.
        chatQuickResponseMessageList.forEach {
            val quickResponseButton = QuickResponseFullButton(context)
            quickResponseButton.bind(it, onQuickResponseClicked)
            binding.container.addView(quickResponseButton)
        }
    }
}
