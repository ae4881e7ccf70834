/*
 * Declares the basket storage contract: Flow observers for a basket, its items and the set of
 * basket ids, plain lookups and edits keyed by basket or restaurant id, and suspend operations
 * that return their outcome wrapped in Result<Basket>.
 */
package basket.repository

import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import java.io.IOException

interface BasketRepository {
    fun observeBasket(basketId: Int): kotlinx.coroutines.flow.Flow<Basket?>
    fun observeBasketIds(): kotlinx.coroutines.flow.Flow<Set<Int>>
    fun observeBasketItems(basketId: Int): kotlinx.coroutines.flow.Flow<Basket?>
    /**
     * The annotation exposes IOException as a checked exception to Java callers, while Kotlin
     * callers are not forced to catch it.
     */
    @Throws(IOException::class)
    fun loadBasket(basketId: Int): Basket
    fun findBasket(basketId: Int): Basket?
    fun getBasket(restaurantId: Int): Basket?
    fun getBasketById(basketId: Int): Basket?
    fun hasBasket(restaurantId: Int): Boolean
    fun deleteBasket(basketId: Int, restaurantId: Int): Boolean
    /**
     * The list is nullable, so a caller must handle null separately from an empty list.
     */
    fun getAll(): List<Basket>?
    fun clear()
    fun resetBasket(basketId: Int, restaurantId: Int)
    fun deleteBasketItem(basketId: Int, basketItemId: Int, menuItemId: Int): Boolean
    fun setBasketNote(basketId: Int, note: String)
    fun getBasketNote(basketId: Int): String?
    suspend fun reorderBasket(
        basketId: Int,
        cartItemId: Int,
        itemQuantity: Int,
        options: List<Int>?,
        itemInstruction: String?,
        donationsItemId: Int
    ): Result<Basket>

    suspend fun createBasket(
        restaurantId: Int,
        basketEntryId: Int,
        donationItemId: Int,
        quantity: Int,
        selectedOptions: List<Int>?,
        comment: String?
    ): Result<Basket>

    suspend fun applyPromoCode(basketId: Int, item: BasketMenuItem): Result<Basket>

    suspend fun createBasketFromOffer(vendorId: Int, offerUuid: String?, offerCode: String?, basketListId: Int?, quantity: Int?): Result<Basket>
}
