/*
 * Dagger factory for LocaleHandler: each get() resolves a KeyValueStoreFactory and constructs a
 * new LocaleHandler around it. The result has the type that ProviderFactory takes as its input.
 */
package app.core.response;

import app.persistence.api.KeyValueStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseFactory implements Factory<LocaleHandler> {
  public final Provider<KeyValueStoreFactory> keyProvider;

  public ResponseFactory(Provider<KeyValueStoreFactory> keyProvider) {
    this.keyProvider = keyProvider;
  }

  @Override
  public LocaleHandler get() {
    return provideResponse(keyProvider.get());
  }

  public static ResponseFactory create(Provider<KeyValueStoreFactory> keyProvider) {
    return new ResponseFactory(keyProvider);
  }

  /**
   * Uses plain construction, so no null check is needed.
   */
  public static LocaleHandler provideResponse(KeyValueStoreFactory key) {
    return new LocaleHandler(key);
  }
}
