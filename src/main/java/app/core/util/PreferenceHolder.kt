/*
 * Opens the app's private shared preferences, named after the package, only on first access; the
 * editor is also created lazily from them.
 */
package app.core.util

import android.content.Context
import android.content.SharedPreferences

class PreferenceHolder(context: Context) {

    private val prefs = lazy {
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    private fun getPreferences(): SharedPreferences = prefs.value
    private val editor by lazy { getPreferences().edit() }

    companion object
}
