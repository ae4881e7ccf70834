/*
 * Declares what the order-item display must handle: name and limit updates, progress and messages,
 * adding, renaming, removing and updating bounded items, item menus, focus, going back and
 * dismissal.
 */
package app.ui.state

import api.model.EstimatedPriceRange
import app.resources.Presenter

interface OrderItemView : Presenter<ItemBuyingView> {

  fun setItemName(name: String)

  fun setMaxCount(maxCount: Int)

  fun setButtonsEnabled(enabled: Boolean)

  fun showProgress()

  fun prepare()

  fun showProduct(product: EstimatedPriceRange)

  fun showMessage(title: String, body: String)

  fun showError(body: String)

  fun updateItem(item: UiState.Bounded)

  fun openHeldAmountBottomSheetWithError(count: Int)

  fun addItem(item: UiState.Bounded)

  fun renameItem(item: UiState.Bounded, newName: String)

  fun removeItem(item: UiState.Bounded)

  fun showItemMenu(item: UiState.Bounded)

  fun clearFocus()

  fun navigateBack()

  fun dismiss()

  fun focusNameField()
}
