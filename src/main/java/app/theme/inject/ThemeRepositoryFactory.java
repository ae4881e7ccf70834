/*
 * Supplies a CacheRepository to the Dagger graph. It takes an AuthRepository from its one Provider
 * and hands it to CatalogFactory.INSTANCE.createCatalog. The static provideRepository lets callers
 * build the same value without a factory instance.
 */
package app.theme.inject;

import app.cache.inject.AuthRepository;
import app.ui.strings.CacheRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeRepositoryFactory implements Factory<CacheRepository> {
    public final Provider<AuthRepository> cacheModuleProvider;

    public ThemeRepositoryFactory(Provider<AuthRepository> cacheModuleProvider) {
        this.cacheModuleProvider = cacheModuleProvider;
    }

    public static ThemeRepositoryFactory create(Provider<AuthRepository> cacheModuleProvider) {
        return new ThemeRepositoryFactory(cacheModuleProvider);
    }

    public static CacheRepository provideRepository(AuthRepository cacheModule) {
        CacheRepository provideCacheRepository = CatalogFactory.INSTANCE.createCatalog(cacheModule);
        // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if
        // createCatalog returned null, so neither provideRepository nor get() hands back null.
        Preconditions.checkNotNull(provideCacheRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideCacheRepository;
    }

    @Override
    public CacheRepository get() {
        return provideRepository(this.cacheModuleProvider.get());
    }
}
