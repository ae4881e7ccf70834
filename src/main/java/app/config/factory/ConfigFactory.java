package app.config.factory;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideConfig();
  }

  public static ConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Reads MoshiProvider.INSTANCE on every call; the message passed below states that null must
   * never be returned here.
   */
  public static Moshi provideConfig() {
    Moshi provided = MoshiProvider.INSTANCE.createMoshi();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static final class InstanceHolder {
    public static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
