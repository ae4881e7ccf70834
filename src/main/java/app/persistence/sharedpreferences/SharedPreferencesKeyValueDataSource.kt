/*
 * Stores and reads app values through one SharedPreferences instance. Primitives go to their
 * matching typed entries, and other objects are written as JSON strings via the Moshi parser and
 * parsed back by class. Each write opens its own editor and applies it, so each change is visible
 * in memory at once and reaches disk asynchronously.
 */
package app.persistence.sharedpreferences

import android.content.SharedPreferences
import app.core.json.MoshiJsonParser
import app.persistence.api.KeyValueStore
import kotlin.reflect.KClass

open class SharedPreferencesKeyValueDataSource(
  private val sharedPreferences: SharedPreferences,
  private val jsonSerializer: MoshiJsonParser,
) : KeyValueStore {
  override suspend fun clearAll() {
    sharedPreferences.edit().clear().apply()
  }

  /**
   * Any value passes through toJson, so readObject with the same class can parse it back.
   */
  override suspend fun saveObject(key: String, value: Any) {
    sharedPreferences.edit().putString(key, jsonSerializer.toJson(value)).apply()
  }

  override suspend fun readString(key: String): String? =
    sharedPreferences.getString(key, null)

  /**
   * The second parameter is the default returned when the key is absent, as in readLong and
   * readInt.
   */
  override suspend fun readBoolean(key: String, value: Boolean): Boolean =
    sharedPreferences.getBoolean(key, value)

  override suspend fun readLong(key: String, value: Long): Long =
    sharedPreferences.getLong(key, value)

  override suspend fun remove(key: String) {
    sharedPreferences.edit().remove(key).apply()
  }

  override suspend fun saveValue(key: String, value: Any) {
    // Routes by runtime type: 5 goes to saveInt, 5L to saveLong, and a list or data class falls
    // through to saveObject as JSON.
    when (value) {
      is String -> saveString(key, value)
      is Boolean -> saveBoolean(key, value)
      is Int -> saveInt(key, value)
      is Long -> saveLong(key, value)
      is Float -> saveFloat(key, value)
      is Double -> saveDouble(key, value)
      else -> saveObject(key, value)
    }
  }

  override suspend fun saveString(key: String, value: String) {
    sharedPreferences.edit().putString(key, value).apply()
  }

  override suspend fun saveLong(key: String, value: Long) {
    sharedPreferences.edit().putLong(key, value).apply()
  }

  override suspend fun readInt(key: String, value: Int): Int =
    sharedPreferences.getInt(key, value)

  /**
   * The cast is unchecked, and with a null default a missing key yields null.
   */
  override suspend fun <T : String?> readStringOrDefault(key: String, defaultValue: T): T =
    sharedPreferences.getString(key, defaultValue) as T

  override suspend fun <T : Any> readObject(key: String, type: KClass<T>): T? {
    // A missing key reads as an empty string, which the blank check turns into null instead of
    // parsing.
    val value = sharedPreferences.getString(key, "")
    return value?.takeIf { it.isNotBlank() }?.let { jsonSerializer.fromJsonTyped(it, type) }
  }

  open suspend fun saveInt(key: String, value: Int) {
    sharedPreferences.edit().putInt(key, value).apply()
  }

  open suspend fun saveBoolean(key: String, value: Boolean) {
    sharedPreferences.edit().putBoolean(key, value).apply()
  }

  // SharedPreferences has no double type, so the raw bits are stored as a long.
  open suspend fun saveDouble(key: String, value: Double) {
    sharedPreferences.edit().putLong(key, value.toRawBits()).apply()
  }

  open suspend fun saveFloat(key: String, value: Float) {
    sharedPreferences.edit().putFloat(key, value).apply()
  }
}
