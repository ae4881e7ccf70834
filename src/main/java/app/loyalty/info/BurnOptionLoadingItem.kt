/*
 * A placeholder row drawn entirely from its layout, with no binding logic.
 */
package app.loyalty.info

import app.loyalty.R
import app.loyalty.databinding.SimpleBaseBinding
import app.ui.list.BaseListItem

class BurnOptionLoadingItem(id: Long) : BaseListItem<SimpleBaseBinding>(id) {
  override val viewType: Int = R.layout.burn_option_loading_item
}
