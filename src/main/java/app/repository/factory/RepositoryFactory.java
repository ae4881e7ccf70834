/*
 * Dagger factory that returns a new Repository on each get, with create handing back the single
 * factory instance kept in InstanceHolder.
 */
package app.repository.factory;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<Repository> {
  @Override
  public Repository get() {
    return newInstance();
  }

  public static RepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository newInstance() {
    return new Repository();
  }

  public static final class InstanceHolder {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();
  }
}
