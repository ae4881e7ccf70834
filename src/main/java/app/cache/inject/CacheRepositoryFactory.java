package app.cache.inject;

import app.storage.PrefsStore;
import app.bootstrap.config.ApplicationConfig;
import app.auth.IdpSession;
import com.google.gson.Gson;
import l.d.d;
import p.a.a;

/**
 * Builds a CachingUserManager from four supplied parts. Each get() call constructs a new manager.
 */
public final class CacheRepositoryFactory implements d<CachingUserManager> {
    /**
     * A field's type parameter, not its name, says what it supplies. This one yields the
     * PrefsStore, and clockProvider yields the IdpSession.
     */
    public final a<PrefsStore> apiProvider;
    public final a<Gson> gsonProvider;
    public final a<ApplicationConfig> storeProvider;
    public final a<IdpSession> clockProvider;

    public CacheRepositoryFactory(a<PrefsStore> apiProvider, a<Gson> gsonProvider, a<ApplicationConfig> storeProvider, a<IdpSession> clockProvider) {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.storeProvider = storeProvider;
        this.clockProvider = clockProvider;
    }

    public static CacheRepositoryFactory create(a<PrefsStore> apiProvider, a<Gson> gsonProvider, a<ApplicationConfig> storeProvider, a<IdpSession> clockProvider) {
        return new CacheRepositoryFactory(apiProvider, gsonProvider, storeProvider, clockProvider);
    }

    @Override
    public CachingUserManager get() {
        PrefsStore prefsStore = this.apiProvider.get();
        Gson gson = this.gsonProvider.get();
        ApplicationConfig applicationConfig = this.storeProvider.get();
        return new CachingUserManager(prefsStore, gson, applicationConfig, this.clockProvider.get());
    }
}
