/*
 * Exposes the CacheStore as the LifecycleRegistrar: get resolves the CacheStore, and
 * provideLifecycle returns that same object, typed as the interface, after the null check.
 */
package app.shell.platform.impl.auth.graph.module;

import app.bootstrap.LifecycleRegistrar;
import app.cache.factory.CacheStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The binding of CacheStore as the LifecycleRegistrar.
 */
public final class LifecycleModule implements Factory<LifecycleRegistrar> {
  public final Provider<CacheStore> cacheStoreProvider;

  public LifecycleModule(Provider<CacheStore> cacheStoreProvider) {
    this.cacheStoreProvider = cacheStoreProvider;
  }

  @Override
  public LifecycleRegistrar get() {
    return provideLifecycle(cacheStoreProvider.get());
  }

  public static LifecycleModule create(Provider<CacheStore> cacheStoreProvider) {
    return new LifecycleModule(cacheStoreProvider);
  }

  public static LifecycleRegistrar provideLifecycle(CacheStore cacheStore) {
    // The CacheStore is returned as it is, with no wrapper; TrackerModule takes this type as its
    // activity lifecycle listener.
    return Preconditions.checkNotNull(cacheStore, "Cannot return null from a non-@Nullable @Provides method");
  }
}
