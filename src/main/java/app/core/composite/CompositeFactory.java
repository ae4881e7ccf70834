/*
 * Dagger factory that builds S3ConfigRepository from an S3ConfigApi source and a
 * KeyValueStoreFactory. Each get() resolves the key-value store factory, but passes the
 * S3ConfigApi provider through unresolved, so the repository decides when, or whether, to obtain
 * the API.
 */
package app.core.composite;

import app.core.binding.S3ConfigApi;
import app.persistence.api.KeyValueStoreFactory;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeFactory implements Factory<S3ConfigRepository> {
  public final Provider<S3ConfigApi> sourceProvider;

  public final Provider<KeyValueStoreFactory> keyProvider;

  public CompositeFactory(Provider<S3ConfigApi> sourceProvider,
      Provider<KeyValueStoreFactory> keyProvider) {
    this.sourceProvider = sourceProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public S3ConfigRepository get() {
    return provideComposite(sourceProvider, keyProvider.get());
  }

  public static CompositeFactory create(Provider<S3ConfigApi> sourceProvider,
      Provider<KeyValueStoreFactory> keyProvider) {
    return new CompositeFactory(sourceProvider, keyProvider);
  }

  /**
   * Builds a new repository with a plain constructor on every call, so unlike the module-backed
   * factories it needs no null check.
   */
  public static S3ConfigRepository provideComposite(Provider<S3ConfigApi> source,
      KeyValueStoreFactory key) {
    return new S3ConfigRepository(source, key);
  }
}
