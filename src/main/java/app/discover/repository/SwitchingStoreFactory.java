package app.discover.repository;

import app.feed.FeedManager;
import app.network.api.ApiService;

public final class SwitchingStoreFactory implements l.d.d<ShopsDiscoverRepository> {
    public final p.a.a<ApiService> apiServiceProvider;

    public final p.a.a<FeedManager> feedManagerProvider;

    /**
     * Only stores the providers; neither is resolved until get().
     */
    public SwitchingStoreFactory(p.a.a<ApiService> apiServiceProvider,
                                 p.a.a<FeedManager> feedManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.feedManagerProvider = feedManagerProvider;
    }

    public static SwitchingStoreFactory create(p.a.a<ApiService> apiServiceProvider,
                                               p.a.a<FeedManager> feedManagerProvider) {
        return new SwitchingStoreFactory(apiServiceProvider, feedManagerProvider);
    }

    /**
     * Each call returns a separate ShopsDiscoverRepository, with ApiService first and FeedManager
     * second as its constructor expects.
     */
    @Override public ShopsDiscoverRepository get() {
        return new ShopsDiscoverRepository(apiServiceProvider.get(), feedManagerProvider.get());
    }
}
