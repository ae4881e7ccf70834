package app.experiments.apptimize.di;

import java.util.List;

import app.store.LocalStore;

import l.d.d;
import l.d.g_2;

public final class EmptyListFactory implements d<List<? extends LocalStore>> {
  @Override
  public List<? extends LocalStore> get() {
    return provideEmptyList();
  }

  public static EmptyListFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns what getDefaultProviders() yields on each call. This method neither creates nor
   * empties a list, and null must not come back.
   */
  public static List<? extends LocalStore> provideEmptyList() {
    List<? extends LocalStore> provided = ExperimentProvidersFactory.instance.getDefaultProviders();
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static final class InstanceHolder {
    public static final EmptyListFactory INSTANCE = new EmptyListFactory();
  }
}
