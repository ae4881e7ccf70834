/*
 * Exposes the Repository as the DispatcherProvider: get resolves the Repository, and
 * provideDispatchers returns that same object after the null check.
 */
package app.shell.platform.impl.auth.graph.module;

import app.repository.factory.DispatcherProvider;
import app.repository.factory.Repository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding of Repository as the DispatcherProvider.
 */
public final class RepositorySourceModule implements Factory<DispatcherProvider> {
  public final Provider<Repository> repositoryProvider;

  public RepositorySourceModule(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatchers(repositoryProvider.get());
  }

  public static RepositorySourceModule create(Provider<Repository> repositoryProvider) {
    return new RepositorySourceModule(repositoryProvider);
  }

  public static DispatcherProvider provideDispatchers(Repository repository) {
    // The Repository is returned as it is, with no wrapper; UserModule takes this
    // DispatcherProvider type for createAnalyticsMultiplexer.
    return Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
  }
}
