/*
 * Calls the add-to-basket fragment makes on its presenter: load an item by ids, change options,
 * count and comment, add, and handle tooltip and unavailability.
 */
package addtobasket

import api.model.Option
import app.presentation.base.Refreshable

interface AddToBasketPresenterContract : Refreshable<AddToBasketView> {

    fun isTooltipVisible(): Boolean
    fun increaseCount()

    fun selectOption(groupId: Int, option: Option)

    fun addToBasket()

    fun confirmUnavailable()
    fun hideTooltip()

    override fun refresh()
    fun updateComment(comment: String)

    fun loadItem(itemId: Int, basketId: Int, restaurantId: Int, basketItemId: Int)


}
