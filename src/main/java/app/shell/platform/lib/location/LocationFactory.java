/*
 * Supplies LocationFlow instances for Dagger: get and the static newInstance both call the
 * no-argument constructor, so each call yields a new LocationFlow and nothing is cached.
 */
package app.shell.platform.lib.location;

import app.feature.location.LocationFlow;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The factory of LocationFlow (no-argument constructor).
 */
public final class LocationFactory implements Factory<LocationFlow> {
  public LocationFactory() {
  }

  @Override
  public LocationFlow get() {
    return newInstance();
  }

  public static LocationFactory create() {
    return new LocationFactory();
  }

  public static LocationFlow newInstance() {
    return new LocationFlow();
  }
}
