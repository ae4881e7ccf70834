/*
 * Presenter for the inbox card feed: loading cards and reacting to card clicks and dismissals.
 */
package app.inbox.feed

import app.presentation.base.Refreshable
import com.appboy.models.cards.Card

interface FeedPresenter : Refreshable<FeedView> {
    fun onCardDismissed(card: Card)
    fun loadCards()
    fun onCardClicked(card: Card)
}
