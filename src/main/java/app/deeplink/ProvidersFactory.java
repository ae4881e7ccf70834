/*
 * Creates a DeepLinkManager from a FeedManager and an OrderTrackingApi. Each comes from its own
 * provider when get() runs, so constructing the factory resolves no dependencies.
 */
package app.deeplink;

import javax.inject.Provider;

import app.feed.FeedManager;
import dagger.internal.Factory;

public final class ProvidersFactory implements Factory<DeepLinkManager> {
  public final Provider<FeedManager> clientProvider;

  public final Provider<OrderTrackingApi> viewModelProvider;

  public ProvidersFactory(Provider<FeedManager> clientProvider,
      Provider<OrderTrackingApi> viewModelProvider) {
    this.clientProvider = clientProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static ProvidersFactory create(Provider<FeedManager> clientProvider,
      Provider<OrderTrackingApi> viewModelProvider) {
    return new ProvidersFactory(clientProvider, viewModelProvider);
  }

  @Override
  public DeepLinkManager get() {
    // The FeedManager is passed first and the OrderTrackingApi second, which is the order the
    // DeepLinkManager constructor receives them in.
    return new DeepLinkManager(clientProvider.get(), viewModelProvider.get());
  }
}
