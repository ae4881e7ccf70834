/*
 * Obtains the card list presenter for a CardListFragment from that fragment's ViewModel store.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories
import app.coroutines.DispatcherProvider
import app.payment.cardlist.CardListFragment
import app.payment.cardlist.CardListPresenter
import payment.usecases.CardsListUseCase

/**
 * The lambda builds a CardListPresenter from cardsUseCase and dispatchers only when the store has
 * none; otherwise the stored one is returned.
 */
fun provideCardListViewModel(
    fragment: CardListFragment,
    cardsUseCase: CardsListUseCase,
    dispatchers: DispatcherProvider
): CardListPresenter =
    ViewModelProviders.of(
        fragment,
        ViewModelFactories.of(fragment = fragment) {
            CardListPresenter(
                cardsUseCase,
                dispatchers
            )
        }
    )[CardListPresenter::class.java]
