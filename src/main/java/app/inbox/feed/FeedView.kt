/*
 * Calls the feed presenter makes to show or clear the inbox cards.
 */
package app.inbox.feed

import app.presentation.base.BaseView
import com.appboy.models.cards.Card

interface FeedView : BaseView {
    fun showCards(cards: List<Card>)
    fun clearCards()
    fun onDataReady()
}
