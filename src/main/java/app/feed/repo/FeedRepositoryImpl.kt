/*
 * Bridges Appboy feed updates into reactive streams. Construction subscribes once, and each update
 * event pushes its unread count and card list into two subjects that back the returned streams.
 * refreshFeed only requests a refresh, and the data comes back later through that same
 * subscription.
 */
package app.feed.repo

import app.order.tracking.toLatestFlowable
import com.appboy.Appboy
import com.appboy.events.FeedUpdatedEvent
import com.appboy.models.cards.Card
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Flowable

class FeedRepositoryImpl(
    private val appboy: Appboy
) : FeedRepository {

    /**
     * Keeps the latest value, so a new subscriber starts from the last update.
     */
    private val unreadCountSubject = BehaviorSubject.create<Int>()
    private val cardsSubject = BehaviorSubject.create<List<Card>>()

    private val unreadCount = unreadCountSubject.toLatestFlowable()
    private val cards = cardsSubject.toLatestFlowable()

    init {
        appboy.subscribeToFeedUpdates(::onEventReceived)
    }

    override fun refreshFeed() {
        appboy.requestFeedRefresh()
    }

    override fun observeUnreadCount(): Flowable<Int> =
        unreadCount

    override fun observeCards(): Flowable<List<Card>> =
        cards

    private fun onEventReceived(feedUpdate: FeedUpdatedEvent) {
        unreadCountSubject.onNext(feedUpdate.unreadCardCount)
        cardsSubject.onNext(feedUpdate.feedCards)
    }
}
