package app.cache.factory;

import l.d.d;

public final class CacheFactory implements d<CacheStore> {
  @Override
  public CacheStore get() {
    return newInstance();
  }

  public static CacheFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each call builds a new CacheStore; the shared factory does not reuse stores.
   */
  public static CacheStore newInstance() {
    return new CacheStore();
  }

  public static final class InstanceHolder {
    public static final CacheFactory INSTANCE = new CacheFactory();
  }
}
