package app.list.factory;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.store.LocalStore;

import l.d.d;

public final class SummaryFactory implements d<Summary> {
  public final p.a.a<List<? extends LocalStore>> itemsProvider;

  public final p.a.a<ApplicationConfig> filterProvider;

  public SummaryFactory(p.a.a<List<? extends LocalStore>> itemsProvider,
      p.a.a<ApplicationConfig> filterProvider) {
    this.itemsProvider = itemsProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public Summary get() {
    // Both inputs are fetched per call, and each get() builds a separate Summary.
    return provideSummary(itemsProvider.get(), filterProvider.get());
  }

  public static SummaryFactory create(p.a.a<List<? extends LocalStore>> itemsProvider,
      p.a.a<ApplicationConfig> filterProvider) {
    return new SummaryFactory(itemsProvider, filterProvider);
  }

  /**
   * This method neither copies nor filters the list; Summary receives it as given.
   */
  public static Summary provideSummary(List<? extends LocalStore> items,
      ApplicationConfig filter) {
    return new Summary(items, filter);
  }
}
