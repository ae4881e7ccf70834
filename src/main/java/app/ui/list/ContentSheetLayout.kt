/*
 * LinearLayout used as sheet content; close() runs the callback that ContentSheetFragment.show
 * installs, and does nothing if none is set.
 */
package app.ui.list

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

open class ContentSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var closeSheet: (() -> Unit)? = null

    fun close() = closeSheet?.invoke()
}
