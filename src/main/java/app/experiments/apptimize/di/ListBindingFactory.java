package app.experiments.apptimize.di;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.experiment.factory.RemoteConfigExperimentProvider;
import app.experiments.apptimize.ApptimizeProvider;
import app.experiments.apptimize.MapExperimentProvider;
import app.store.LocalStore;

import l.d.d;
import l.d.g_2;

/**
 * Produces a provider list from another list of the same type. itemsProvider must not resolve back
 * to this factory, or get() would recurse without end.
 */
public final class ListBindingFactory implements d<List<? extends LocalStore>> {
  public final p.a.a<ApplicationConfig> filterProvider;

  public final p.a.a<ApptimizeProvider> adapterProvider;

  public final p.a.a<MapExperimentProvider> emptyListProvider;

  public final p.a.a<RemoteConfigExperimentProvider> selectorProvider;

  public final p.a.a<List<? extends LocalStore>> itemsProvider;

  public ListBindingFactory(p.a.a<ApplicationConfig> filterProvider,
      p.a.a<ApptimizeProvider> adapterProvider, p.a.a<MapExperimentProvider> emptyListProvider,
      p.a.a<RemoteConfigExperimentProvider> selectorProvider,
      p.a.a<List<? extends LocalStore>> itemsProvider) {
    this.filterProvider = filterProvider;
    this.adapterProvider = adapterProvider;
    this.emptyListProvider = emptyListProvider;
    this.selectorProvider = selectorProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public List<? extends LocalStore> get() {
    // selectorProvider is passed unresolved, so a RemoteConfigExperimentProvider is obtained only
    // if the module asks for one. The other four are fetched now.
    return provideList(filterProvider.get(), adapterProvider.get(), emptyListProvider.get(), selectorProvider, itemsProvider.get());
  }

  public static ListBindingFactory create(p.a.a<ApplicationConfig> filterProvider,
      p.a.a<ApptimizeProvider> adapterProvider, p.a.a<MapExperimentProvider> emptyListProvider,
      p.a.a<RemoteConfigExperimentProvider> selectorProvider,
      p.a.a<List<? extends LocalStore>> itemsProvider) {
    return new ListBindingFactory(filterProvider, adapterProvider, emptyListProvider, selectorProvider, itemsProvider);
  }

  /**
   * emptyListProvider here is a MapExperimentProvider instance, not a list.
   */
  public static List<? extends LocalStore> provideList(ApplicationConfig filter,
      ApptimizeProvider adapter, MapExperimentProvider emptyListProvider,
      p.a.a<RemoteConfigExperimentProvider> selectorProvider, List<? extends LocalStore> items) {
    List<? extends LocalStore> provided = ExperimentsProvidersModule.instance.provideProviders(filter, adapter, emptyListProvider, selectorProvider, items);
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
