package app.theme.inject;

import app.cache.inject.AuthRepository;
import app.theme.inject.repository.CacheRepository;
import l.d.d;
import l.d.g_2;
import p.a.a;

public final class ThemeRepositoryFactory implements d<CacheRepository> {
    public final a<AuthRepository> cacheModuleProvider;

    public ThemeRepositoryFactory(a<AuthRepository> cacheModuleProvider) {
        this.cacheModuleProvider = cacheModuleProvider;
    }

    public static ThemeRepositoryFactory create(a<AuthRepository> cacheModuleProvider) {
        return new ThemeRepositoryFactory(cacheModuleProvider);
    }

    /**
     * Static, so callers can obtain the repository without building a factory. get() passes the
     * supplied AuthRepository through here.
     */
    public static CacheRepository provideRepository(AuthRepository cacheModule) {
        CacheRepository provideCacheRepository = CacheModule.provideCacheRepository(cacheModule);
        // The message passed here states the rule that a non-@Nullable @Provides method must not
        // return null.
        g_2.c(provideCacheRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideCacheRepository;
    }

    @Override
    public CacheRepository get() {
        return provideRepository(this.cacheModuleProvider.get());
    }
}
