/*
 * A Builder receives the AnalyticsComponent, build() stops if it was never set, and the
 * constructor stores it and wires two providers in initialize. Neither object is created when the
 * component is built. Each is made on the first getter call and then reused, because DoubleCheck
 * caches the first result.
 */
package app.feature.lib.di;

import app.auth.component.AnalyticsComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import k.h.p.b.c.a.service.ServiceFactory;
import tiles.repo.network.LocationBroadcaster;
import tiles.repo.network.ServiceTilesApi;

/**
 * Builds FeatureLibComponent from the base library component it depends on. The tiles API comes
 * from the base component's Retrofit builder; the location broadcaster is kept once per component,
 * so every tiles repository updates the same location flow.
 */
public final class DaggerFeatureLibComponent implements FeatureLibComponent {
    /**
     * Held for the component's lifetime; the providers in initialize capture the same object
     * through the method parameter.
     */
    public final AnalyticsComponent analyticsComponent;

    public Provider<ServiceTilesApi> serviceTilesApiProvider;

    public Provider<LocationBroadcaster> locationBroadcasterProvider;

    private DaggerFeatureLibComponent(AnalyticsComponent analyticsComponentParam) {
        this.analyticsComponent = analyticsComponentParam;
        initialize(analyticsComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AnalyticsComponent analyticsComponentParam) {
        // DoubleCheck makes the first get() build the service and every later get() return that
        // same instance; its locking ensures that concurrent first calls still build only one.
        this.serviceTilesApiProvider = DoubleCheck.provider(new Provider<ServiceTilesApi>() {
            @Override
            public ServiceTilesApi get() {
                // A null Retrofit provider from the base component fails here with a
                // NullPointerException carrying this message, on first use rather than at build
                // time.
                return ServiceFactory.INSTANCE.createService(Preconditions.checkNotNull(
                        analyticsComponentParam.getRetrofitProvider(),
                        "Cannot return null from a non-@Nullable component method"));
            }
        });
        this.locationBroadcasterProvider = DoubleCheck.provider(new Provider<LocationBroadcaster>() {
            @Override
            public LocationBroadcaster get() {
                // The three base-component values are checked in argument order, and the first
                // null throws before any broadcaster is built.
                return new LocationBroadcaster(
                        Preconditions.checkNotNull(analyticsComponentParam.getKeyValueStoreFactory(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(analyticsComponentParam.getLocaleHandler(),
                                "Cannot return null from a non-@Nullable component method"),
                        Preconditions.checkNotNull(analyticsComponentParam.getLocationFlow(),
                                "Cannot return null from a non-@Nullable component method"));
            }
        });
    }

    @Override
    public ServiceTilesApi getServiceTilesApi() {
        return serviceTilesApiProvider.get();
    }

    @Override
    public LocationBroadcaster getLocationBroadcaster() {
        return locationBroadcasterProvider.get();
    }

    public static final class Builder {
        public AnalyticsComponent analyticsComponent;

        private Builder() {
        }

        public Builder baseLibraryComponent(AnalyticsComponent analyticsComponent) {
            // checkNotNull throws at once on a null argument, so a null never reaches build().
            this.analyticsComponent = Preconditions.checkNotNull(analyticsComponent);
            return this;
        }

        public FeatureLibComponent build() {
            // Throws IllegalStateException naming AnalyticsComponent when baseLibraryComponent was
            // never called.
            Preconditions.checkBuilderRequirement(analyticsComponent, AnalyticsComponent.class);
            return new DaggerFeatureLibComponent(analyticsComponent);
        }
    }
}
