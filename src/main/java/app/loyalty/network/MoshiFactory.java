/*
 * Returns the Moshi instance built by NetworkModule.createMoshi, throwing a NullPointerException
 * rather than ever returning null.
 */
package app.loyalty.network;

import com.squareup.moshi.Moshi;

public final class MoshiFactory {
  public static Moshi provideMoshi() {
    Moshi moshi = NetworkModule.INSTANCE.createMoshi();
    dagger.internal.Preconditions.checkNotNull(moshi, "Cannot return null from a non-@Nullable @Provides method");
    return moshi;
  }
}
