/*
 * Loads the cards off the main flow through the dispatchers and turns each into a card row with
 * selected and status flags. It appends the footer and pushes the list to the view if one is still
 * bound. A failed load is logged and yields only the footer row.
 */
package app.payment.cardlist

import app.coroutines.DispatcherProvider
import app.order.tracking.asyncWithDispatchers
import app.order.tracking.launchWithDispatchers
import app.resources.WeakViewModel
import payment.usecases.CardsListUseCase
import timber.log.Timber

class CardListPresenter(
    private val cardsUseCase: CardsListUseCase,
    private val dispatchers: DispatcherProvider
) : WeakViewModel<CardListView>() {

    fun loadCards(paymentId: Int) {
        launchWithDispatchers(dispatchers) {
            var isSelectPending = true
            val viewItems = mutableListOf<PaymentItem>()

            val result = asyncWithDispatchers(dispatchers) {
                cardsUseCase.run()
            }.await()
            result.exceptionOrNull()?.run(Timber::e)

            viewItems += result.getOrNull()
                ?.map { card ->
                    // only the first card matching the payment id is marked as selected
                    val isSelected =
                        (isSelectPending && card.id == paymentId)
                            .also { if (isSelectPending) isSelectPending = it.not() }
                    PaymentItem.Card(
                        card = card,
                        selected = isSelected,
                        status = when {
                            // Only VALID and ERROR_EXPIRED are produced here.
                            card.isExpired -> PaymentItem.Card.CardStatus.ERROR_EXPIRED
                            else -> PaymentItem.Card.CardStatus.VALID
                        }
                    )
                }
                ?: emptyList()

            viewItems += PaymentItem.Footer

            // With no bound view the result is dropped.
            view?.showCards(viewItems)
        }
    }
}
