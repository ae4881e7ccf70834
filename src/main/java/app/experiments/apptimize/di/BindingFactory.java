/*
 * Exposes an ApptimizeProvider as a StoreMarker by returning that same object; the module call's
 * result is ignored, and a null adapter reaches the module before the null check fails.
 */
package app.experiments.apptimize.di;

import app.experiments.apptimize.ApptimizeProvider;
import app.store.StoreMarker;

import dagger.internal.Preconditions;

public final class BindingFactory {
  public static StoreMarker provideBinding(ApptimizeProvider adapter) {
    ExperimentsProvidersModule.INSTANCE.provideExperimentProvider(adapter);
    StoreMarker provided = adapter;
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
