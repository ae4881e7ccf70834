/*
 * Builds a DefaultAppSectionFactory from a FeedManager, which it takes from its provider on every
 * get() call rather than when the factory is constructed.
 */
package app.deeplink;

import javax.inject.Provider;

import app.feed.FeedManager;
import dagger.internal.Factory;

public final class ClientFactory implements Factory<DefaultAppSectionFactory> {
  public final Provider<FeedManager> clientProvider;

  public ClientFactory(Provider<FeedManager> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ClientFactory create(Provider<FeedManager> clientProvider) {
    return new ClientFactory(clientProvider);
  }

  @Override
  public DefaultAppSectionFactory get() {
    // Nothing is cached here, so each call constructs a separate DefaultAppSectionFactory.
    return new DefaultAppSectionFactory(clientProvider.get());
  }
}
