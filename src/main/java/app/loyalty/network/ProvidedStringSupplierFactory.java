/*
 * Provides a zero-argument function returning a String, built by NetworkModule.localeProvider from
 * the AppEnvironment. checkNotNull guards only the function itself, not the strings it returns
 * later.
 */
package app.loyalty.network;

import app.base.AppEnvironment;

public final class ProvidedStringSupplierFactory {
  public static kotlin.jvm.functions.Function0<String> provideStringSupplier(AppEnvironment appEnvironment) {
    kotlin.jvm.functions.Function0<String> supplier = NetworkModule.INSTANCE.localeProvider(appEnvironment);
    dagger.internal.Preconditions.checkNotNull(supplier, "Cannot return null from a non-@Nullable @Provides method");
    return supplier;
  }
}
