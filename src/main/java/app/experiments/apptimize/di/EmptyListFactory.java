/*
 * Supplies the default list of LocalStore entries taken from ExperimentProvidersFactory, failing
 * with NullPointerException if that list is null. The factory is stateless, so create always
 * returns the one lazily built instance.
 */
package app.experiments.apptimize.di;

import java.util.List;

import app.store.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyListFactory implements Factory<List<? extends LocalStore>> {
  @Override
  public List<? extends LocalStore> get() {
    return provideEmptyList();
  }

  public static EmptyListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static List<? extends LocalStore> provideEmptyList() {
    List<? extends LocalStore> provided = ExperimentProvidersFactory.INSTANCE.defaultProviders();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static final class InstanceHolder {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();
  }
}
