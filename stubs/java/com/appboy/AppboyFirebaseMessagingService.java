// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): takes the Braze pushes out of Firebase messages and shows them
// with the notification factory the app set (or the default one). Written from the app's callers.
package com.appboy;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.appboy.configuration.AppboyConfigurationProvider;
import com.appboy.push.AppboyNotificationFactory;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AppboyFirebaseMessagingService extends FirebaseMessagingService {
    /** The data key that marks a Braze push. */
    static final String BRAZE_PUSH_KEY = "_ab";
    static final String TITLE_KEY = "t";
    static final String CONTENT_KEY = "a";

    private static final AtomicInteger notificationIds = new AtomicInteger(1);

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        handleBrazeRemoteMessage(this, remoteMessage);
    }

    /**
     * False for a message that is not a Braze push (no "_ab" data key). A Braze push is shown as the
     * notification the factory builds (title "t", text "a"; the other data keys are its extras) and
     * true is returned, also when the factory builds none.
     */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        if (remoteMessage == null) return false;
        Map<String, String> data = remoteMessage.getData();
        if (data == null || !"true".equals(data.get(BRAZE_PUSH_KEY))) return false;
        Bundle notificationExtras = new Bundle();
        Bundle appboyExtras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            notificationExtras.putString(entry.getKey(), entry.getValue());
            String key = entry.getKey();
            if (!BRAZE_PUSH_KEY.equals(key) && !TITLE_KEY.equals(key) && !CONTENT_KEY.equals(key)) {
                appboyExtras.putString(key, entry.getValue());
            }
        }
        IAppboyNotificationFactory factory = Appboy.notificationFactory();
        if (factory == null) factory = AppboyNotificationFactory.getInstance();
        Notification notification = factory.createNotification(
                new AppboyConfigurationProvider(context), context, notificationExtras, appboyExtras);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                if (Build.VERSION.SDK_INT >= 26) {
                    manager.createNotificationChannel(new NotificationChannel(
                            AppboyNotificationFactory.CHANNEL_ID, "General", NotificationManager.IMPORTANCE_DEFAULT));
                }
                manager.notify(notificationIds.getAndIncrement(), notification);
            }
        }
        return true;
    }
}
