// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the in-app message manager. The stand-in has no campaigns, so it
// only keeps whether it is subscribed and which activity may show messages.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    private volatile boolean subscribed;
    private volatile WeakReference<Activity> activity = new WeakReference<>(null);

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        subscribed = true;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /** Forgets the activity if it is the registered one. */
    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity.get() == activity) this.activity = new WeakReference<>(null);
    }

    /** For AppboyStandIn. */
    public boolean isSubscribed() {
        return subscribed;
    }

    /** For AppboyStandIn. */
    public Activity registeredActivity() {
        return activity.get();
    }
}
