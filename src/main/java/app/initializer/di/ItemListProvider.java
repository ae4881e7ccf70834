/*
 * Builds the ordered startup list of context initializers by passing eleven dependencies unchanged
 * to InitializersModule.createInitializers and returning its list after a null check. Unlike most
 * factories here, it exposes only a static method, so the caller must resolve every argument
 * before calling it.
 */
package app.initializer.di;

import app.base2.EuBlockAnalyticsInitializer;
import app.injection.factories.UserInfoSyncInitializer;
import app.work.WorkManagerInitializer;
import app.push.fcm.channel.PushNotificationChannelInitializer;

import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ItemListProvider {
    /**
     * The Firebase initializer arrives as a Provider rather than as an instance. It is handed on
     * unresolved, so when and whether it gets constructed is up to createInitializers.
     */
    public static List<app.bootstrap.ContextInitializer> provideItems(
            app.bootstrap.config.ApplicationConfig applicationConfig,
            superapp.core.lifecycle.wiring.LifecycleInitializer appLifecycleInitializer,
            Provider<app.analytics.firebase.FirebaseInitializer> firebaseInitializer,
            app.braze.push.BrazePushInitializer brazePushInitializer,
            EuBlockAnalyticsInitializer EuBlockAnalyticsInitializer,
            UserInfoSyncInitializer userInfoSyncInitializer,
            PushNotificationChannelInitializer pushNotificationChannelInitializer,
            WorkManagerInitializer workManagerInitializer,
            app.experiments.apptimize.AppExperimentsInitializer appExperimentsInitializer,
            app.bootstrap.ContextInitializer onecaArtifactInitializer,
            app.performance.startup.StartupTimeInitializer startupTimeInitializer) {
        // Arguments are passed positionally, so they must stay in the order of createInitializers'
        // parameters when either signature changes.
        final List<app.bootstrap.ContextInitializer> proxy = InitializersModule.INSTANCE.createInitializers(
                applicationConfig,
                appLifecycleInitializer,
                firebaseInitializer,
                brazePushInitializer,
                EuBlockAnalyticsInitializer,
                userInfoSyncInitializer,
                pushNotificationChannelInitializer,
                workManagerInitializer,
                appExperimentsInitializer,
                onecaArtifactInitializer,
                startupTimeInitializer);
        // A null list fails here with NullPointerException rather than reaching whoever injects
        // the list.
        Preconditions.checkNotNull(proxy, "Cannot return null from a non-@Nullable @Provides method");
        return proxy;
    }
}
