/*
 * Gives implementers a Toolbar extension that inflates the help menu and calls onClick when its
 * help item is tapped. Only that item is reported as handled.
 */
package k.h.n.e.common

import androidx.appcompat.widget.Toolbar
import com.app.delivery.orderanything.R

/**
 * Defines a help icon.
 */
interface HelpAttachable {
	fun Toolbar.attachHelp(
		onClick: () -> Unit
	) {
		inflateMenu(R.menu.menu_flow_selection)
		menu?.findItem(R.id.action_help)?.setTitle(R.string.melneTo_helpButton)
		setOnMenuItemClickListener { menuItem ->
			(menuItem.itemId == R.id.action_help)
				.also {
					if (it) onClick()
				}
		}
	}
}
