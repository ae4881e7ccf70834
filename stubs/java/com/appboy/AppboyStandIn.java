// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): what a test or a run reads back from the in-memory SDK: the
// custom events, the users' attributes, the cards' state, the push id, the location request, the
// in-app message manager's subscription and activity. Not part of the SDK.
package com.appboy;

import android.app.Activity;

import com.appboy.models.cards.CardFeed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AppboyStandIn {
    /** One logged custom event. */
    public static final class LoggedEvent {
        public final String userId;
        public final String name;
        public final Map<String, Object> properties;

        LoggedEvent(String userId, String name, Map<String, Object> properties) {
            this.userId = userId;
            this.name = name;
            this.properties = Collections.unmodifiableMap(properties);
        }

        @Override
        public String toString() {
            return name + properties;
        }
    }

    /** Set by AppboyLocationService.requestInitialization. */
    public static volatile boolean locationRequested;
    /** Set by the in-app message manager (AppboyInAppMessageManager). */
    public static volatile boolean inAppMessagesSubscribed;
    public static volatile WeakReference<Activity> inAppMessageActivity = new WeakReference<>(null);

    private AppboyStandIn() {
    }

    /** Reads the news feed from this file from now on (see CardFeed). */
    public static void useCardsFile(String path) {
        if (path == null) {
            System.clearProperty(CardFeed.FILE_PROPERTY);
        } else {
            System.setProperty(CardFeed.FILE_PROPERTY, path);
        }
    }

    public static List<LoggedEvent> events() {
        Appboy appboy = Appboy.existing();
        return appboy != null ? new ArrayList<>(appboy.events) : new ArrayList<LoggedEvent>();
    }

    /** The attributes set on the user with this id (null: the anonymous user); null for an unknown user. */
    public static Map<String, Object> userAttributes(String userId) {
        Appboy appboy = Appboy.existing();
        AppboyUser user = appboy != null ? appboy.user(userId) : null;
        return user != null ? user.attributes() : null;
    }

    public static String currentUserId() {
        Appboy appboy = Appboy.existing();
        return appboy != null ? appboy.getCurrentUser().getUserId() : null;
    }

    /** The card's {viewed (0/1), clicks, impressions}, as of the last refresh; null if unknown. */
    public static int[] cardState(String cardId) {
        Appboy appboy = Appboy.existing();
        return appboy != null ? appboy.feed.state(cardId) : null;
    }

    public static int feedDisplayedCount() {
        Appboy appboy = Appboy.existing();
        return appboy != null ? appboy.feedDisplayedCount : 0;
    }

    /** The activity the in-app message manager may show messages over; null if none. */
    public static Activity inAppMessageActivity() {
        return inAppMessageActivity.get();
    }

    /** Forgets the SDK instance, its configuration, users, events and the feed's card state. */
    public static void reset() {
        Appboy.resetAll();
        locationRequested = false;
    }
}
