/*
 * Contract for refreshing a card feed and observing its cards and unread count.
 */
package app.feed.repo

import com.appboy.models.cards.Card
import io.reactivex.Flowable

interface FeedRepository {

    fun refreshFeed()

    fun observeUnreadCount(): Flowable<Int>

    fun observeCards(): Flowable<List<Card>>
}
