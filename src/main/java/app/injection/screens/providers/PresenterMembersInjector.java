package app.injection.screens.providers;

import app.discover.repository.DiscoverRepository;

/**
 * Sets only the repository field of DiscoverDataSource, without checks.
 */
public final class PresenterMembersInjector implements dagger.MembersInjector<DiscoverDataSource> {
  public static void injectRepository(DiscoverDataSource instance, DiscoverRepository repository) {
    instance.repository = repository;
  }
}
