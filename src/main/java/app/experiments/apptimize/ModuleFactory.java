/*
 * Dagger factory returning a new MapExperimentProvider on each get; since it holds no state,
 * create reuses the one instance that InstanceHolder builds when first accessed.
 */
package app.experiments.apptimize;

import dagger.internal.Factory;

public final class ModuleFactory implements Factory<MapExperimentProvider> {
  @Override
  public MapExperimentProvider get() {
    return newInstance();
  }

  public static ModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapExperimentProvider newInstance() {
    return new MapExperimentProvider();
  }

  public static final class InstanceHolder {
    public static final ModuleFactory INSTANCE = new ModuleFactory();
  }
}
