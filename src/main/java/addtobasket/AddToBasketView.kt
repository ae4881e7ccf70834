/*
 * Callbacks a presenter uses to drive the add-to-basket screen: bind the item model, toggle
 * loading, dismiss, and report load, selection, availability and quantity-limit errors.
 */
package addtobasket

import app.menu.MenuItem
import app.basket.model.AddBasketViewModel
import app.presentation.base.BaseView

interface AddToBasketView : BaseView {

    fun showLoadError()

    fun showUpdateQuantityLimitError(message: String)

    fun showItem(model: AddBasketViewModel)

    fun showInvalidSelection()

    fun showDishUnavailable(menuItem: MenuItem)

    fun dismiss()

    fun showSingleItemLimitError(message: String)

    fun setLoading(loading: Boolean)

    fun renderItem(model: AddBasketViewModel)

    fun showAddLimitError(message: String)
}
