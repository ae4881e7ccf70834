/*
 * Exposes the AreaSource binding from a LocationFlow. Get resolves the flow through
 * calvatorLocationFlowProvider on every call. provideLocationResults hands it to the feature
 * module's provideLocationResults and turns a null result into a NullPointerException.
 */
package app.shell.platform.lib.location.di;

import app.feature.location.LocationFlow;
import app.location.area.AreaSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory of LocationModule.provideLocationResults.
 */
public final class LocationModule implements Factory<AreaSource> {
  public final Provider<LocationFlow> calvatorLocationFlowProvider;

  public LocationModule(Provider<LocationFlow> calvatorLocationFlowProvider) {
    this.calvatorLocationFlowProvider = calvatorLocationFlowProvider;
  }

  @Override
  public AreaSource get() {
    return provideLocationResults(calvatorLocationFlowProvider.get());
  }

  public static LocationModule create(Provider<LocationFlow> calvatorLocationFlowProvider) {
    return new LocationModule(calvatorLocationFlowProvider);
  }

  public static AreaSource provideLocationResults(LocationFlow calvatorLocationFlow) {
    // Without the package prefix, LocationModule here would name this Factory class itself, which
    // has no INSTANCE field.
    return Preconditions.checkNotNull(app.feature.location.di.LocationModule.INSTANCE.provideLocationResults(calvatorLocationFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
