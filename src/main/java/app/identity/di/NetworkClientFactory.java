package app.identity.di;

import app.bootstrap.config.ApplicationConfig;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import t.z;

import w.t_2;

public final class NetworkClientFactory implements Factory<t_2> {
  public final Provider<z> clientProvider;

  public final Provider<ApplicationConfig> configProvider;

  public NetworkClientFactory(Provider<z> clientProvider,
      Provider<ApplicationConfig> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static NetworkClientFactory create(Provider<z> clientProvider,
      Provider<ApplicationConfig> configProvider) {
    return new NetworkClientFactory(clientProvider, configProvider);
  }

  public static t_2 provideNetworkClient(Lazy<z> httpClientProvider, ApplicationConfig config) {
    t_2 retrofit = IdpNetworkModule.INSTANCE.provideRetrofit(httpClientProvider, config);
    return Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public t_2 get() {
    // The z is wrapped in a Lazy, so it is obtained only when the module first reads it and is
    // reused after that. The ApplicationConfig is resolved right away.
    return provideNetworkClient(DoubleCheck.lazy(clientProvider), configProvider.get());
  }
}
