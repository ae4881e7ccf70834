/*
 * Dagger factory that assembles a UserInfoRepository from a UserInfoService, a
 * KeyValueStoreFactory and an IdpSession. Each get() resolves all three providers in that order
 * and then constructs the repository, so any sharing of these objects comes from the providers
 * supplied, not from this class.
 */
package app.core.preferences;

import app.auth.IdpSession;
import app.persistence.api.KeyValueStoreFactory;
import app.userinfo.api.UserInfoService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferencesServiceFactory implements Factory<UserInfoRepository> {
  public final Provider<UserInfoService> resultProvider;

  public final Provider<KeyValueStoreFactory> keyProvider;

  public final Provider<IdpSession> preferencesProvider;

  public PreferencesServiceFactory(Provider<UserInfoService> resultProvider,
      Provider<KeyValueStoreFactory> keyProvider, Provider<IdpSession> preferencesProvider) {
    this.resultProvider = resultProvider;
    this.keyProvider = keyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserInfoRepository get() {
    return provideService(resultProvider.get(), keyProvider.get(), preferencesProvider.get());
  }

  public static PreferencesServiceFactory create(Provider<UserInfoService> resultProvider,
      Provider<KeyValueStoreFactory> keyProvider, Provider<IdpSession> preferencesProvider) {
    return new PreferencesServiceFactory(resultProvider, keyProvider, preferencesProvider);
  }

  /**
   * Builds a new repository on each call, with the arguments in constructor order: service, store
   * factory, session.
   */
  public static UserInfoRepository provideService(UserInfoService result,
      KeyValueStoreFactory key, IdpSession preferences) {
    return new UserInfoRepository(result, key, preferences);
  }
}
