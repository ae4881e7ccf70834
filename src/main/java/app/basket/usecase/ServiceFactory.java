/*
 * Supplies a RepositoryBasketByRestaurantLookup built around the BasketRepository from the single
 * stored provider. Each get() call constructs a new lookup, and create() simply forwards to the
 * constructor.
 */
package app.basket.usecase;

import basket.repository.BasketRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<RepositoryBasketByRestaurantLookup> {
  public final Provider<BasketRepository> serviceProvider;

  public ServiceFactory(Provider<BasketRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RepositoryBasketByRestaurantLookup get() {
    return new RepositoryBasketByRestaurantLookup(serviceProvider.get());
  }

  public static ServiceFactory create(Provider<BasketRepository> serviceProvider) {
    return new ServiceFactory(serviceProvider);
  }
}
