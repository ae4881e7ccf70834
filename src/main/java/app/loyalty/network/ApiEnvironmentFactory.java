/*
 * Provides the ApiEnvironment that NetworkModule resolves from the AppEnvironment, and throws a
 * NullPointerException with a fixed message if resolution returns null.
 */
package app.loyalty.network;

import app.base.AppEnvironment;

public final class ApiEnvironmentFactory {
  public static ApiEnvironment provideApiEnvironment(AppEnvironment appEnvironment) {
    ApiEnvironment environment = NetworkModule.INSTANCE.resolveEnvironment(appEnvironment);
    dagger.internal.Preconditions.checkNotNull(environment, "Cannot return null from a non-@Nullable @Provides method");
    return environment;
  }
}
