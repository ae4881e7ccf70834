package app.experiments.apptimize.di;

import app.experiments.apptimize.ApptimizeProvider;
import app.store.StoreMarker;

import l.d.g_2;

public final class BindingFactory {
  /**
   * The result of provideExperimentProvider is not used; the adapter itself is returned as the
   * StoreMarker.
   */
  public static StoreMarker provideBinding(ApptimizeProvider adapter) {
    ExperimentsProvidersModule.instance.provideExperimentProvider(adapter);
    StoreMarker provided = adapter;
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
