/*
 * A Dagger factory that builds an experiments user-info listener from the local store and the
 * user-info repository. Each get resolves both providers and calls the constructor, so each call
 * returns a new listener.
 */
package app.injection.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CacheProvider implements Factory<ExperimentUserInfoListener> {
    public final Provider<app.store.LocalStore> cacheStore;
    public final Provider<app.core.preferences.UserInfoRepository> settings;

    public CacheProvider(final Provider<app.store.LocalStore> cacheStore, final Provider<app.core.preferences.UserInfoRepository> settings) {
        this.cacheStore = cacheStore;
        this.settings = settings;
    }

    public static CacheProvider create(final Provider<app.store.LocalStore> cacheStore, final Provider<app.core.preferences.UserInfoRepository> settings) {
        return new CacheProvider(cacheStore, settings);
    }

    public static ExperimentUserInfoListener provideCache(app.store.LocalStore cacheStore, app.core.preferences.UserInfoRepository settings) {
        // A constructor never returns null, so unlike the module-backed factories this one needs
        // no null check.
        return new ExperimentUserInfoListener(cacheStore, settings);
    }

    @Override
    public ExperimentUserInfoListener get() {
        // Both dependencies are resolved on every call, so nothing is shared between two listeners
        // except what the providers themselves return.
        final ExperimentUserInfoListener proxy = provideCache(this.cacheStore.get(), this.settings.get());
        return proxy;
    }
}
