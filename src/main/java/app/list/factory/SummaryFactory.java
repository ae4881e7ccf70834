/*
 * Supplies the RemoteConfig binding by constructing a CompositeExperimentProvider from a list of
 * LocalStore entries and an ApplicationConfig, so callers see only the RemoteConfig type. get
 * resolves the list before the config and builds a new composite on every call; no null check is
 * needed because the result comes straight from a constructor.
 */
package app.list.factory;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.store.LocalStore;
import app.store.RemoteConfig;

import dagger.internal.Factory;

public final class SummaryFactory implements Factory<RemoteConfig> {
  public final javax.inject.Provider<List<? extends LocalStore>> itemsProvider;

  public final javax.inject.Provider<ApplicationConfig> filterProvider;

  public SummaryFactory(javax.inject.Provider<List<? extends LocalStore>> itemsProvider,
      javax.inject.Provider<ApplicationConfig> filterProvider) {
    this.itemsProvider = itemsProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public RemoteConfig get() {
    return provideSummary(itemsProvider.get(), filterProvider.get());
  }

  public static SummaryFactory create(javax.inject.Provider<List<? extends LocalStore>> itemsProvider,
      javax.inject.Provider<ApplicationConfig> filterProvider) {
    return new SummaryFactory(itemsProvider, filterProvider);
  }

  public static RemoteConfig provideSummary(List<? extends LocalStore> items,
      ApplicationConfig filter) {
    return new CompositeExperimentProvider(items, filter);
  }
}
