/*
 * Provides the identity layer's ClientConfig by handing the resolved ApplicationConfig to
 * NetworkModule.INSTANCE.provideClientConfig.
 */
package app.identity.di;

import com.calvator.auth.core.idp.network.ClientConfig;
import app.bootstrap.config.ApplicationConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientConfigFactory implements Factory<ClientConfig> {
  public final Provider<ApplicationConfig> configProvider;

  public ClientConfigFactory(Provider<ApplicationConfig> configProvider) {
    this.configProvider = configProvider;
  }

  /**
   * The parameter is named clientConfigProvider, but it supplies the ApplicationConfig, not a
   * ClientConfig.
   */
  public static ClientConfigFactory create(Provider<ApplicationConfig> clientConfigProvider) {
    return new ClientConfigFactory(clientConfigProvider);
  }

  public static ClientConfig provideClientConfig(ApplicationConfig config) {
    ClientConfig credentialsProvider = NetworkModule.INSTANCE.provideClientConfig(config);
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null, so get() never yields null.
    return Preconditions.checkNotNull(credentialsProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientConfig get() {
    return provideClientConfig(configProvider.get());
  }
}
