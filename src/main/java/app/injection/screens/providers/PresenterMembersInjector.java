package app.injection.screens.providers;

import app.discover.repository.DiscoverRepository;

/**
 * Sets only the discoverDataRepository field of DiscoverDataSource, without checks.
 */
public final class PresenterMembersInjector implements dagger.MembersInjector<DiscoverDataSource> {
  // Injection goes through the static methods only.
  @Override
  public void injectMembers(DiscoverDataSource instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectRepository(DiscoverDataSource instance, DiscoverRepository repository) {
    instance.discoverDataRepository = repository;
  }
}
