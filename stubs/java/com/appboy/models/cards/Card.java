// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): a news-feed card, as the feed's data file describes it (see
// CardFeed); clicks, impressions and the viewed state are kept in memory. Written from the app's
// callers.
package com.appboy.models.cards;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class Card {
    private final String id;
    private final long expiresAtSeconds;
    private volatile boolean viewed;
    /** The link's display text (the data file's "domain"), null when the entry has none. */
    String domain;
    private final AtomicInteger clicks = new AtomicInteger();
    private final AtomicInteger impressions = new AtomicInteger();

    Card(String id, boolean viewed, long expiresAtSeconds) {
        this.id = id;
        this.viewed = viewed;
        this.expiresAtSeconds = expiresAtSeconds;
    }

    public String getId() {
        return id;
    }

    public String getDomain() {
        return domain;
    }

    public boolean logClick() {
        clicks.incrementAndGet();
        return true;
    }

    public boolean logImpression() {
        impressions.incrementAndGet();
        return true;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    /** Whether the card's expiry time (if it has one) has passed. */
    public boolean isExpired() {
        return expiresAtSeconds > 0 && expiresAtSeconds * 1000L < System.currentTimeMillis();
    }

    boolean viewed() {
        return viewed;
    }

    int clicks() {
        return clicks.get();
    }

    int impressions() {
        return impressions.get();
    }
}
