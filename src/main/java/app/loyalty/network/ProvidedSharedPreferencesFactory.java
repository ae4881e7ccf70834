package app.loyalty.network;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProvidedSharedPreferencesFactory implements l.d.d<SharedPreferences> {
  public static SharedPreferences provideSharedPreferences(Context context) {
    // The Context is passed on, and getPreferences decides which preferences are returned.
    SharedPreferences preferences = NetworkModule.INSTANCE.getPreferences(context);
    l.d.g_2.c(preferences, "Cannot return null from a non-@Nullable @Provides method");
    return preferences;
  }
}
