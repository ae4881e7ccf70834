/*
 * Dagger factory for ConfigurableDiscoverRepository. It keeps an ApiService provider and a
 * FeedManager provider, and each get() fetches one value from each to build the repository.
 */
package app.discover.repository;

import app.feed.FeedManager;
import app.network.api.ApiService;

public final class SwitchingStoreFactory implements dagger.internal.Factory<ConfigurableDiscoverRepository> {
    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public final javax.inject.Provider<FeedManager> feedManagerProvider;

    /**
     * Only keeps the two providers; nothing is fetched from them until get() runs, so creating the
     * factory does not create its dependencies.
     */
    public SwitchingStoreFactory(javax.inject.Provider<ApiService> apiServiceProvider,
                                 javax.inject.Provider<FeedManager> feedManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.feedManagerProvider = feedManagerProvider;
    }

    /**
     * Static shortcut that just calls the constructor.
     */
    public static SwitchingStoreFactory create(javax.inject.Provider<ApiService> apiServiceProvider,
                                               javax.inject.Provider<FeedManager> feedManagerProvider) {
        return new SwitchingStoreFactory(apiServiceProvider, feedManagerProvider);
    }

    /**
     * Each call returns a separate ConfigurableDiscoverRepository, with ApiService first and FeedManager
     * second as its constructor expects.
     */
    @Override public ConfigurableDiscoverRepository get() {
        return new ConfigurableDiscoverRepository(apiServiceProvider.get(), feedManagerProvider.get());
    }
}
