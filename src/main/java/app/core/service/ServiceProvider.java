/*
 * Dagger factory for ContextInitializer with no dependencies; get() simply forwards to the static
 * provideService.
 */
package app.core.service;

import app.bootstrap.ContextInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider implements Factory<ContextInitializer> {
  /**
   * A null from ServiceModule.provideContextInitializer is rejected with a NullPointerException.
   */
  public static ContextInitializer provideService() {
    return Preconditions.checkNotNull(ServiceModule.INSTANCE.provideContextInitializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContextInitializer get() {
    return provideService();
  }
}
