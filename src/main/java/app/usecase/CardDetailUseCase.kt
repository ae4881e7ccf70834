/*
 * Contract for looking up one content card by its id, returning the card or Failure.
 */
package app.usecase

import app.domain.common.SuspendFunction
import com.appboy.models.cards.Card

interface CardDetailUseCase : SuspendFunction<CardDetailUseCase.Output,CardDetailUseCase.Input> {
    sealed class Output {
        data class Success(val card: Card) : Output()
        object Failure : Output()
    }

    data class Input(val cardId: String)
}
