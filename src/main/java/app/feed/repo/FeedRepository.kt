package app.feed.repo

import com.appboy.models.cards.Card
import o.c.f_2

interface FeedRepository {

    /**
     * Results arrive through the observe streams rather than as a return value.
     */
    fun refreshFeed()

    fun observeUnreadCount(): f_2<Int>

    fun observeCards(): f_2<List<Card>>
}
