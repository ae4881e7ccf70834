/*
 * Builds a CachingUserManager for the Dagger graph. The constructor, or create, stores four
 * Providers, and each get() pulls one value from each and passes them to the CachingUserManager
 * constructor. The factory keeps no other state, so get() can be called any number of times.
 */
package app.cache.inject;

import app.storage.PrefsStore;
import app.bootstrap.config.ApplicationConfig;
import app.auth.IdpSession;
import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CacheRepositoryFactory implements Factory<CachingUserManager> {
    public final Provider<PrefsStore> apiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<ApplicationConfig> storeProvider;
    public final Provider<IdpSession> clockProvider;

    public CacheRepositoryFactory(Provider<PrefsStore> apiProvider, Provider<Gson> gsonProvider, Provider<ApplicationConfig> storeProvider, Provider<IdpSession> clockProvider) {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static CacheRepositoryFactory create(Provider<PrefsStore> apiProvider, Provider<Gson> gsonProvider, Provider<ApplicationConfig> storeProvider, Provider<IdpSession> clockProvider) {
        return new CacheRepositoryFactory(apiProvider, gsonProvider, storeProvider, clockProvider);
    }

    /**
     * Each call constructs a new CachingUserManager from the providers, read in
     * constructor-argument order. storeProvider supplies the ApplicationConfig and clockProvider
     * supplies the IdpSession.
     */
    @Override
    public CachingUserManager get() {
        PrefsStore prefsStore = this.apiProvider.get();
        Gson gson = this.gsonProvider.get();
        ApplicationConfig applicationConfig = this.storeProvider.get();
        return new CachingUserManager(prefsStore, gson, applicationConfig, this.clockProvider.get());
    }
}
