/*
 * Creates the card form presenter for AddNewCardFragment and the CardValidator it uses.
 */
package app.wallet.di

import androidx.lifecycle.ViewModelProviders
import app.android.ViewModelFactories
import app.card.form.CardFormPresenter
import app.card.form.CardValidator
import app.topup.tracking.TopUpAnalytics
import com.calvator.now.app.presentation.screens.wallet.addCard.AddNewCardFragment

/**
 * Returns a new CardValidator on every call; no instance is cached here.
 */
fun provideCreditCardValidator() = CardValidator()


/**
 * If the fragment's ViewModel store already holds a CardFormPresenter, that one is returned and
 * the validator and analytics passed here go unused.
 */
fun provideAddNewCardViewModel(
    fragment: AddNewCardFragment,
    creditCardValidator: CardValidator,
    analytics: TopUpAnalytics
): CardFormPresenter =
    ViewModelProviders.of(
        fragment,
        ViewModelFactories.of(fragment = fragment) {
            CardFormPresenter(
                creditCardValidator,
                analytics
            )
        }
    )[CardFormPresenter::class.java]
