/*
 * Dagger factory for SignoutUserListener. get() resolves only the DispatcherProvider and passes
 * the Context and SignoutUserTask providers through untouched, so the listener obtains them when
 * it needs them and building it does not build a SignoutUserTask.
 */
package app.core.session;

import android.content.Context;

import app.repository.factory.DispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionFactory implements Factory<SignoutUserListener> {
  public final Provider<Context> contextProvider;

  public final Provider<SignoutUserTask> cacheProvider;

  public final Provider<DispatcherProvider> configProvider;

  public SessionFactory(Provider<Context> contextProvider,
      Provider<SignoutUserTask> cacheProvider, Provider<DispatcherProvider> configProvider) {
    this.contextProvider = contextProvider;
    this.cacheProvider = cacheProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SignoutUserListener get() {
    return provideSession(contextProvider, cacheProvider, configProvider.get());
  }

  public static SessionFactory create(Provider<Context> contextProvider,
      Provider<SignoutUserTask> cacheProvider, Provider<DispatcherProvider> configProvider) {
    return new SessionFactory(contextProvider, cacheProvider, configProvider);
  }

  /**
   * Takes providers rather than instances for its first two arguments, which leaves the creation
   * of those objects under the listener's control.
   */
  public static SignoutUserListener provideSession(Provider<Context> contextProvider,
      Provider<SignoutUserTask> cacheProvider, DispatcherProvider config) {
    return new SignoutUserListener(contextProvider, cacheProvider, config);
  }
}
