/*
 * Builds the combined list of LocalStore entries that the experiments module assembles from the
 * application config, the Apptimize adapter, the map-based provider, a remote-config provider and
 * an existing list. get resolves its inputs and passes them to provideList, which delegates to
 * ExperimentsProvidersModule.INSTANCE and rejects a null result with NullPointerException. Nothing
 * is cached, so each get repeats the whole resolution.
 */
package app.experiments.apptimize.di;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.experiment.factory.RemoteConfigExperimentProvider;
import app.experiments.apptimize.ApptimizeProvider;
import app.experiments.apptimize.MapExperimentProvider;
import app.store.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListBindingFactory implements Factory<List<? extends LocalStore>> {
  public final javax.inject.Provider<ApplicationConfig> filterProvider;

  public final javax.inject.Provider<ApptimizeProvider> adapterProvider;

  public final javax.inject.Provider<MapExperimentProvider> emptyListProvider;

  public final javax.inject.Provider<RemoteConfigExperimentProvider> selectorProvider;

  public final javax.inject.Provider<List<? extends LocalStore>> itemsProvider;

  public ListBindingFactory(javax.inject.Provider<ApplicationConfig> filterProvider,
      javax.inject.Provider<ApptimizeProvider> adapterProvider, javax.inject.Provider<MapExperimentProvider> emptyListProvider,
      javax.inject.Provider<RemoteConfigExperimentProvider> selectorProvider,
      javax.inject.Provider<List<? extends LocalStore>> itemsProvider) {
    this.filterProvider = filterProvider;
    this.adapterProvider = adapterProvider;
    this.emptyListProvider = emptyListProvider;
    this.selectorProvider = selectorProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public List<? extends LocalStore> get() {
    // Four providers are resolved here, left to right, but selectorProvider is passed unresolved,
    // so a RemoteConfigExperimentProvider is only built if the module itself calls get on it.
    return provideList(filterProvider.get(), adapterProvider.get(), emptyListProvider.get(), selectorProvider, itemsProvider.get());
  }

  public static ListBindingFactory create(javax.inject.Provider<ApplicationConfig> filterProvider,
      javax.inject.Provider<ApptimizeProvider> adapterProvider, javax.inject.Provider<MapExperimentProvider> emptyListProvider,
      javax.inject.Provider<RemoteConfigExperimentProvider> selectorProvider,
      javax.inject.Provider<List<? extends LocalStore>> itemsProvider) {
    return new ListBindingFactory(filterProvider, adapterProvider, emptyListProvider, selectorProvider, itemsProvider);
  }

  /**
   * Callable without a factory instance. Here emptyListProvider is an already resolved
   * MapExperimentProvider, whereas selectorProvider remains a Provider so its value can be
   * obtained later or not at all.
   */
  public static List<? extends LocalStore> provideList(ApplicationConfig filter,
      ApptimizeProvider adapter, MapExperimentProvider emptyListProvider,
      javax.inject.Provider<RemoteConfigExperimentProvider> selectorProvider, List<? extends LocalStore> items) {
    List<? extends LocalStore> provided = ExperimentsProvidersModule.INSTANCE.provideProviders(filter, adapter, emptyListProvider, selectorProvider, items);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
