/*
 * Dagger factory producing a new DetailModel on each get call; the factory holds no state, so
 * create returns the single instance kept in InstanceHolder.
 */
package app.cache.factory;

import dagger.internal.Factory;

public final class DetailFactory implements Factory<DetailModel> {
  @Override
  public DetailModel get() {
    return newInstance();
  }

  public static DetailFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DetailModel newInstance() {
    return new DetailModel();
  }

  public static final class InstanceHolder {
    public static final DetailFactory INSTANCE = new DetailFactory();
  }
}
