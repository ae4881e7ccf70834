package app.chat.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/*
 * The captain-side quick-reply button: a [QuickResponseButton] that spans the width of its list.
 */
class QuickResponseFullButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QuickResponseButton(context, attrs) {

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
