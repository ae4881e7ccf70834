// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the news feed as a refresh delivers it. Written from the app's
// callers.
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.Collections;
import java.util.List;

public class FeedUpdatedEvent {
    private final List<Card> feedCards;
    private final int unreadCardCount;

    public FeedUpdatedEvent(List<Card> feedCards, int unreadCardCount) {
        this.feedCards = Collections.unmodifiableList(feedCards);
        this.unreadCardCount = unreadCardCount;
    }

    public List<Card> getFeedCards() {
        return feedCards;
    }

    /** Cards not yet marked viewed. */
    public int getUnreadCardCount() {
        return unreadCardCount;
    }
}
