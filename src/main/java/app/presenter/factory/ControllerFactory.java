/*
 * Produces the ConsumerGateway by handing a Retrofit.Builder from the injected provider to
 * GatewayModule.instance.provideGateway. A null gateway from the module is rejected with
 * NullPointerException. Each get resolves a new builder and asks the module again, with no caching
 * here.
 */
package app.presenter.factory;

import superapp.core.eublock.api.ConsumerGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ControllerFactory implements Factory<ConsumerGateway> {
  public final javax.inject.Provider<Retrofit.Builder> provider;

  public ControllerFactory(javax.inject.Provider<Retrofit.Builder> provider) {
    this.provider = provider;
  }

  @Override
  public ConsumerGateway get() {
    return provideController(provider.get());
  }

  public static ControllerFactory create(javax.inject.Provider<Retrofit.Builder> provider) {
    return new ControllerFactory(provider);
  }

  public static ConsumerGateway provideController(Retrofit.Builder delegate) {
    ConsumerGateway provided = GatewayModule.instance.provideGateway(delegate);
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
