/*
 * Dagger factory that builds a fresh CacheStore on every get or newInstance call, while create
 * hands out one shared, lazily loaded factory instance.
 */
package app.cache.factory;

import dagger.internal.Factory;

public final class CacheFactory implements Factory<CacheStore> {
  @Override
  public CacheStore get() {
    return newInstance();
  }

  public static CacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CacheStore newInstance() {
    return new CacheStore();
  }

  public static final class InstanceHolder {
    public static final CacheFactory INSTANCE = new CacheFactory();
  }
}
