/*
 * Builds an OrderTrackingMapper from four dependencies: AppResources, AuthRepository,
 * DateFormatter and PriceFormatterFactory. Each is stored as a provider and resolved only when
 * get() is called, so every call yields a mapper built from whatever the providers return at that
 * moment.
 */
package app.display.mapper;

import javax.inject.Provider;

import app.android.AppResources;
import app.pricing.PriceFormatterFactory;
import app.cache.inject.AuthRepository;
import dagger.internal.Factory;

public final class ListingsFactory implements Factory<OrderTrackingMapper> {
  public final Provider<AppResources> sessionProvider;

  public final Provider<AuthRepository> basketProvider;

  public final Provider<DateFormatter> viewModelProvider;

  public final Provider<PriceFormatterFactory> analyticsProvider;

  /**
   * The constructor keeps the four providers in the same order in which get() later passes their
   * values to OrderTrackingMapper.
   */
  public ListingsFactory(Provider<AppResources> sessionProvider,
      Provider<AuthRepository> basketProvider, Provider<DateFormatter> viewModelProvider,
      Provider<PriceFormatterFactory> analyticsProvider) {
    this.sessionProvider = sessionProvider;
    this.basketProvider = basketProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ListingsFactory create(Provider<AppResources> sessionProvider,
      Provider<AuthRepository> basketProvider, Provider<DateFormatter> viewModelProvider,
      Provider<PriceFormatterFactory> analyticsProvider) {
    return new ListingsFactory(sessionProvider, basketProvider, viewModelProvider, analyticsProvider);
  }

  @Override
  public OrderTrackingMapper get() {
    // The arguments are passed in this order: resources first, then the AuthRepository, then the
    // DateFormatter, then the PriceFormatterFactory.
    return new OrderTrackingMapper(sessionProvider.get(), basketProvider.get(), viewModelProvider.get(), analyticsProvider.get());
  }
}
