/*
 * Key-value storage contract for strings, booleans, ints, longs and string sets. Each scalar
 * getter takes a default and has a setter, alongside key presence checks and removal.
 */
package app.storage

interface PrefsStore {

    fun contains(key: String): Boolean

    fun getString(key: String, defValue: String?): String?

    fun putString(key: String, value: String?)

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun putBoolean(key: String, value: Boolean)

    fun getInt(key: String, defValue: Int): Int

    fun putInt(key: String, value: Int)

    fun getLong(key: String, defValue: Long): Long

    fun putLong(key: String, value: Long)

    fun remove(key: String)

    fun getStringSet(key: String): Set<String>

    fun putStringSet(key: String, value: Set<String>)
}
