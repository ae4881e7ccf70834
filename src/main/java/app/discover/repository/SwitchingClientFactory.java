package app.discover.repository;

import app.network.api.ApiService;

public final class SwitchingClientFactory implements l.d.d<OverallChatsButtonContract> {
    public final p.a.a<ApiService> apiServiceProvider;

    public SwitchingClientFactory(p.a.a<ApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    public static SwitchingClientFactory create(p.a.a<ApiService> apiServiceProvider) {
        return new SwitchingClientFactory(apiServiceProvider);
    }

    /**
     * Each call returns a new contract built from the current ApiService provider value.
     */
    @Override public OverallChatsButtonContract get() {
        return new OverallChatsButtonContract(apiServiceProvider.get());
    }
}
