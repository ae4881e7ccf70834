package app.chat.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/*
 * Stand-in for the missing captain-side quick-reply button (app.chat.ui2.QuickResponseFullButton): a
 * [QuickResponseButton] that spans the width of its list.
 */
class QuickResponseFullButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QuickResponseButton(context, attrs) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
