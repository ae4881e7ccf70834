/*
 * Creates an ExperimentProviderProxy over a list of LocalStore entries and an ApplicationConfig,
 * both obtained from injected providers. get resolves the list first and the config second, then
 * builds a new proxy, so two get calls yield two distinct proxies. create makes a new factory each
 * time rather than returning a shared one.
 */
package app.list.factory;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.store.LocalStore;

import dagger.internal.Factory;

public final class CollectionFactory implements Factory<ExperimentProviderProxy> {
  public final javax.inject.Provider<List<? extends LocalStore>> itemsProvider;

  public final javax.inject.Provider<ApplicationConfig> filterProvider;

  public CollectionFactory(javax.inject.Provider<List<? extends LocalStore>> itemsProvider,
      javax.inject.Provider<ApplicationConfig> filterProvider) {
    this.itemsProvider = itemsProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public ExperimentProviderProxy get() {
    return provideCollection(itemsProvider.get(), filterProvider.get());
  }

  public static CollectionFactory create(javax.inject.Provider<List<? extends LocalStore>> itemsProvider,
      javax.inject.Provider<ApplicationConfig> filterProvider) {
    return new CollectionFactory(itemsProvider, filterProvider);
  }

  public static ExperimentProviderProxy provideCollection(List<? extends LocalStore> items,
      ApplicationConfig filter) {
    return new ExperimentProviderProxy(items, filter);
  }
}
