/*
 * Backs basket operations with the remote API and keeps in-memory state for observers. Each basket
 * returned by the server goes through cacheBasket, which publishes it on two conflated channels:
 * one keyed by restaurant id and one keyed by basket id. Mutating calls add an id to a pending set
 * for the duration of the request, and observers receive that set through observeBasketIds.
 * Per-basket notes are held in a lazily loaded map that is rewritten to preferences as JSON on
 * every change.
 */
package k.h.n.a.z.k.network

import app.discover.model.AddItemsToBasketBody
import app.discover.model.OptionId
import app.discover.model.StoreBasketRequestBody
import app.discover.model.UpdateItemRequestBody
import app.network.api.ApiService
import app.storage.PrefsStore
import orderfood.donations.model.Basket
import orderfood.donations.model.BasketMenuItem
import basket.repository.BasketRepository
import payment.errors.mapResult
import com.google.gson.Gson
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import timber.log.Timber

class BasketRepositoryImpl(private val api: ApiService, private val gson: Gson, private val prefManager: PrefsStore) :
  BasketRepository {
  /**
   * Conflated channels keep only their latest basket, so a new collector immediately gets the most
   * recent value.
   */
  private val storeBaskets = HashMap<Int, ConflatedBroadcastChannel<Basket?>>()
  private val basketsById = HashMap<Int, ConflatedBroadcastChannel<Basket?>>()
  /**
   * The state holds this same mutable set, so each change must be republished through trySend().
   */
  private val pendingBasketIds = linkedSetOf<Int>()
  private val pendingBasketIdsState = ConflatedBroadcastChannel<Set<Int>>(pendingBasketIds)
  // Basket instructions keyed by basket id, persisted as JSON in preferences
  private val instructionsMap by lazy {
    val instructionsString = prefManager.getString(BASKET_INSTRUCTIONS, null)
    if (instructionsString != null) {
      // A JSON literal "null" parses to null, and the next line turns that into an empty map.
      val map = gson.fromJson<HashMap<Int, String>?>(instructionsString, InstructionsTypeToken().type)
      if (map == null) HashMap<Int, String>() else map
    } else HashMap<Int, String>()
  }

  /**
   * Only the caches and notes are cleared; the pending id set and its channel are left as they
   * are.
   */
  override fun clear() {
    storeBaskets.clear()
    basketsById.clear()
    instructionsMap.clear()
    prefManager.remove(BASKET_INSTRUCTIONS)
  }

  override suspend fun createBasket(
    restaurantId: Int,
    itemId: Int,
    menuItemId: Int,
    instructions: Int,
    optionsIds: List<Int>?,
    removedItems: String?
  ): Result<Basket> {
    // runCatching captures API failures, so unmarkPending below runs whether the call succeeds or
    // fails.
    markBasketPending(menuItemId)

    val result = runCatching {
      val storeBody = AddItemsToBasketBody(itemId, menuItemId, instructions, optionsIds?.map { OptionId(it) }, removedItems)
      api.addBasketItem(restaurantId, storeBody)
    }

    result.onSuccess(::cacheBasket)

    unmarkPending(menuItemId)

    return result
  }

  /**
   * The item's count is passed in the instructions position, so a count of 0 makes reorderBasket
   * skip pending tracking.
   */
  override suspend fun applyPromoCode(basketId: Int, item: BasketMenuItem): Result<Basket> {
    return reorderBasket(
        basketId,
        item.id,
        item.count,
        item.options.mapNotNull { o -> o.menuOption?.id },
        item.comment,
        item.menuItem.id
    )
  }

  /**
   * Unlike the other loaders, this one throws IllegalStateException on an unsuccessful response or
   * an empty body, and it lets network exceptions propagate.
   */
  override fun loadBasket(basketId: Int): Basket {
    val response = api.reorderBasket(basketId).execute()
    return if (response.isSuccessful()) {
      val basket = response.body() ?: error("Could not create basket")
      cacheBasket(basket)
      basket
    } else {
      error("Could not create basket")
    }
  }

  /**
   * Any failure, whether an HTTP error, an empty body or an exception, yields null after logging.
   */
  override fun getBasket(restaurantId: Int): Basket? {
    try {
      val response =
        api.createBasket(StoreBasketRequestBody(restaurantId)).execute()
      return if (response.isSuccessful()) {
        val basket = response.body()
        if (basket != null) cacheBasket(basket)
        basket
      } else null
    } catch (e: Exception) {
      Timber.e(e)
      return null
    }
  }

  override fun getBasketById(basketId: Int): Basket? {
    try {
      val response = api.getBasket(basketId).execute()
      return if (response.isSuccessful()) {
        val basket = response.body()
        if (basket != null) cacheBasket(basket)
        basket
      } else null
    } catch (e: Exception) {
      Timber.e(e)
      return null
    }
  }

  override suspend fun reorderBasket(
    id: Int,
    itemId: Int,
    instructions: Int,
    optionsIds: List<Int>?,
    removedItems: String?,
    menuItemId: Int
  ): Result<Basket> {
    // Pending marking depends on instructions: with 0 the menu item never appears in the pending
    // set.
    if (instructions > 0) {
      markBasketPending(menuItemId)
    }

    val result = runCatching {
      val body = UpdateItemRequestBody(instructions, optionsIds?.map { OptionId(it) }, removedItems)
      api.updateBasketItem(id, itemId, body)
    }

    result.onSuccess(::cacheBasket)

    if (instructions > 0) unmarkPending(menuItemId)
    return result
  }

  override fun deleteBasketItem(restaurantId: Int, basketItemId: Int, itemId: Int): Boolean {
    // The item is unmarked on every exit path: after success, after an unsuccessful response and
    // after an exception.
    markBasketPending(itemId)
    try {
      val response =
        api.deleteBasketItem(restaurantId, basketItemId).execute()
      if (response.isSuccessful()) {
        val basket = response.body()
        if (basket != null) cacheBasket(basket)

        unmarkPending(itemId)
        return true
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
    unmarkPending(itemId)
    return false
  }

  override fun resetBasket(basketId: Int, restaurantId: Int) {
    // The old channels are replaced rather than cleared, so collectors still attached to them keep
    // their last basket, and findBasket returns null afterwards.
    basketsById[basketId] = ConflatedBroadcastChannel()
    storeBaskets[restaurantId] = ConflatedBroadcastChannel()
    removeInstructions(basketId)
  }

  override fun setBasketNote(basketId: Int, note: String) {
    // An empty note deletes the stored entry instead of saving "".
    if (note.isNotEmpty()) {
      instructionsMap[basketId] = note
      prefManager.putString(BASKET_INSTRUCTIONS, gson.toJson(instructionsMap))
    } else {
      removeInstructions(basketId)
    }
  }

  override fun getBasketNote(basketId: Int): String {
    return instructionsMap[basketId] ?: ""
  }

  override fun observeBasket(menuItemId: Int): Flow<Basket?> {
    // The restaurant-keyed channel is looked up; it is created empty on first access.
    return basketStateByStoreId(menuItemId).asFlow()
  }

  override fun observeBasketIds(): Flow<Set<Int>> = pendingBasketIdsState.asFlow()

  override suspend fun createBasketFromOffer(
    restaurantId: Int,
    offerId: String?,
    validityId: String?,
    menuItemId: Int?,
    quantity: Int?
  ): Result<Basket> {
    // mapResult(gson) converts the raw outcome before caching.
    val result = runCatching { api.updateBasket(restaurantId, quantity, offerId, validityId, menuItemId) }
      .mapResult(gson)
    result.onSuccess(::cacheBasket)

    return result
  }

  override fun getAll(): List<Basket>? {
    try {
      val response = api.getBaskets().execute()
      return if (response.isSuccessful()) {
        val baskets = response.body()?.baskets
        if (baskets != null) {
          // Caching runs from the last basket to the first, so when two baskets share a restaurant
          // the earlier list entry ends up as that restaurant's value. For example, with [A(r1),
          // B(r1)], B is sent first and then A, leaving A.
          var i = baskets.size - 1
          while (i >= 0) {
            cacheBasket(baskets[i])
            i--
          }
        }
        baskets
      } else null
    } catch (e: Exception) {
      Timber.e(e)
      return null
    }
  }

  override fun hasBasket(restaurantId: Int): Boolean {
    return findBasket(restaurantId) != null
  }

  override fun findBasket(basketId: Int): Basket? {
    return basketStateById(basketId).valueOrNull
  }

  override fun observeBasketItems(basketId: Int): Flow<Basket?> {
    return basketStateById(basketId).asFlow()
  }

  override fun deleteBasket(id: Int, itemId: Int): Boolean {
    try {
      // Local state and notes are reset before the request, so they stay cleared even when the
      // server delete fails and false is returned.
      resetBasket(id, itemId)
      val response = api.deleteBasket(id).execute()

      if (response.isSuccessful()) return true
    } catch (e: Exception) {
      Timber.e(e)
    }

    return false
  }

  /**
   * getOrPut creates a channel with no value, whose valueOrNull is null until cacheBasket sends to
   * it.
   */
  private fun basketStateById(basketId: Int) = basketsById.getOrPut(basketId) { ConflatedBroadcastChannel() }

  private fun basketStateByStoreId(storeId: Int) = storeBaskets.getOrPut(storeId) { ConflatedBroadcastChannel() }

  private fun markBasketPending(basketId: Int) {
    pendingBasketIds += basketId
    // The same mutable set instance is resent after each change, so collectors see its current
    // contents.
    pendingBasketIdsState.trySend(pendingBasketIds)
  }

  private fun unmarkPending(basketId: Int) {
    pendingBasketIds -= basketId
    pendingBasketIdsState.trySend(pendingBasketIds)
  }

  private fun cacheBasket(basket: Basket) {
    // The restaurant key comes from restaurant.id, and the basket key comes from basket.id.
    basketStateByStoreId(basket.restaurant.id).trySend(basket)
    // Both channels must receive the basket so that the restaurant-keyed and id-keyed observers
    // stay in step.
    basketStateById(basket.id).trySend(basket)
  }

  private fun removeInstructions(itemId: Int) {
    instructionsMap.remove(itemId)
    // The whole map is rewritten as JSON even after a single removal.
    prefManager.putString(BASKET_INSTRUCTIONS, gson.toJson(instructionsMap))
  }

  companion object {
    private const val BASKET_INSTRUCTIONS = "basket_instructions"
  }
}
