package app.identity.di;

import app.identity.ClientCredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import t.z;

/**
 * Takes a z plus a ClientCredentialsInterceptor and yields a z. Its input z must come from a
 * binding other than its own output, or resolving it would recurse.
 */
public final class SessionFactory implements Factory<z> {
  public final Provider<z> clientProvider;

  public final Provider<ClientCredentialsInterceptor> authConfigProvider;

  public SessionFactory(Provider<z> clientProvider,
      Provider<ClientCredentialsInterceptor> authConfigProvider) {
    this.clientProvider = clientProvider;
    this.authConfigProvider = authConfigProvider;
  }

  public static SessionFactory create(Provider<z> clientProvider,
      Provider<ClientCredentialsInterceptor> credentialsInterceptorProvider) {
    return new SessionFactory(clientProvider, credentialsInterceptorProvider);
  }

  public static z provideSession(z client,
      ClientCredentialsInterceptor credentialsInterceptor) {
    // The returned z is whatever IdpNetworkModule builds. A null result throws
    // NullPointerException.
    z httpClient = IdpNetworkModule.INSTANCE.provideHttpClient(client, credentialsInterceptor);
    return Preconditions.checkNotNull(httpClient, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public z get() {
    return provideSession(clientProvider.get(), authConfigProvider.get());
  }
}
