/*
 * Stateless Dagger factory for NavigationDefaults; callers share one factory through getInstance,
 * and each get() constructs a fresh NavigationDefaults.
 */
package app.core.config;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<NavigationDefaults> {
  @Override
  public NavigationDefaults get() {
    return createSettings();
  }

  /**
   * The JVM initializes this nested holder class only on first access, so the shared instance is
   * created lazily.
   */
  public static final class InstanceHolder {
    public static final ConfigFactory instance = new ConfigFactory();

    public static ConfigFactory getInstance() {
      return instance;
    }
  }

  public static ConfigFactory getInstance() {
    return InstanceHolder.getInstance();
  }

  public static NavigationDefaults createSettings() {
    return new NavigationDefaults();
  }
}
