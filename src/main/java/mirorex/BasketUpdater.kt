/*
 * Collects basket changes, waits a little, and sends them to the basket repository, reporting each
 * new basket through the notification callback. A dish edit adds its item id to a shared set and
 * restarts one job. Unless the edit is immediate, that job waits 1000 ms, then applies a promo
 * code for each pending id on the main dispatcher. Offer, payment and address changes restart a
 * separate job that waits 5000 ms unless immediate, then rebuilds the basket from the offer
 * between the onStart and onEnd callbacks. Both jobs write the basket field, so the latest
 * successful response is the base for the next update.
 */
package mirorex

import app.coroutines.DispatcherProvider
import app.util.coroutines.launchScope
import app.util.coroutines.runScope
import basket.repository.BasketRepository
import com.google.gson.Gson
import java.util.Collections
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import orderfood.donations.model.Basket
import payment.errors.mapResult
import payment.model.PaymentSource

class BasketUpdater(
    basket: Basket,
    private val notification: (Result<Basket>) -> Unit,
    private val basketRepository: BasketRepository,
    private val dispatchers: DispatcherProvider,
    private val gson: Gson,
    private val delayer: Delayer = DefaultDelayer,
) : Updater {

    /**
     * Volatile because callers and the launched jobs both write it.
     */
    @Volatile
    private var basket: Basket = basket

    private var basketUpdateJob: Job? = null
    private var additionalUpdateJob: Job? = null
    /**
     * Item ids waiting to be sent. It is synchronized because callers add ids while a running job
     * removes them. Being a set, several edits of one item before a run send that item once.
     */
    private val updatedItemIds = Collections.synchronizedSet(mutableSetOf<Int>())

    interface Delayer {
        suspend fun delay(time: Long)
    }

    override fun updateDish(
        itemId: Int,
        basket: Basket,
        immediate: Boolean
    ) {
        this.basket = basket
        updatedItemIds.add(itemId)
        launchBasketUpdate(immediate)
    }

    override suspend fun joinAll() {
        basketUpdateJob?.join()
        additionalUpdateJob?.join()
    }

    /**
     * Only the dish job is cancelled; a pending additional update keeps running.
     */
    override fun cancel() {
        basketUpdateJob?.cancelQuietly()
    }

    override fun updateAdditional(
        offerCode: String?,
        paymentSource: PaymentSource?,
        addressId: Int?,
        onStart: () -> Unit,
        onEnd: (Result<Basket>) -> Unit,
        immediate: Boolean
    ) {
        // An UnknownPayment source starts nothing: no job and no callbacks.
        if (paymentSource != PaymentSource.UnknownPayment) {
            // Cancelling the previous job first means a burst of calls leads to one request, made
            // with the last call's arguments.
            additionalUpdateJob?.cancelQuietly()
            additionalUpdateJob = launchScope(dispatchers.defaultDispatcher) {
                if (!immediate) delayer.delay(ADDITIONAL_UPDATE_DELAY)
                onStart()
                val updatedBasket = runScope(dispatchers.mainDispatcher) {
                    return@runScope if (paymentSource == PaymentSource.UnknownPayment) {
                        Result.failure(
                            IllegalArgumentException("Payment should be defined"),
                        )
                    } else {
                        // Only a card payment passes a card id; other sources pass null.
                        basketRepository.createBasketFromOffer(
                            basket.id,
                            offerCode,
                            paymentSource?.paymentType?.value,
                            (paymentSource as? PaymentSource.CardPayment)?.card?.id,
                            addressId,
                        )
                    }
                }
                if (updatedBasket.isSuccess) {
                    basket = updatedBasket.getOrThrow()
                    notification.invoke(Result.success(basket))
                }
                // onEnd gets the result whether it succeeded or failed; a failure here is not sent
                // to notification.
                onEnd(updatedBasket)
            }
        }
    }

    fun Job.cancelQuietly() {
        if (isActive) cancel()
    }

    fun launchBasketUpdate(immediate: Boolean) {
        // Restarting the job makes edits pile up in the set, so the new run sends all of them
        // together.
        cancel()
        basketUpdateJob = launchScope(dispatchers.defaultDispatcher) {
            if (!immediate) delayer.delay(DISH_UPDATE_DELAY)
            // Read after the wait, so every pending id is matched against the same basket even if
            // updateDish replaces it meanwhile.
            val currentBasket = basket
            val updatedBasket = runScope(dispatchers.mainDispatcher) {
                // The result is that of the last matched item; if none match, it stays null
                // and nothing is reported.
                updatedItemIds.toList().fold<Int, Result<Basket>?>(null) { prev, itemId ->
                    if (!isActive) return@fold prev
                    // For example, with pending ids 3 and 7 and only item 7 in the basket, id 3 is
                    // dropped while prev stays null. Then 7 is sent, and its result is returned.
                    val matchedItem = currentBasket.items.find { it.id == itemId }
                    return@fold if (matchedItem != null) {
                        val result = basketRepository.applyPromoCode(currentBasket.id, matchedItem)
                        // Kept when cancelled, so the next run sends it again; ids with no
                        // matching item are dropped.
                        if (isActive) updatedItemIds.remove(itemId)
                        result
                    } else {
                        if (isActive) updatedItemIds.remove(itemId)
                        prev
                    }
                }
            }
            if (updatedBasket == null) return@launchScope
            if (updatedBasket.isSuccess) {
                basket = updatedBasket.getOrThrow()
                notification.invoke(Result.success(updatedBasket.getOrThrow()))
            }
            // A failure is passed through mapResult with gson and then reported as a failed
            // notification.
            updatedBasket.mapResult(gson)
                .exceptionOrNull()
                ?.let { notification.invoke(Result.failure(it)) }
        }
    }

    /**
     * The constructor accepts another Delayer in place of this one.
     */
    object DefaultDelayer : Delayer {
        override suspend fun delay(time: Long) = kotlinx.coroutines.delay(time)
    }

    companion object {
        // Waiting times in milliseconds before an update is sent, unless it is immediate.
        private const val DISH_UPDATE_DELAY = 1000L
        private const val ADDITIONAL_UPDATE_DELAY = 5000L
    }
}
