// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the in-app message manager. The stand-in has no campaigns, so it
// only keeps whether it is subscribed and which activity may show messages (in AppboyStandIn).
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

import com.appboy.AppboyStandIn;

import java.lang.ref.WeakReference;

public class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        AppboyStandIn.inAppMessagesSubscribed = true;
    }

    public void registerInAppMessageManager(Activity activity) {
        AppboyStandIn.inAppMessageActivity = new WeakReference<>(activity);
    }

    /** Forgets the activity if it is the registered one. */
    public void unregisterInAppMessageManager(Activity activity) {
        if (AppboyStandIn.inAppMessageActivity() == activity) AppboyStandIn.inAppMessageActivity = new WeakReference<>(null);
    }
}
