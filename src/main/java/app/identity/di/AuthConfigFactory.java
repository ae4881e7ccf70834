package app.identity.di;

import com.calvator.auth.core.idp.network.ClientConfig;
import app.identity.ClientCredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthConfigFactory implements Factory<ClientCredentialsInterceptor> {
  public final Provider<ClientConfig> clientConfigProvider;

  public AuthConfigFactory(Provider<ClientConfig> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  public static AuthConfigFactory create(Provider<ClientConfig> clientConfigProvider) {
    return new AuthConfigFactory(clientConfigProvider);
  }

  /**
   * Wraps ClientConfig into a ClientCredentialsInterceptor through IdpNetworkModule, and a null
   * interceptor throws NullPointerException. The parameter named credentialsProvider holds the
   * ClientConfig itself.
   */
  public static ClientCredentialsInterceptor provideAuthConfig(ClientConfig credentialsProvider) {
    ClientCredentialsInterceptor credentialsInterceptor = NetworkModule.INSTANCE.provideClientConfigInterceptor(credentialsProvider);
    return Preconditions.checkNotNull(credentialsInterceptor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientCredentialsInterceptor get() {
    return provideAuthConfig(clientConfigProvider.get());
  }
}
