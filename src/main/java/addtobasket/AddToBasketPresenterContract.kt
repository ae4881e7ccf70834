package addtobasket

import api.model.Option
import app.presentation.base.Refreshable

interface AddToBasketPresenterContract : Refreshable<AddToBasketView> {

    fun isAddEnabled(): Boolean
    fun clearSelection()

    fun selectOption(groupId: Int, option: Option)

    fun addToBasket()

    fun confirmUnavailable()
    fun expandImage()

    override fun refresh()
    fun updateComment(comment: String)

    /**
     * basketId comes before restaurantId, the reverse of createArguments. Callers must keep this
     * order.
     */
    fun loadItem(itemId: Int, basketId: Int, restaurantId: Int, basketItemId: Int)


}
