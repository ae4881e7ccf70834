package app.list.group;

import java.util.List;

import app.bootstrap.config.ApplicationConfig;
import app.store.LocalStore;
import app.store.StoreMarker;

import l.d.d;

public final class GroupFactory implements d<Group> {
  public final p.a.a<List<? extends LocalStore>> itemsProvider;

  public final p.a.a<StoreMarker> sourceProvider;

  public final p.a.a<ApplicationConfig> filterProvider;

  public GroupFactory(p.a.a<List<? extends LocalStore>> itemsProvider,
      p.a.a<StoreMarker> sourceProvider, p.a.a<ApplicationConfig> filterProvider) {
    this.itemsProvider = itemsProvider;
    this.sourceProvider = sourceProvider;
    this.filterProvider = filterProvider;
  }

  @Override
  public Group get() {
    // Resolves items, marker and config in that order on every call, then builds a new Group.
    return provideGroup(itemsProvider.get(), sourceProvider.get(), filterProvider.get());
  }

  public static GroupFactory create(p.a.a<List<? extends LocalStore>> itemsProvider,
      p.a.a<StoreMarker> sourceProvider, p.a.a<ApplicationConfig> filterProvider) {
    return new GroupFactory(itemsProvider, sourceProvider, filterProvider);
  }

  /**
   * Argument order must match the Group constructor: list, marker, config. Nothing is checked for
   * null here.
   */
  public static Group provideGroup(List<? extends LocalStore> items, StoreMarker source,
      ApplicationConfig filter) {
    return new Group(items, source, filter);
  }
}
