/*
 * Supplies the SharedPreferences that NetworkModule.getPreferences obtains for the given Context;
 * a null result becomes a NullPointerException instead of being returned.
 */
package app.loyalty.network;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProvidedSharedPreferencesFactory {
  public static SharedPreferences provideSharedPreferences(Context context) {
    SharedPreferences preferences = NetworkModule.INSTANCE.getPreferences(context);
    dagger.internal.Preconditions.checkNotNull(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
