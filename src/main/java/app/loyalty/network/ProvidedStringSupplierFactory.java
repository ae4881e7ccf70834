package app.loyalty.network;

import app.base.AppEnvironment;

public final class ProvidedStringSupplierFactory implements l.d.d<q.c0.c.a<String>> {
  public static q.c0.c.a<String> provideStringSupplier(AppEnvironment appEnvironment) {
    // The supplier comes from localeProvider and is built from the app environment.
    q.c0.c.a<String> supplier = NetworkModule.INSTANCE.localeProvider(appEnvironment);
    l.d.g_2.c(supplier, "Cannot return null from a non-@Nullable @Provides method");
    return supplier;
  }
}
