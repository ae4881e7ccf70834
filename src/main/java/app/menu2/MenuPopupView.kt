/*
 * Popup menu whose getMenuInflater returns a new inflater from a factory made with the popup, so
 * menus inflated through it get the factory's title handling.
 */
package app.menu2

import android.content.Context
import android.view.Gravity
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu

open class MenuPopupView(
    context: Context,
    anchor: View,
    gravity: Int = Gravity.NO_GRAVITY
) : PopupMenu(context, anchor, gravity) {
    private val inflaterWrapper = MenuInflaterFactory(context)
    override fun getMenuInflater(): MenuInflater = inflaterWrapper.createMenuInflater()
}
