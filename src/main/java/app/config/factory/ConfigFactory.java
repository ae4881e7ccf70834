package app.config.factory;

import k.t.a.t_2;

import l.d.d;
import l.d.g_2;

public final class ConfigFactory implements d<t_2> {
  @Override
  public t_2 get() {
    return provideConfig();
  }

  public static ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads ConfigSource.instance on every call; the message passed below states that null must
   * never be returned here.
   */
  public static t_2 provideConfig() {
    t_2 provided = ConfigSource.instance.getConfig();
    g_2.c(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static final class InstanceHolder {
    public static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
