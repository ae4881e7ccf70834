/*
 * Shows quick responses as a row of QuickResponseButton views, one per message, each bound to the
 * caller's click handler.
 */
package com.calvator.khafraa.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.chat.binding.CustomerQuickResponseBinding
import app.chat.model2.ChatQuickResponseMessage
import app.chat.ui2.QuickResponseButton

class KhafraaCustomerQuickResponseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val binding = CustomerQuickResponseBinding.inflate(LayoutInflater.from(context), this, true)

    var quickResponseId = ""

    /**
     * Appends to the container without clearing it, so a second call adds buttons after the
     * existing ones.
     */
    fun addQuickResponses(chatQuickResponseMessageList: List<ChatQuickResponseMessage>, onQuickResponseClicked: (String) -> Unit) {
        for (chatQuickResponseMessage in chatQuickResponseMessageList) {
            val quickResponseButton = QuickResponseButton(context).apply {
                bind(chatQuickResponseMessage, onQuickResponseClicked)
            }
            binding.contentContainer.addView(quickResponseButton)
        }
    }
}
