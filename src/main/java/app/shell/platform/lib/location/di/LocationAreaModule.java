/*
 * Exposes the AreaIdSource binding. Each get asks calvatorLocationFlowProvider for a LocationFlow
 * and passes it to the static provideLocationStatus. That method delegates to the feature module's
 * singleton and throws NullPointerException with the given message if the result is null.
 */
package app.shell.platform.lib.location.di;

import app.area.id.AreaIdSource;
import app.feature.location.LocationFlow;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory of LocationModule.provideLocationStatus.
 */
public final class LocationAreaModule implements Factory<AreaIdSource> {
  public final Provider<LocationFlow> calvatorLocationFlowProvider;

  public LocationAreaModule(Provider<LocationFlow> calvatorLocationFlowProvider) {
    this.calvatorLocationFlowProvider = calvatorLocationFlowProvider;
  }

  @Override
  public AreaIdSource get() {
    return provideLocationStatus(calvatorLocationFlowProvider.get());
  }

  public static LocationAreaModule create(Provider<LocationFlow> calvatorLocationFlowProvider) {
    return new LocationAreaModule(calvatorLocationFlowProvider);
  }

  public static AreaIdSource provideLocationStatus(LocationFlow calvatorLocationFlow) {
    // The fully qualified name is required because this package's own LocationModule class would
    // otherwise be resolved instead.
    return Preconditions.checkNotNull(app.feature.location.di.LocationModule.INSTANCE.provideLocationStatus(calvatorLocationFlow), "Cannot return null from a non-@Nullable @Provides method");
  }
}
