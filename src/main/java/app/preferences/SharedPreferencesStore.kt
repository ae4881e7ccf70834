/*
 * Implements PrefsStore on Android SharedPreferences. Each setter or remove opens an editor,
 * changes one key and commits. Each getter reads through getPreferences, which returns the app's
 * default preferences file unless a subclass overrides it.
 */
package app.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.storage.PrefsStore

/**
 * The suppression covers lint's warning on commit, which writes synchronously, so each change
 * blocks the calling thread until stored.
 */
@SuppressLint("ApplySharedPref")
open class SharedPreferencesStore(context: Context) : PrefsStore {

    /**
     * Created even when a subclass redirects every operation elsewhere.
     */
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    override fun putLong(key: String, value: Long) {
        getPreferences().edit().putLong(key, value).commit()
    }

    override fun putStringSet(key: String, values: Set<String>) {
        getPreferences().edit().putStringSet(key, values).commit()
    }

    override fun putInt(key: String, value: Int) {
        getPreferences().edit().putInt(key, value).commit()
    }

    override fun contains(key: String): Boolean = getPreferences().contains(key)

    /**
     * Passing null as the value removes the key, the same as remove.
     */
    override fun putString(key: String, value: String?) {
        getPreferences().edit().putString(key, value).commit()
    }

    override fun putBoolean(key: String, value: Boolean) {
        getPreferences().edit().putBoolean(key, value).commit()
    }

    /**
     * A missing key yields an empty set, and the elvis also covers a null platform return.
     */
    override fun getStringSet(key: String): Set<String> = getPreferences().getStringSet(key, emptySet()) ?: emptySet()

    // Subclasses may point all reads and writes at another preferences file.
    open fun getPreferences(): SharedPreferences {
        return preferences
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = getPreferences().getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = getPreferences().getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long = getPreferences().getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? = getPreferences().getString(key, defaultValue)

    override fun remove(key: String) {
        getPreferences().edit().remove(key).commit()
    }
}
