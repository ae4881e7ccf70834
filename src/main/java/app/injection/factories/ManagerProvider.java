/*
 * A Dagger factory that builds a listener linking the user-info repository to the FCM syncer. Each
 * get resolves both providers and constructs a new listener.
 */
package app.injection.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagerProvider implements Factory<FcmSyncerUserInfoListener> {
    /**
     * Supplies the user-info repository, which is passed as the listener's first constructor
     * argument.
     */
    public final Provider<app.core.preferences.UserInfoRepository> config;
    /**
     * Supplies the FCM syncer, which is passed second.
     */
    public final Provider<app.push.fcm.FcmSyncer> timer;

    public ManagerProvider(final Provider<app.core.preferences.UserInfoRepository> config, final Provider<app.push.fcm.FcmSyncer> timer) {
        this.config = config;
        this.timer = timer;
    }

    public static ManagerProvider create(final Provider<app.core.preferences.UserInfoRepository> config, final Provider<app.push.fcm.FcmSyncer> timer) {
        return new ManagerProvider(config, timer);
    }

    public static FcmSyncerUserInfoListener provideManager(app.core.preferences.UserInfoRepository config, app.push.fcm.FcmSyncer timer) {
        return new FcmSyncerUserInfoListener(config, timer);
    }

    @Override
    public FcmSyncerUserInfoListener get() {
        // Each call creates a new listener, since no instance is stored in this factory.
        final FcmSyncerUserInfoListener proxy = provideManager(this.config.get(), this.timer.get());
        return proxy;
    }
}
