// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the SDK entry point, kept in memory: configuration, the current user
// and their attributes, custom events, the push registration id and the news feed, whose cards come
// from a data file (see models/cards/CardFeed). Subscribers hear feed updates on the calling thread. Written
// from the app's callers.
package com.appboy;

import android.content.Context;
import android.content.SharedPreferences;

import com.appboy.configuration.AppboyConfig;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.events.IEventSubscriber;
import com.appboy.models.outgoing.AppboyProperties;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class Appboy {
    private static final Object LOCK = new Object();
    private static volatile Appboy instance;
    private static volatile AppboyConfig config;
    private static volatile boolean sdkEnabled = true;
    private static volatile IAppboyNotificationFactory notificationFactory;

    private final Context context;
    private final Map<String, AppboyUser> users = new LinkedHashMap<>();
    private volatile AppboyUser currentUser = new AppboyUser(null);
    private volatile String pushToken;
    private volatile IAppboyImageLoader imageLoader;
    final List<AppboyStandIn.LoggedEvent> events = new CopyOnWriteArrayList<>();
    final CopyOnWriteArrayList<IEventSubscriber<FeedUpdatedEvent>> feedSubscribers = new CopyOnWriteArrayList<>();
    final com.appboy.models.cards.CardFeed feed = new com.appboy.models.cards.CardFeed();
    volatile int feedDisplayedCount;

    private Appboy(Context context) {
        this.context = context != null ? context.getApplicationContext() : null;
    }

    public static Appboy getInstance(Context context) {
        Appboy current = instance;
        if (current == null) {
            synchronized (LOCK) {
                if (instance == null) instance = new Appboy(context);
                current = instance;
            }
        }
        return current;
    }

    /** Keeps the configuration (the API key) for the process. */
    public static boolean configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
        return true;
    }

    public static void enableSdk(Context context) {
        sdkEnabled = true;
    }

    /** While disabled, events and feed refreshes are dropped. */
    public static void disableSdk(Context context) {
        sdkEnabled = false;
    }

    /** The factory AppboyFirebaseMessagingService builds Braze notifications with. */
    public static void setCustomAppboyNotificationFactory(IAppboyNotificationFactory factory) {
        notificationFactory = factory;
    }

    /** The identified user, or the anonymous one before changeUser. */
    public AppboyUser getCurrentUser() {
        return currentUser;
    }

    /** Switches to the user with this id (their earlier attributes come back); null or "" is ignored. */
    public void changeUser(String userId) {
        if (userId == null || userId.length() == 0) return;
        synchronized (users) {
            AppboyUser user = users.get(userId);
            if (user == null) {
                user = new AppboyUser(userId);
                users.put(userId, user);
            }
            currentUser = user;
        }
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        if (!sdkEnabled || eventName == null) return;
        events.add(new AppboyStandIn.LoggedEvent(currentUser.getUserId(), eventName,
                properties != null ? properties.asMap() : new LinkedHashMap<String, Object>()));
    }

    public void logFeedDisplayed() {
        if (sdkEnabled) feedDisplayedCount++;
    }

    /** Reads the feed's data file again and hands the cards to every feed subscriber. */
    public void requestFeedRefresh() {
        if (!sdkEnabled) return;
        FeedUpdatedEvent event = feed.refresh();
        for (IEventSubscriber<FeedUpdatedEvent> subscriber : new ArrayList<>(feedSubscribers)) {
            subscriber.trigger(event);
        }
    }

    public void subscribeToFeedUpdates(IEventSubscriber<FeedUpdatedEvent> subscriber) {
        if (subscriber != null) feedSubscribers.addIfAbsent(subscriber);
    }

    public <T> void removeSingleSubscription(IEventSubscriber<T> subscriber, Class<T> eventClass) {
        if (eventClass == FeedUpdatedEvent.class) feedSubscribers.remove(subscriber);
    }

    public void registerAppboyPushMessages(String registrationId) {
        pushToken = registrationId;
    }

    public String getAppboyPushMessageRegistrationId() {
        return pushToken;
    }

    /** A random id made on first use and kept in the app's preferences, so it lasts across runs. */
    public String getDeviceId() {
        if (context == null) return "";
        SharedPreferences prefs = context.getSharedPreferences("com.appboy.stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    public void setAppboyImageLoader(IAppboyImageLoader loader) {
        imageLoader = loader;
    }

    // ---- for the rest of the stand-in ----

    static AppboyConfig config() {
        return config;
    }

    static IAppboyNotificationFactory notificationFactory() {
        return notificationFactory;
    }

    static Appboy existing() {
        return instance;
    }

    AppboyUser user(String userId) {
        synchronized (users) {
            return userId == null ? currentUser : users.get(userId);
        }
    }

    static void resetAll() {
        synchronized (LOCK) {
            instance = null;
        }
        config = null;
        sdkEnabled = true;
        notificationFactory = null;
    }
}
