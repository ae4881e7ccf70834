/*
 * Dagger factory that builds a new OutletDataSourceFactory on each get() call, passing in the
 * OutletDataSource taken from its single provider at that moment.
 */
package app.payment.factory;

import outlet.data.OutletDataSource;

public final class ServiceFactory implements dagger.internal.Factory<OutletDataSourceFactory> {
  public final javax.inject.Provider<OutletDataSource> serviceProvider;

  public ServiceFactory(javax.inject.Provider<OutletDataSource> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(javax.inject.Provider<OutletDataSource> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }

  @Override
  public OutletDataSourceFactory get() {
    return new OutletDataSourceFactory(serviceProvider.get());
  }
}
