/*
 * Opens the app-private SharedPreferences file with the given name from the held Context.
 */
package app.persistence.sharedpreferences

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesProvider(val context: Context) {
  fun getPreferences(name: String): SharedPreferences {
    return context.getSharedPreferences(name, Context.MODE_PRIVATE)
  }
}
