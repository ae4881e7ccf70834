/*
 * Supplies a RegistrationHolder wrapped around a RemoteConfig. get() asks the held provider for
 * the config on every call and passes it to wrapRegistration(), which builds a new holder, so
 * caching is left to whatever wraps this factory.
 */
package app.auth.registration;

import app.store.RemoteConfig;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationFactory implements Factory<RegistrationHolder> {
  public final Provider<RemoteConfig> provider;

  public RegistrationFactory(Provider<RemoteConfig> provider) {
    this.provider = provider;
  }

  public static RegistrationFactory create(Provider<RemoteConfig> provider) {
    return new RegistrationFactory(provider);
  }

  public static RegistrationHolder wrapRegistration(RemoteConfig remoteConfig) {
    return new RegistrationHolder(remoteConfig);
  }

  @Override
  public RegistrationHolder get() {
    return wrapRegistration(provider.get());
  }
}
