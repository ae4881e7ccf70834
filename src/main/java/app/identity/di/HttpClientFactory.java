/*
 * Produces the OkHttpClient for the identity network stack by passing a base OkHttpClient and a
 * ClientCredentialsInterceptor to NetworkModule.INSTANCE.provideHttpClient. Input and output share
 * the type OkHttpClient, so clientProvider has to resolve to a binding other than this factory, or
 * get() would call itself without end.
 */
package app.identity.di;

import app.identity.ClientCredentialsInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Factory<OkHttpClient> {
  public final Provider<OkHttpClient> clientProvider;

  public final Provider<ClientCredentialsInterceptor> credentialsInterceptorProvider;

  public HttpClientFactory(Provider<OkHttpClient> clientProvider,
      Provider<ClientCredentialsInterceptor> credentialsInterceptorProvider) {
    this.clientProvider = clientProvider;
    this.credentialsInterceptorProvider = credentialsInterceptorProvider;
  }

  public static HttpClientFactory create(Provider<OkHttpClient> clientProvider,
      Provider<ClientCredentialsInterceptor> credentialsInterceptorProvider) {
    return new HttpClientFactory(clientProvider, credentialsInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(OkHttpClient client,
      ClientCredentialsInterceptor credentialsInterceptor) {
    OkHttpClient httpClient = NetworkModule.INSTANCE.provideHttpClient(client, credentialsInterceptor);
    // A null result from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNull(httpClient, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // The base client is resolved before the interceptor, and both are resolved again on each
    // call.
    return provideHttpClient(clientProvider.get(), credentialsInterceptorProvider.get());
  }
}
