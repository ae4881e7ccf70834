/*
 * Supplies ClientCredentialsInterceptor through NetworkModule. get() resolves a ClientConfig each
 * time, and the module wraps it in a newly constructed interceptor, so no interceptor is shared
 * between calls.
 */
package app.identity.di;

import com.calvator.auth.core.idp.network.ClientConfig;
import app.identity.ClientCredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClientConfigInterceptorFactory implements Factory<ClientCredentialsInterceptor> {
  public final Provider<ClientConfig> clientConfigProvider;

  /**
   * Stores the provider without calling it, so the config is first resolved in get().
   */
  public ClientConfigInterceptorFactory(Provider<ClientConfig> clientConfigProvider) {
    this.clientConfigProvider = clientConfigProvider;
  }

  public static ClientConfigInterceptorFactory create(Provider<ClientConfig> clientConfigProvider) {
    return new ClientConfigInterceptorFactory(clientConfigProvider);
  }

  /**
   * Wraps ClientConfig into a ClientCredentialsInterceptor through IdpNetworkModule, and a null
   * interceptor throws NullPointerException.
   */
  public static ClientCredentialsInterceptor provideClientConfigInterceptor(ClientConfig clientConfig) {
    // NetworkModule is a Kotlin object, so INSTANCE is its single instance, and its
    // provideClientConfigInterceptor only calls the interceptor constructor.
    ClientCredentialsInterceptor credentialsInterceptor = NetworkModule.INSTANCE.provideClientConfigInterceptor(clientConfig);
    return Preconditions.checkNotNull(credentialsInterceptor, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ClientCredentialsInterceptor get() {
    return provideClientConfigInterceptor(clientConfigProvider.get());
  }
}
