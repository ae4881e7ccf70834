package app.loyalty.network;

import app.base.AppEnvironment;

public final class ApiEnvironmentFactory implements l.d.d<ApiEnvironment> {
  public static ApiEnvironment provideApiEnvironment(AppEnvironment appEnvironment) {
    // Resolves the API environment from the app environment through the NetworkModule singleton.
    ApiEnvironment environment = NetworkModule.INSTANCE.resolveEnvironment(appEnvironment);
    l.d.g_2.c(environment, "Cannot return null from a non-@Nullable @Provides method");
    return environment;
  }
}
