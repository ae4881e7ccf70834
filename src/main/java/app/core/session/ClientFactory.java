/*
 * Dagger factory for SignoutUserTask that combines mini-app components, a session broadcaster, the
 * user info repository and a dispatcher provider into one task. Each get() resolves all four
 * providers before construction, so every dependency is obtained up front, unlike SessionFactory,
 * which defers two of its inputs.
 */
package app.core.session;

import app.component.MiniAppComponents;
import app.core.preferences.UserInfoRepository;
import app.identity.UserSessionBroadcaster;
import app.repository.factory.DispatcherProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientFactory implements Factory<SignoutUserTask> {
  public final Provider<MiniAppComponents> sourceProvider;

  public final Provider<UserSessionBroadcaster> helperProvider;

  public final Provider<UserInfoRepository> settingsProvider;

  public final Provider<DispatcherProvider> requestConfigProvider;

  public ClientFactory(Provider<MiniAppComponents> sourceProvider,
      Provider<UserSessionBroadcaster> helperProvider,
      Provider<UserInfoRepository> settingsProvider,
      Provider<DispatcherProvider> requestConfigProvider) {
    this.sourceProvider = sourceProvider;
    this.helperProvider = helperProvider;
    this.settingsProvider = settingsProvider;
    this.requestConfigProvider = requestConfigProvider;
  }

  @Override
  public SignoutUserTask get() {
    // Providers are resolved in argument order; if one throws, the later ones are not called and
    // no task is built.
    return provideClient(sourceProvider.get(), helperProvider.get(), settingsProvider.get(), requestConfigProvider.get());
  }

  public static ClientFactory create(Provider<MiniAppComponents> sourceProvider,
      Provider<UserSessionBroadcaster> helperProvider,
      Provider<UserInfoRepository> settingsProvider,
      Provider<DispatcherProvider> requestConfigProvider) {
    return new ClientFactory(sourceProvider, helperProvider, settingsProvider, requestConfigProvider);
  }

  /**
   * Builds a new SignoutUserTask on each call; no null check applies, since construction cannot
   * yield null.
   */
  public static SignoutUserTask provideClient(MiniAppComponents source,
      UserSessionBroadcaster helper, UserInfoRepository settings,
      DispatcherProvider requestConfig) {
    return new SignoutUserTask(source, helper, settings, requestConfig);
  }
}
