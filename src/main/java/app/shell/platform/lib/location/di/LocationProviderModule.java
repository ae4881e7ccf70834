/*
 * Builds the LocationSource binding from a Context and a ListenerRegistry. Create only stores the
 * two providers; get resolves both on every call and passes them to the static
 * provideLocationProvider, which delegates to the feature module's singleton. No result is kept
 * here, so each get runs the module method again.
 */
package app.shell.platform.lib.location.di;

import android.content.Context;
import app.bootstrap.ListenerRegistry;
import app.location.LocationSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory of LocationModule.provideLocationProvider.
 */
public final class LocationProviderModule implements Factory<LocationSource> {
  public final Provider<Context> contextProvider;
  public final Provider<ListenerRegistry> applicationLifecycleListenerProvider;

  public LocationProviderModule(Provider<Context> contextProvider, Provider<ListenerRegistry> applicationLifecycleListenerProvider) {
    this.contextProvider = contextProvider;
    this.applicationLifecycleListenerProvider = applicationLifecycleListenerProvider;
  }

  @Override
  public LocationSource get() {
    // Java evaluates the arguments left to right, so the Context is resolved before the registry,
    // and a provider that throws stops the call before the module runs.
    return provideLocationProvider(contextProvider.get(), applicationLifecycleListenerProvider.get());
  }

  public static LocationProviderModule create(Provider<Context> contextProvider, Provider<ListenerRegistry> applicationLifecycleListenerProvider) {
    return new LocationProviderModule(contextProvider, applicationLifecycleListenerProvider);
  }

  public static LocationSource provideLocationProvider(Context context, ListenerRegistry applicationLifecycleListener) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(app.feature.location.di.LocationModule.INSTANCE.provideLocationProvider(context, applicationLifecycleListener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
