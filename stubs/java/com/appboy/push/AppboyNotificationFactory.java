// Stand-in for the Appboy (Braze) Android SDK, which no registry serves (Central has only com.braze,
// with other packages): the default notification for a Braze push: title from the "t"
// key, text from "a", the app's icon. Written from the app's callers.
package com.appboy.push;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.appboy.IAppboyNotificationFactory;
import com.appboy.configuration.AppboyConfigurationProvider;

public class AppboyNotificationFactory implements IAppboyNotificationFactory {
    /** The notification channel Braze pushes are shown on. */
    public static final String CHANNEL_ID = "com_appboy_default_notification_channel";

    private static final AppboyNotificationFactory INSTANCE = new AppboyNotificationFactory();

    public static AppboyNotificationFactory getInstance() {
        return INSTANCE;
    }

    public NotificationCompat.Builder populateNotificationBuilder(AppboyConfigurationProvider appboyConfigurationProvider,
                                                                  Context context, Bundle notificationExtras,
                                                                  Bundle appboyExtras) {
        Bundle extras = notificationExtras != null ? notificationExtras : new Bundle();
        int icon = context.getApplicationInfo().icon;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(extras.getString("t"))
                .setContentText(extras.getString("a"))
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.sym_def_app_icon)
                .setAutoCancel(true);
        if (appboyExtras != null) builder.addExtras(appboyExtras);
        return builder;
    }

    @Override
    public Notification createNotification(AppboyConfigurationProvider appboyConfigurationProvider, Context context,
                                           Bundle notificationExtras, Bundle appboyExtras) {
        return populateNotificationBuilder(appboyConfigurationProvider, context, notificationExtras, appboyExtras).build();
    }
}
