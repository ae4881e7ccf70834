/*
 * Builds an ExperimentProviderFactory from three injected inputs: a list of LocalStore entries, a
 * StoreMarker and an ApplicationConfig. get resolves all three and hands them to provideGroup,
 * which calls the constructor directly, so each get returns a new instance and nothing is shared
 * between calls.
 */
package app.list.group;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.store.LocalStore;
import app.store.StoreMarker;

import dagger.internal.Factory;

public final class GroupFactory implements Factory<ExperimentProviderFactory> {
  public final javax.inject.Provider<List<? extends LocalStore>> itemsProvider;

  public final javax.inject.Provider<StoreMarker> sourceProvider;

  public final javax.inject.Provider<ApplicationConfig> filterProvider;

  public GroupFactory(javax.inject.Provider<List<? extends LocalStore>> itemsProvider,
      javax.inject.Provider<StoreMarker> sourceProvider, javax.inject.Provider<ApplicationConfig> filterProvider) {
    this.itemsProvider = itemsProvider;
    this.sourceProvider = sourceProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public ExperimentProviderFactory get() {
    // Resolution follows argument order: the list, then the StoreMarker, then the config. If any
    // provider throws, the later ones are not called and no instance is built.
    return provideGroup(itemsProvider.get(), sourceProvider.get(), filterProvider.get());
  }

  public static GroupFactory create(javax.inject.Provider<List<? extends LocalStore>> itemsProvider,
      javax.inject.Provider<StoreMarker> sourceProvider, javax.inject.Provider<ApplicationConfig> filterProvider) {
    return new GroupFactory(itemsProvider, sourceProvider, filterProvider);
  }

  public static ExperimentProviderFactory provideGroup(List<? extends LocalStore> items, StoreMarker source,
      ApplicationConfig filter) {
    return new ExperimentProviderFactory(items, source, filter);
  }
}
