package app.payment.factory;

import app.wallet.common.payment.data.OutletDataSource;

public final class ServiceFactory implements l.d.d<OutletDataSourceFactory> {
  public final p.a.a<OutletDataSource> serviceProvider;

  public ServiceFactory(p.a.a<OutletDataSource> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ServiceFactory create(p.a.a<OutletDataSource> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }

  @Override
  public OutletDataSourceFactory get() {
    // Every call builds a new OutletDataSourceFactory, asking serviceProvider again for its data
    // source each time.
    return new OutletDataSourceFactory(serviceProvider.get());
  }
}
